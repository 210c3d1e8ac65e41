/*
 * Shows the details of one UserInfoList row. startActivity puts the item into the intent under
 * "data", and initView reads it back to fill the title, scenario and objective views plus a detail
 * line built from the preference stored under the item's tag. initData is empty because all
 * content comes from the intent.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import app.helper.StatusBarUtil;
import app.store.AppPreferences;

import com.weltario.water.R;
import com.weltario.water.entity.UserInfoList;

public class UserInfoListDesActivity extends BaseActivity {

  /**
   * The item must be Serializable to travel under "data", matching the getSerializableExtra call
   * in initView.
   */
  public static void startActivity(Context context,UserInfoList item) {
    Intent intent = new Intent(context,UserInfoListDesActivity.class);
    intent.putExtra("data",item);
    context.startActivity(intent);
  }


  public UserInfoList item;
  @BindView(R.id.tvTtile) public TextView tvTtile;
  @BindView(R.id.tvScenario) public TextView tvScenario;
  @BindView(R.id.tvObjective) public TextView tvObjective;
  @BindView(R.id.tvDetail) public TextView tvDetail;

  @Override public final int getChildContentLayoutRes() {
    return R.layout.act_user_info_list_des;
  }

  @OnClick(R.id.ivDesBack)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivDesBack:
        finish();
        break;
    }
  }

  @Override public final void initData() {

  }

  @Override public final void initView(Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentStatusBarSafely(this);
    Intent intent = getIntent();
    // If the extra is missing, item is null and all four text views keep whatever text the layout
    // gives them.
    item = (UserInfoList) intent.getSerializableExtra("data");
    if (item != null) {
      tvTtile.setText(item.title);
      tvScenario.setText(item.scenario);
      tvObjective.setText(item.objective);

      String key = item.tag;
      String des = AppPreferences.getInstance().getString(key);
      // For example, the "DEVICEINFO" row finds the string saved by the list screen and shows
      // "已收集1条" followed by that text; a tag with no stored value or an empty one shows "已收集0条".
      if (TextUtils.isEmpty(des)) {
        tvDetail.setText("已收集0条");
      } else {
        // This reads the same key again instead of reusing des, which gives the same text.
        tvDetail.setText("已收集1条\n"+AppPreferences.getInstance().getString(item.tag));
      }
    }
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }


  @Override
  public final void onDestroy() {
    super.onDestroy();
  }
}
