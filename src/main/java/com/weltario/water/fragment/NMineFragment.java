/*
 * Drives the user profile screen. lazyLoad runs once the base class marks the view initialised and
 * visible. It sets up the ad slot and the WeChat row, attaches the refresh listener once, and for
 * a logged-in user draws the cached profile, requests a fresh one and the medal list, and picks a
 * membership crown. fetchUserInfo saves each fetched profile to preferences, reads it back and
 * hands it to showUserInfo, which also ends any pull-to-refresh. The fragment registers with RxBus
 * in initData and unregisters in onDestroy, so USER_DATA_UPDATE events redraw the profile in
 * between. onViewClicked sends taps to activities, WeChat mini programs or a popup, most of them
 * behind a login check.
 */
package com.weltario.water.fragment;

import com.hwangjr.rxbus.RxBus;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import callback.MedalErrorConsumer;
import callback.MedalSuccessConsumer;
import callback.RefreshListener;

import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.ToastUtil;
import cn.valbefen.lib.widget.CircleImageView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltario.water.MApp;
import com.weltario.water.activity.medal.NMineMedalActivity;
import com.weltario.water.activity.message.MessageActivity;
import com.weltario.water.activity.user.AboutActivity;
import com.weltario.water.activity.user.FeedbackActivity;
import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.activity.user.MineFansFocusListlActivity;
import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.adapter.MineMedalRvAdapter;
import com.weltario.water.config.HuaWeiADCallBackUtils;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.UserMemberInfo;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.ZFBRedDialogView;

import app.helper.LoginMemberHelper;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;

import navigation.ActivityNavigator;

import popup.CenterPopupMarker;
import popup.PopupConfig;

import app.store.AppDataStore;
import app.store.AppPreferences;

import widget.ToastUtils;

public class NMineFragment extends BaseFragment {


    public final static int errorCode = 0;

    @BindView(2131297421)
    public LinearLayout llMinapp;

    @BindView(2131297438)
    public LinearLayout llZfbRed;

    @BindView(2131297426)
    public FrameLayout flAd;

    @BindView(2131297429)
    public CircleImageView ivHeadImg;

    @BindView(2131297444)
    public TextView tvFansNumber;

    @BindView(2131297446)
    public TextView tvLikeNumber;

    @BindView(2131297445)
    public TextView tvFocusNumber;

    @BindView(2131297447)
    public TextView tvMedalNumber;

    @BindView(2131297419)
    public ImageView ivHuangGuan;

    @BindView(2131297448)
    public TextView tvName;

    @BindView(2131297442)
    public TextView tvAccount;

    @BindView(2131297440)
    public SmartRefreshLayout mSrlView;

    @BindView(2131297439)
    public RecyclerView rvMedal;

    @BindView(2131297428)
    public HorizontalScrollView hslMedal;

    @BindView(2131297449)
    public View vRed;


    @BindView(2131297435)
    public LinearLayout llMedal;
    @BindView(2131297437)
    public LinearLayout llReward;




    public MineMedalRvAdapter mineMedalAdapter;

    /**
     * Final, so this one list instance, created in the constructor, is the only one the fragment
     * ever holds.
     */
    public final ArrayList items;

    public NMineFragment() {
        new DecimalFormat("0.00");
        new JDCityConfig.Builder().build();
        // A final field must be assigned in every constructor, which is why the list is created
        // here and not at the declaration of use.
        items = new ArrayList<>();
    }


    @Override
    public final int getChildViewLayoutRes() {
        return 2131493071;
    }

    @Override
    public final void lazyLoad() {
        // Both flags come from the base class; until the view exists and the fragment is visible,
        // each call returns at once and changes nothing.
        if (!isInit || !isVisible) {
            return;
        }



        // The container is made visible only when the ad-removal flag is unset; otherwise it is
        // left at whatever visibility it already has.
        if (!AppDataStore.StoreHolder.INSTANCE.isAdRemoved()){
            flAd.setVisibility(View.VISIBLE);
            HuaWeiADCallBackUtils.showInfoHuaWeiAD(mContext,flAd,true,true);

        }

        // Checked on every visible load, so installing or removing the WeChat client shows or
        // hides the row the next time the page appears.
        IWXAPI wxapi = MApp.getInstance().getWxapi();
        if (wxapi.isWXAppInstalled()) {
            llMinapp.setVisibility(View.VISIBLE);
        } else {
            llMinapp.setVisibility(View.GONE);
        }

        // isLoad becomes true only at the end of the first full load, so the refresh listener is
        // attached once and not stacked on later calls.
        if (!isLoad) {
            // pull-to-refresh callback of the refresh layout
            mSrlView.setOnRefreshListener(new RefreshListener(this));
        }


        // The cached profile is drawn at once so the page is not blank; fetchUserInfo then redraws
        // it when the network reply arrives. Both requests are added to the base class's
        // mSubscriptions.
        if (AppDataStore.StoreHolder.INSTANCE.isLoggedIn()) {
            showUserInfo(AppDataStore.StoreHolder.INSTANCE.getUserInfo());
            fetchUserInfo();

            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                    .getMineReceivedMedal()
                    .subscribe(new MedalSuccessConsumer(this), new MedalErrorConsumer(this)));

            // When no member info is held, the crown view is left untouched.
            UserMemberInfo memberInfo = MApp.getInstance().getUserMemberInfo();


            if (memberInfo != null) {

                // Each of the five exact tag strings shows the crown with its own image; any other
                // tag leaves the crown's visibility and image unchanged.
                if ("打赏会员".equals(memberInfo.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(2131624028);
                } else if ("体验会员".equals(memberInfo.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(2131624026);
                } else if ("月费会员".equals(memberInfo.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(2131624027);
                } else if ("年费会员".equals(memberInfo.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(2131624025);
                } else if ("永久会员".equals(memberInfo.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(2131624029);
                }

            }

        }

        // The new-message dot is hidden on each load, whatever the stored message flag says.
        vRed.setVisibility(View.GONE);
        isLoad = true;
    }

    /**
     * 用户信息
     */
    public final void showUserInfo(UserInfo userInfo) {
        // Calling finishRefresh here ends the spinner for every path that draws the profile: the
        // cached draw, the network reply and the bus event.
        mSrlView.finishRefresh();
        // A null or empty avatar URL skips the image loader and sets the placeholder directly; the
        // same placeholder is also used while loading and on load error.
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
            CommonImageLoader.getInstance().load(userInfo.avatarUrl).placeholder(2131623978).error(2131623978)
                    .into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(2131623978);
        }

        // String.valueOf turns a null nickname into the text "null" rather than throwing.
        tvName.setText(String.valueOf(userInfo.nickname));
        // For id 42, province "A" and city "B" this shows "ID: 42 A B"; a null province or city
        // prints as "null".
        tvAccount.setText("ID: " + userInfo.id + " " + userInfo.province + " " + userInfo.city);

        tvFansNumber.setText(String.valueOf(userInfo.fansCount));
        tvLikeNumber.setText(String.valueOf(userInfo.likeCount));
        tvFocusNumber.setText(String.valueOf(userInfo.focusCount));
    }

    /**
     * 获取用户信息
     */
    public final void fetchUserInfo() {

        // One request whose reply, or error, is handled on whatever thread the wrapper's
        // observable delivers on; the subscription is kept in mSubscriptions with the others.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getUserInfo()
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userinfo) throws Exception {
                        mSrlView.finishRefresh();
                        // A null reply does not overwrite what is stored, so the screen falls back
                        // to the last saved profile.
                        if (userinfo != null) {
                            AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(userinfo));
                        }
                        // The profile shown is the one parsed back from preferences, not the reply
                        // object, so the screen always matches the saved JSON.
                        String json = AppPreferences.getInstance().getString("KEY_USER_INFO");
                        showUserInfo(!TextUtils.isEmpty(json) ? JsonUtils.gsonToBean(json, UserInfo.class) : null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoadDialog();
                        // For the wrapper's API errors the server message field is shown; for any
                        // other failure the throwable's own message is shown.
                        if (e instanceof ESRetrofitUtil.APIException) {
                            ToastUtils.showToast(mContext, ((ESRetrofitUtil.APIException) e).message, false);
                        } else {
                            ToastUtils.showToast(mContext, e.getMessage(), false);
                        }
                    }
                }));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Registration here pairs with the unregister in onDestroy; without it the
        // USER_DATA_UPDATE subscriber below would never be called.
        RxBus.get().register(this);
    }

    /**
     * Delivered on the main thread because showUserInfo touches views; only events posted with the
     * USER_DATA_UPDATE tag reach this method.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("USER_DATA_UPDATE")
    })
    public void onUpdateUserInfo(UserInfo userInfo) {
        showUserInfo(userInfo);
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
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this fragment and calling into its views after
        // destruction.
        RxBus.get().unregister(this);
    }

    /**
     * Each of the eighteen IDs bound here has a case in the switch below; an ID added here without
     * a case would fall through to default and do nothing.
     */
    @OnClick({2131297430, 2131297433, 2131297427, 2131297429, 2131297436, 2131297435, 2131297432, 2131297434,
            2131297443, 2131297431, 2131297437, 2131297441, 2131297438, 2131297425, 2131297424, 2131297422,
            2131297423, 2131297420})
    public void onViewClicked(View view) {




        switch (view.getId()) {
            case 2131297429:
            case 2131297436:
            case 2131297443:
                // Three different views share this case and lead to the same settings screen. When
                // the login check returns false, the tap ends here.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                UserSetActivity.startActivity(mContext);
                break;
            case 2131297430:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                startActivity(new Intent(mContext, UserSetActivity.class));
                break;
            case 2131297441:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                startActivity(new Intent(mContext, UserSetActivity.class));
                break;

            case 2131297432:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                // This case and the next open the same list activity and differ only in the int
                // passed: 1 here, 0 below.
                MineFansFocusListlActivity.startActivity(mContext, 1);
                break;
            case 2131297434:
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                MineFansFocusListlActivity.startActivity(mContext, 0);
                break;
            case 2131297433://反馈
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                FeedbackActivity.startActivity(mContext);
                break;
            case 2131297427://消息
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                // The flag is cleared before it is read back, so the dot is always hidden when the
                // message screen opens.
                AppPreferences.getInstance().putBoolean("KEY_IS_NEW_MESSAGE", false);
                vRed.setVisibility(!AppPreferences.getInstance().getBoolean("KEY_IS_NEW_MESSAGE", false) ? View.GONE : View.VISIBLE);
                MessageActivity.startActivity(mContext);
                break;
            case 2131297431:
                // The about and member-centre entries are the only plain navigation taps with no
                // login check.
                AboutActivity.startActivity(mContext);
                break;

            case 2131297437: //会员中心
                MemberActivity.launch(mContext);
                break;
            case 2131297435://勋章
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                ActivityNavigator.start(mContext, NMineMedalActivity.class);
                break;
            case 2131297420: {

                // The five mini-program cases share one pattern and differ only in userName. Each
                // checks that WeChat is installed through the app-wide API object, then builds its
                // own API object with the app ID to send the launch request.
                IWXAPI wxapi = MApp.getInstance().getWxapi();
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID_1";
                req.path = "";
                // The release type opens the published mini program, not a development or trial
                // build.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);

                break;
            }
            case 2131297422: {

                IWXAPI wxapi = MApp.getInstance().getWxapi();
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID_2";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);

                break;
            }
            case 2131297423: {

                IWXAPI wxapi = MApp.getInstance().getWxapi();
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID_3";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);

                break;
            }
            case 2131297424: {

                IWXAPI wxapi = MApp.getInstance().getWxapi();
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID_4";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);

                break;
            }
            case 2131297425: {

                IWXAPI wxapi = MApp.getInstance().getWxapi();
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID_5";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);

                break;
            }
            case 2131297438: //支付宝红包

                // The dialog is created on each tap and given a ZfbRedExitListener as its exit
                // callback.
                final ZFBRedDialogView zfbRedDialogView = new ZFBRedDialogView(mContext);
                zfbRedDialogView.setOnClickListener(new ZfbRedExitListener());
                PopupConfig config = new PopupConfig();
                // The popup is centred if the dialog view implements CenterPopupMarker and is
                // shown at the bottom otherwise. The config must be set before show() is called.
                if ((Object) zfbRedDialogView instanceof CenterPopupMarker) {

                    config.popupType = PopupType.Center;
                } else {
                    config.popupType = PopupType.Bottom;
                }
                zfbRedDialogView.popupConfig = config;
                zfbRedDialogView.show();

                break;
            default:
                break;
        }
    }


}
