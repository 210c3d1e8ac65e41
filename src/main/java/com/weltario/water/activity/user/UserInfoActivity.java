/*
 * Shows another user's profile, identified by the userId extra that startActivity puts in the
 * intent. initData reads that id and starts two requests: the profile through getOtherCustomerInfo
 * and the received medals through getOtherPeopleMedal. Each request has its own success and error
 * consumer built with this activity. The view fields and medal list are public and are not filled
 * in this class. Taps on the follow button, the number card and the fans and follows rows all go
 * to onViewClicked, which relies on the userId set in initData.
 */
package com.weltario.water.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.FollowUserConsumer;
import app.callback.MedalListConsumer;
import app.callback.UserInfoErrorConsumer;
import app.callback.UserInfoFetchErrorConsumer;
import app.callback.UserInfoLoadConsumer;
import app.callback.UserInfoMedalErrorConsumer;
import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.widget.CircleImageView;

import com.weltario.water.R;
import com.weltario.water.adapter.MedalRvAdapter;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import java.util.ArrayList;

/**
 * Another user's profile: header, received medals, follow button and links to their follows and
 * fans. Binds by its own code: UserInfoActivity_ViewBinding also binds the week step chart
 * (com.daivd.chart.core.LineChart), which is not ported, so that binding and
 * UserStepChartConsumer stay out of the build.
 */
public class UserInfoActivity extends BaseActivity {
    public static final int defaultCode = 0;

    public TextView tvName;
    public TextView tvDes;
    public TextView tvFansNumber;
    public TextView tvFocusNumber;
    public TextView tvLikeNumber;
    public ImageView ivGender;
    public TextView tvAge;
    public TextView tvLocation;
    public TextView tvNoHasMedal;
    public TextView tvFocus;
    public HorizontalScrollView hsvHasMedal;
    public RecyclerView rvMedalHas;
    public CircleImageView civHeadImg;

    public UserInfo userInfo;
    public final ArrayList<MedalItem> medalList = new ArrayList<>();
    public MedalRvAdapter medalAdapter;
    public String userId;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, for example an application
     * context, because Android will not start an activity from such a context without it.
     */
    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        tvName = findViewById(R.id.tvName);
        tvDes = findViewById(R.id.tvDes);
        tvFansNumber = findViewById(R.id.tvFansNumber);
        tvFocusNumber = findViewById(R.id.tvFocusNumber);
        tvLikeNumber = findViewById(R.id.tvLikeNumber);
        ivGender = findViewById(R.id.ivGender);
        tvAge = findViewById(R.id.tvAge);
        tvLocation = findViewById(R.id.tvLocation);
        tvNoHasMedal = findViewById(R.id.tvNoHasMedal);
        tvFocus = findViewById(R.id.tvFocus);
        hsvHasMedal = findViewById(R.id.hsvHasMedal);
        rvMedalHas = findViewById(R.id.rvMedalHas);
        civHeadImg = findViewById(R.id.civHeadImg);
        // cvNumber gets the same handler, but onViewClicked has no case for it, so its taps reach
        // the default branch and do nothing.
        for (int id : new int[]{R.id.tvFocus, R.id.cvNumber, R.id.llFans, R.id.llFocus}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    @Override
    public void initData() {
        userId = getIntent().getStringExtra("userId");
        // One load dialog covers both requests started below.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherCustomerInfo(userId)
                .subscribe(new UserInfoLoadConsumer(this), new UserInfoFetchErrorConsumer(this)));
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherPeopleMedal(userId)
                .subscribe(new MedalListConsumer(this), new UserInfoMedalErrorConsumer(this)));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Following needs a signed-in user. FollowUserConsumer is given userId along with the
            // activity.
            case R.id.tvFocus:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                showLoadDialog();
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postFocusUser(userId)
                        .subscribe(new FollowUserConsumer(this, userId), new UserInfoErrorConsumer(this)));
                break;
            // The llFocus row opens mode 0 and the llFans row mode 1, both keyed by the id as a
            // long. Long.valueOf needs userId to be a decimal number, e.g. "1024" becomes 1024L,
            // and throws NumberFormatException otherwise.
            case R.id.llFocus:
                OtherFansFocusListlActivity.startActivity(mContext, 0, Long.valueOf(userId));
                break;
            case R.id.llFans:
                OtherFansFocusListlActivity.startActivity(mContext, 1, Long.valueOf(userId));
                break;
            default:
                break;
        }
    }
}
