/*
 * Builds a shareable poster for one medal passed in the starting intent, then lets the user send
 * it to a chat or to the timeline through the WeChat SDK, or save it after a storage permission
 * request. initData fills the poster from the medal and the stored user info, enables the poster
 * layout's drawing cache, and posts PosterCaptureTask to run afterwards. Sharing and saving use
 * posterBitmap and are skipped while it is null. The activity registers with RxBus in initView and
 * unregisters in onDestroy.
 */
package com.weltario.water.activity.medal;

import com.hwangjr.rxbus.RxBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;



import butterknife.BindView;
import butterknife.OnClick;

import callback.PermissionResultConsumer;
import callback.PosterCaptureTask;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.CircleImageView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.weltario.water.MApp;
import cn.valbefen.lib.R;
import com.weltario.water.entity.MedalItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import permission.PermissionRequester;

import app.helper.StatusBarUtil;

import app.store.AppDataStore;

/**
 * 勋章分享
 */
public class ShareMedalActivity extends BaseActivity {

    @BindView(R.id.flSharePoster)
    public FrameLayout flSharePoster;
    @BindView(R.id.ivImg)
    public ImageView ivImg;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.rvStar)
    public RatingBar rvStar;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.ivHeadImg)
    public CircleImageView ivHeadImg;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvTime)
    public TextView tvTime;

    public MedalItem medalItem;
    /**
     * Image that is shared and saved; nothing in this class assigns it, so the share and save
     * buttons do nothing until it is set.
     */
    public Bitmap posterBitmap;

    /**
     * The medal travels as a Serializable extra under INFO, the key initData reads back.
     */
    public static void startActivity(Context context, MedalItem item) {
        Intent intent = new Intent(context, ShareMedalActivity.class);
        intent.putExtra("INFO", item);
        context.startActivity(intent);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_shar_medal_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity.
        RxBus.get().register(this);
        StatusBarUtil.setTranslucentStatusBar(this);
    }

    @Override
    public final void initData() {
        // A missing extra gives null, and then only the user's name and avatar are filled.
        medalItem = (MedalItem) getIntent().getSerializableExtra("INFO");
        tvUserName.setText(AppDataStore.StoreHolder.INSTANCE.getUserInfo().nickname);
        if (!TextUtils.isEmpty(AppDataStore.StoreHolder.INSTANCE.getUserInfo().avatarUrl)) {
            CommonImageLoader.getInstance().load(AppDataStore.StoreHolder.INSTANCE.getUserInfo().avatarUrl).placeholder(R.mipmap.icon_header_default).error(R.mipmap.icon_header_default).into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.icon_header_default);
        }
        if (medalItem != null) {
            tvName.setText(medalItem.medalName);
            tvDes.setText(medalItem.medalDes);
            rvStar.setIsIndicator(true);
            // Stars equal the medal level and start empty; e.g. level 3 shows three empty stars,
            // all three filled only if received.
            rvStar.setNumStars(medalItem.medalLevel);
            rvStar.setMax(medalItem.medalLevel);
            rvStar.setStepSize(1);
            rvStar.setRating(0);
            if (medalItem.isReceived) {
                rvStar.setRating(medalItem.medalLevel);
                tvTime.setText(medalItem.createdAt);
                // createdAt is shown as it arrives first; if it parses as date plus time, only the
                // date part replaces it, otherwise the raw text stays.
                SimpleDateFormat dF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dF2 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date myDate = dF.parse(medalItem.createdAt);
                    // 按照指定模板把时间格式化
                    tvTime.setText(dF2.format(myDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Received medals use medalPicUrl and unreceived ones below use medalPicDUrl; an
                // empty URL shows the loading image directly.
                if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
                    CommonImageLoader.getInstance().load(medalItem.medalPicUrl).placeholder(cn.valbefen.lib.R.mipmap.image_loading_img).error(cn.valbefen.lib.R.mipmap.image_loading_img).into(ivImg);
                } else {
                    ivImg.setImageResource(cn.valbefen.lib.R.mipmap.image_loading_img);
                }
            } else {
                tvTime.setText("未获得");
                if (!TextUtils.isEmpty(medalItem.medalPicDUrl)) {
                    CommonImageLoader.getInstance().load(medalItem.medalPicDUrl).placeholder(cn.valbefen.lib.R.mipmap.image_loading_img).error(cn.valbefen.lib.R.mipmap.image_loading_img).into(ivImg);
                } else {
                    ivImg.setImageResource(cn.valbefen.lib.R.mipmap.image_loading_img);
                }
            }

        }
        // The drawing cache is enabled and built here, and PosterCaptureTask, given this activity,
        // is queued with no delay so it runs after initData returns rather than inline.
        flSharePoster.setDrawingCacheEnabled(true);
        flSharePoster.buildDrawingCache();
        flSharePoster.postDelayed(new PosterCaptureTask(this),0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_share_back, R.id.iv_share_friend_circle, R.id.iv_share_friend, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share_back:
                finish();
                break;
            case R.id.iv_share_friend_circle:
                // Timeline share: the poster is wrapped as an image message and sent through the
                // app-wide WeChat API.
                if (posterBitmap != null) {
                    WXImageObject imgObj = new WXImageObject(posterBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Each request gets a fresh transaction id from createTransactionId.
                    req.transaction = createTransactionId();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.iv_share_friend:
                if (posterBitmap != null) {
                    WXImageObject imgObj = new WXImageObject(posterBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = createTransactionId();
                    req.message = msg;
                    // Same request as above but sent to a chat session instead of the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    MApp.getInstance().getWxapi().sendReq(req);
                }
                break;
            case R.id.iv_save:
                //保存图片，检查读写SD卡权限
                if (posterBitmap != null) {
                    // mContext is cast to Activity for the requester; the grant result goes to
                    // PermissionResultConsumer along with this activity.
                    PermissionRequester requester = new PermissionRequester((Activity) mContext);
                    requester.permissionsFragment.logging = true;
                    requester.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(new PermissionResultConsumer(this));
                }
                break;
        }
    }

    public final String createTransactionId() {
        // The prefix is never empty, so the id is always img followed by the current epoch
        // milliseconds, e.g. img123456 for 123456.
        return TextUtils.isEmpty("img") ? String.valueOf(System.currentTimeMillis())
                : new StringBuilder("img").append(System.currentTimeMillis()).toString();
    }

    public static final int DEFAULT_FLAG = 0;
}
