/*
 * Shows the member plans screen: the user's avatar, name, ID and current membership, a two-column
 * grid of four plans, and a choice between two payment types held in payType. initView builds the
 * grid, registers with RxBus and, when logged in, calls loadMemberInfo, which writes membership
 * state to the app object and preferences. requestRewardMore creates a paid record for a chosen
 * amount. A successful pay result, arriving through the WX_PAY_CALLBACK bus event or through
 * payHandler, waits five seconds and then calls loadRewardDetail, which needs rewardInfo set.
 * Every request and timer started here is added to mSubscriptions.
 */
package com.weltario.water.activity.user;

import com.hwangjr.rxbus.RxBus;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.MemberErrorConsumer;
import app.callback.MemberPayErrorConsumer;
import app.callback.RewardPayConsumer;
import app.callback.RewardSuccessConsumer;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.utils.ToastUtil;
import cn.valbefen.lib.widget.CircleImageView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.adapter.MemberConfigRvAdapter;
import com.weltario.water.entity.MemberConfignfo;
import com.weltario.water.entity.Rewardinfo;
import com.weltario.water.entity.UserMemberInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.resp.PayResult;
import com.weltario.water.utils.DividerUtil;
import com.weltario.water.widget.recy.DividerDecoration;

import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;
import navigation.ActivityNavigator;
import app.store.AppDataStore;
import app.store.AppPreferences;
import widget.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MemberActivity extends BaseActivity {
    /**
     * Filled once in initView and handed to the grid adapter, so the order of adds is the order of
     * cells; adding again after setAdapter would not show without notifying the adapter.
     */
    public final ArrayList<MemberConfignfo> configList = new ArrayList<>();

    @BindView(R.id.recycler_view_config)
    public RecyclerView recyclerViewConfig;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_type_time)
    public TextView tvTypeTime;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.iv_huangguan)
    public ImageView ivHuangGuan;

    @BindView(R.id.head_img)
    public CircleImageView headImg;
    @BindView(R.id.checkBox)
    public CheckBox checkBox;

    @BindView(R.id.ll_activon_bao)
    public LinearLayout llActivonBao;
    @BindView(R.id.ll_activon_wx)
    public LinearLayout llActivonWx;

    // 支付方式：1 支付宝，2 微信
    public int payType = 1;
    /**
     * Read by loadRewardDetail for its id; nothing in this class assigns it, so it stays null
     * unless set from outside, and a null value makes loadRewardDetail hide the dialog and skip
     * the request.
     */
    public Rewardinfo rewardInfo;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_member;
    }

    @Override
    public final void initData() {
        // Fills the header only when the store reports a login; otherwise the layout defaults
        // stay. The avatar is requested only for a non-empty URL, with the default round head
        // image used as both placeholder and error image.
        AppDataStore dataStore = AppDataStore.StoreHolder.INSTANCE;
        if (dataStore.isLoggedIn()) {
            if(!TextUtils.isEmpty(dataStore.getUserInfo().avatarUrl)){
                CommonImageLoader.getInstance().load(dataStore.getUserInfo().avatarUrl)
                        .placeholder(R.drawable.default_cirle_head_img)
                        .error(R.drawable.default_cirle_head_img)
                        .into(headImg);
            }
            tvName.setText(dataStore.getUserInfo().nickname);
            tvId.setVisibility(View.VISIBLE);
            tvId.setText("ID: "+dataStore.getUserInfo().id);
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // Must pair with the unregister in onDestroy; while registered, onWxCallBack receives
        // WX_PAY_CALLBACK events on the main thread.
        RxBus.get().register(this);
        //默认选中方式
        llActivonBao.setSelected(true);

        // Two columns, vertical: the four plans added below fill two rows of two.
        GridLayoutManager manager = new GridLayoutManager(this.mContext, 2, RecyclerView.VERTICAL, false);
        recyclerViewConfig.setLayoutManager(manager);
        DividerDecoration decoration = DividerUtil.createDecoration(this, R.dimen.common_dimen_13, R.color.transparent);
        recyclerViewConfig.addItemDecoration(decoration);

        // Each entry holds a title, a description and a price; for example the second cell is the
        // 7-day plan at 6.68.
        configList.add(new MemberConfignfo("永久会员", "永久免广告", 66.8));
        configList.add(new MemberConfignfo("体验会员", "7天免广告", 6.68));
        configList.add(new MemberConfignfo("月费会员", "30天免广告", 13.8));
        configList.add(new MemberConfignfo("年费会员", "365天免广告", 33.8));

        MemberConfigRvAdapter adapter = new MemberConfigRvAdapter(configList);
        // Item taps go to MemberActivityCallback with this activity, so plan selection is handled
        // outside this class.
        adapter.itemClickListener = new MemberActivityCallback(this);
        recyclerViewConfig.setAdapter(adapter);

        // Membership is fetched only when the stored login flag is true; initData uses the data
        // store's isLoggedIn instead, so the two checks can differ.
        if (AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false)) {
            //请求服务器
            loadMemberInfo();
        }
    }


    /**
     * Shared by all five clickable views through their listeners. The two payment rows keep
     * payType and their selected states in step: tapping wx sets 2, selects wx and clears bao;
     * tapping bao sets 1 and does the reverse. An id outside these cases does nothing.
     */
    @OnClick({R.id.ll_back, R.id.ll_activon_bao, R.id.ll_activon_wx, R.id.ll_web, R.id.iv_settings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_activon_bao:
                payType = 1;
                llActivonBao.setSelected(true);
                llActivonWx.setSelected(false);
                break;
            case R.id.ll_activon_wx:
                payType = 2;
                llActivonBao.setSelected(false);
                llActivonWx.setSelected(true);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_web:
                WebYXActivity.startActivity(mContext, "会员服务协议", "http://www.member-terms.example/app/member.html");
                break;
            case R.id.iv_settings:
                // Settings opens only after the login check passes; a false result returns without
                // starting anything.
                if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                    return;
                }
                UserSetActivity.startActivity(mContext);
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onStop() {
        super.onStop();
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to a destroyed activity and still deliver
        // pay events to it.
        RxBus.get().unregister(this);
    }



    /**
     * Handles a pay response from the bus. A null response is ignored. -4 shows the rejected toast
     * and -2 the cancelled toast. 0 starts the delayed detail query. Any other code produces no
     * feedback.
     */
    @Subscribe(tags = @Tag("WX_PAY_CALLBACK"), thread = EventThread.MAIN_THREAD)
    public void onWxCallBack(BaseResp resp) {
        if (resp != null) {
            switch (resp.errCode) {
                case -4:
                    ToastUtils.showToast(mContext, "支付被拒绝", false);
                    break;
                case -2:
                    ToastUtils.showToast(mContext, "支付已取消", false);
                    break;
                case 0:
                    // On success the loading dialog is shown and loadRewardDetail runs once, five
                    // seconds later, on the main thread. This observer never hides the dialog;
                    // loadRewardDetail hides it only when rewardInfo is null.
                    showLoadDialog("");
                    mSubscriptions.add(
                            Observable.timer(5000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<Long>() {
                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(Long value) {
                                            loadRewardDetail(MemberActivity.this);
                                        }
                                    }));
                    break;
            }
        }
    }


    /**
     * Created while the activity is being built, so it is bound to that thread's looper. Only
     * messages with what == 1 are handled, and their obj must be a Map<String, String>, because it
     * is cast without a check before PayResult is built.
     */
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                hideLoadDialog();
                // The dialog was hidden just before. Only status "9000" shows it again and
                // schedules the five-second detail query. Any other status, including null, shows
                // the "not completed" toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showLoadDialog("");
                    mSubscriptions.add(
                            Observable.timer(5000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<Long>() {
                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(Long value) {
                                            loadRewardDetail(MemberActivity.this);
                                        }
                                    }));
                } else {
                    ToastUtil.showMidleToast("支付未完成");
                }
            }
        }
    };

    /**
     * Static helper taking the activity explicitly. It queries the record detail by rewardInfo.id
     * and the current payType, so changing the payment row before the query runs changes what is
     * sent. Results go to RewardSuccessConsumer and failures to MemberPayErrorConsumer.
     */
    public static void loadRewardDetail(MemberActivity myRewardOrderActivity) {
        if (myRewardOrderActivity.rewardInfo == null) {
            myRewardOrderActivity.hideLoadDialog();
            return;
        }
        myRewardOrderActivity.mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance().getRewardRecordDetail(String.valueOf(myRewardOrderActivity.rewardInfo.id), myRewardOrderActivity.payType)
                        .subscribe(
                                new RewardSuccessConsumer(myRewardOrderActivity),
                                new MemberPayErrorConsumer(myRewardOrderActivity))
        );
    }

    /**
     * Fetches the current membership and stores it on the app instance before touching any view.
     * Failures go to ErrorConsumer and are dropped, so the crown and the type text keep whatever
     * they showed before.
     */
    public final void loadMemberInfo() {
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance().getMemberInfo()
                        .subscribe(new Consumer<UserMemberInfo>() {
                                       @Override
                                       public void accept(UserMemberInfo memberInfo) throws Exception {
                                           MApp.getInstance().setUserMemberInfo(memberInfo);
                                           // Each of the five known tags shows the crown with its
                                           // own icon; an unknown tag leaves the crown's
                                           // visibility and image unchanged.
                                           if("打赏会员".equals(memberInfo.memberTag)){
                                               ivHuangGuan.setVisibility(View.VISIBLE);
                                               ivHuangGuan.setImageResource(R.drawable.huangguan_icon_5);
                                           }else if("体验会员".equals(memberInfo.memberTag)){
                                               ivHuangGuan.setVisibility(View.VISIBLE);
                                               ivHuangGuan.setImageResource(R.drawable.huangguan_icon_3);
                                           }else if("月费会员".equals(memberInfo.memberTag)){
                                               ivHuangGuan.setVisibility(View.VISIBLE);
                                               ivHuangGuan.setImageResource(R.drawable.huangguan_icon_4);
                                           }else if("年费会员".equals(memberInfo.memberTag)){
                                               ivHuangGuan.setVisibility(View.VISIBLE);
                                               ivHuangGuan.setImageResource(R.drawable.huangguan_icon_2);
                                           }else if("永久会员".equals(memberInfo.memberTag)){
                                               ivHuangGuan.setVisibility(View.VISIBLE);
                                               ivHuangGuan.setImageResource(R.drawable.huangguan_icon_6);
                                           }

                                           // Any non-empty tag, known or not, sets KEY_IS_REWARD
                                           // to true; a null or empty tag sets it to false.
                                           if (!TextUtils.isEmpty(memberInfo.memberTag)) {
                                               AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", true);
                                               // The permanent tag is shown alone. Any other
                                               // non-empty tag gets "(" and expireTime appended, so
                                               // the text depends on expireTime's string form.
                                               if("永久会员".equals(memberInfo.memberTag)){
                                                   tvTypeTime.setText(new StringBuffer().append(memberInfo.memberTag).toString());
                                               }else {
                                                   tvTypeTime.setText(new StringBuffer().append(memberInfo.memberTag).append("(").append(memberInfo.expireTime).append("").toString());
                                               }
                                           } else {
                                               AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", false);
                                           }
                                       }
                                   },
                                new ErrorConsumer()));
    }

    /**
     * Returns before showing the dialog when the login check fails. payType is unboxed, so a null
     * Integer throws here. The same payType is passed to RewardPayConsumer, so the created record
     * and its pay handling use one payment type.
     */
    public static void requestRewardMore(MemberActivity myRewardOrderActivity, final Double selectedMoney, final Integer payType) {
        if (!LoginMemberHelper.checkLoginOrRedirect(myRewardOrderActivity.mContext)) {
            return;
        }
        myRewardOrderActivity.showLoadDialog();
        myRewardOrderActivity.mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance().createRewardRecordMore(selectedMoney, payType.intValue())
                        .subscribe(
                                new RewardPayConsumer(myRewardOrderActivity, payType),
                                new MemberErrorConsumer(myRewardOrderActivity))
        );
    }

    /**
     * Entry point from other screens: the activity starts only when the login check returns true.
     */
    public static void launch(Context context) {
        if (!LoginMemberHelper.checkLoginOrRedirect(context)) {
            return;
        }
        ActivityNavigator.start(context, MemberActivity.class);
    }

}
