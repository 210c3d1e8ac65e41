/*
 * Shows one medal passed in through launch: its name, description, a star bar sized to its level,
 * an earned-or-not date line and a picture, plus a share icon for earned medals. launch stores the
 * MedalItem and title under "item" and "title", and initData reads them back under the same keys,
 * so both must change together. The earned flag decides which picture URL is loaded, whether stars
 * are filled and whether sharing is offered. Back and share clicks arrive at onClick through the
 * forwarders set up by MedalDetailActivity_ViewBinding.
 */
package com.weltario.water.activity.medal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.R;
import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;

import com.weltario.water.entity.MedalItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.helper.StatusBarUtil;

/**
 * 勋章详情页
 */

public class MedalDetailActivity extends BaseActivity {

    @BindView(2131296423)
    public TextView tvTitle;
    @BindView(2131296418)
    public ImageView ivShare;
    @BindView(2131296417)
    public ImageView ivImg;
    @BindView(2131296419)
    public RatingBar rvStar;
    @BindView(2131296421)
    public TextView tvName;
    @BindView(2131296420)
    public TextView tvDes;
    @BindView(2131296422)
    public TextView tvTime;

    /**
     * Read from the launch intent in initData and later handed to the share screen; null if the
     * activity was started without an "item" extra.
     */
    public MedalItem medalItem;

    public static void launch(Context context, MedalItem item,String title) {
        Intent intent = new Intent(context, MedalDetailActivity.class);
        // The MedalItem travels as a Serializable extra, matching the getSerializableExtra cast in
        // initData.
        intent.putExtra("item",item);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492920;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public final void initData() {
        medalItem = (MedalItem) getIntent().getSerializableExtra("item");
        String title = getIntent().getStringExtra("title");
        // Without an item the views keep their layout defaults, and the title is not set either.
        if(medalItem==null)return ;
        tvTitle.setText(title);
        tvName.setText(medalItem.medalName);
        tvDes.setText(medalItem.medalDes);
        ivShare.setVisibility(medalItem.isReceived?View.VISIBLE:View.GONE);
        // 是否可以指示
        rvStar.setIsIndicator(true);
        // 设置多少等级
        rvStar.setNumStars(medalItem.medalLevel);
        // 设置最多多少等级
        rvStar.setMax(medalItem.medalLevel);
        // 设置步长
        rvStar.setStepSize(1);
        // With numStars and max both equal to medalLevel, a level-3 medal shows three stars, empty
        // until the earned branch below sets the rating to 3.
        rvStar.setRating(0);


        if (medalItem.isReceived) {
            rvStar.setRating(medalItem.medalLevel);
            // Set first as a fallback, so the raw createdAt text stays on screen if the parse
            // below fails.
            tvTime.setText(medalItem.createdAt+"获得");
            String pattern = "yyyy-MM-dd HH:mm:ss";
            DateFormat inputFormat = new SimpleDateFormat(pattern);

            String pattern2 = "yyyy-MM-dd";
            DateFormat outputFormat = new SimpleDateFormat(pattern2);

            try {
                // Expects the yyyy-MM-dd HH:mm:ss form; on success the time part is dropped and
                // only the yyyy-MM-dd date comes before 获得.
                Date date = inputFormat.parse(medalItem.createdAt);
                tvTime.setText(outputFormat.format(date) + "获得");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
                CommonImageLoader.getInstance().load(medalItem.medalPicUrl).placeholder(R.mipmap.image_loading_img).error(R.mipmap.image_loading_img).into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.image_loading_img);
            }
        } else {
            tvTime.setText("未获得");
            // Unearned medals use medalPicDUrl instead of medalPicUrl; both branches show the
            // loading image when the URL is empty or the load fails.
            if (!TextUtils.isEmpty(medalItem.medalPicDUrl)) {
                CommonImageLoader.getInstance().load(medalItem.medalPicDUrl).placeholder(R.mipmap.image_loading_img).error(R.mipmap.image_loading_img).into(ivImg);
            } else {
                ivImg.setImageResource(R.mipmap.image_loading_img);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Both bound views land here; the id switch picks back or share, and the share case passes the
     * current medalItem on.
     */
    @OnClick({2131296416, 2131296418})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296416://返回
                finish();
                break;
            case 2131296418: //分享
                ShareMedalActivity.startActivity(mContext,medalItem);
                break;
        }
    }
}
