/*
 * Shows a fixed list of nine personal-information categories and opens a detail screen for the row
 * the user taps. initView sets up the vertical RecyclerView, its divider and the adapter with an
 * ItemCallback. initData then fills items and hands the list to that adapter, so initView must run
 * first or adapter is still null. initData also saves a description under the "DEVICEINFO"
 * preference key, which the detail screen reads back using each item's tag.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import navigation.ActivityNavigator;
import app.helper.StatusBarUtil;
import app.store.AppPreferences;

import com.weltario.water.R;
import com.weltario.water.adapter.UserInfoListRvAdapter;
import com.weltario.water.entity.UserInfoList;
import com.weltario.water.widget.recy.GridItemDecoration;

import java.util.ArrayList;

public class UserInfoListActivity extends BaseActivity {

  public static void startActivity(Context context) {
    ActivityNavigator.startActivity(context, UserInfoListActivity.class);
  }

  @BindView(R.id.recyclerView) public RecyclerView recyclerView;

  public UserInfoListRvAdapter adapter;
  public final ArrayList<UserInfoList> items = new ArrayList<>();
  public static final int DEFAULT_INDEX = 0;

  @Override public final int getChildContentLayoutRes() {
    return R.layout.act_user_info_list;
  }

  @OnClick(R.id.ivBack)
  public void onViewClicked(View view) {
    // Only ivBack is bound to this handler, so any other id matches no case and does nothing.
    switch (view.getId()) {
      case R.id.ivBack:
        finish();
        break;
    }
  }

  /**
   * Rows are added in display order, and the adapter gets this same list rather than a copy, so a
   * second call to initData would show every row twice.
   */
  @Override public final void initData() {
    //个人信息或者排行榜展示个人头像
    items.add(new UserInfoList(1,"头像","展示用户头像","个人信息或者排行榜展示个人头像","HEADIMG"));
    //个人信息或者排行榜展示个人昵称
    items.add(new UserInfoList(2,"昵称","展示用户昵称","个人信息或者排行榜展示个人昵称","NICKNAME"));
    //个人信息展示个人个性描述
    items.add(new UserInfoList(3,"个性描述","展示用户个性描述","个人信息展示个人个性描述","DES"));
    //个人信息或者排行榜展示个人城市
    items.add(new UserInfoList(4,"位置","展示用户关联城市","个人信息或者排行榜展示个人城市","LOCATION"));
    //个人信息展示个人年龄
    items.add(new UserInfoList(5,"年龄","展示用户年龄","个人信息展示个人年龄","AGE"));
    //个人信息展示个人性别
    items.add(new UserInfoList(6,"性别","展示用户性别","个人信息展示个人性别","GENDER"));
    //个人信息展示个人体重
    items.add(new UserInfoList(7,"体重","展示用户体重","个人信息展示个人体重","WEIGHT"));
    //个人信息展示个人身高
    items.add(new UserInfoList(8,"身高","展示用户身高","个人信息展示个人身高","HEIGHT"));
    //用户设备信息
    items.add(new UserInfoList(9,"设备信息","广告推广，安全风控","使用过程中","DEVICEINFO"));


    // The detail screen shows one collected entry with this text for a row whose tag equals this
    // key, and zero for any tag with no stored value.
    AppPreferences.getInstance().putString("DEVICEINFO","已收集硬件型号，操作系统版本，设备配置，AndroidID,IMEI,MAC地址，IDFA，OAID");
    adapter.items = items;
    // A full refresh is used because the whole list is replaced in one step.
    adapter.notifyDataSetChanged();
  }

  @Override public final void initView(Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentStatusBarSafely(this);
    // Vertical and not reversed, so rows run top to bottom in the order initData added them.
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
    recyclerView.setLayoutManager(layoutManager);
    GridItemDecoration itemDecoration = new GridItemDecoration(mContext);
    itemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.rv_item_divider));
    recyclerView.addItemDecoration(itemDecoration);
    adapter = new UserInfoListRvAdapter();
    // The callback holds the activity so it can start the detail screen with the activity as its
    // context.
    adapter.listener = new ItemCallback(this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }


  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  /**
   * The list's row listener; UserInfoListClickListener opens the detail screen from this$0.
   */
  public static class ItemCallback implements UserInfoListRvAdapter.UserInfoItemClickListener<UserInfoList> {
    /**
     * A strong reference that lasts as long as the adapter keeps this listener.
     */
    public final UserInfoListActivity this$0;

    public ItemCallback(UserInfoListActivity activity) {
      this.this$0 = activity;
    }

    /**
     * The whole tapped item goes into the intent; position is not used.
     */
    @Override public void onItemClicked(UserInfoList item, int position) {
      UserInfoListDesActivity.startActivity(this$0,item);
    }
  }
}
