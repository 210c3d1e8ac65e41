/*
 * Profile settings screen for the signed-in user. It loads the profile from the server, then
 * redraws its views from a JSON copy kept in preferences, and sends edits back through
 * submitUserInfo. initData starts the profile request and prepares the city picker on a background
 * scheduler, and onResume redraws the profile views each time the screen returns. A new avatar
 * goes from the image picker result to cropping, then to an OSS upload with temporary STS
 * credentials, and the remote URL is submitted afterwards. avatarUrl and noticeEnabled are shared
 * by the upload, the message switch listener and submitUserInfo. The other rows open editor
 * screens, value picker dialogs, web pages or confirm dialogs, and the name and description
 * editors are gated on a reward flag or a recent reward time.
 */
package com.weltario.water.activity.user;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.zhihu.matisse.ui.MatisseActivity;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.ToastUtil;
import cn.valbefen.lib.utils.UploadFileUtils;
import cn.valbefen.lib.utils.picture.PhotoCropUtils;
import cn.valbefen.lib.widget.CircleImageView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.R;
import com.weltario.water.backup.DataBackupActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.resp.OSSTokenResp;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;
import com.weltario.water.widget.dialog.HeightDialogView;
import com.weltario.water.widget.dialog.TipsFocusWxDialogView;
import com.weltario.water.widget.dialog.WaterAgeDialogView;
import com.weltario.water.widget.dialog.WaterSexDialogView;
import com.weltario.water.widget.dialog.WaterWeightDialogView;

import navigation.ActivityNavigator;

import app.callback.CityPickerListener;
import callback.ConfirmListener;
import callback.UserInfoLoadConsumer;
import app.callback.UserInfoUpdateConsumer;
import app.callback.UserSetErrorConsumer;
import app.helper.StatusBarUtil;
import app.store.AppPreferences;

import popup.CenterPopupMarker;
import popup.PopupConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class UserSetActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields from the layout, so they stay null until binding has
     * run.
     */
    @BindView(R.id.civ_headImg)
    public CircleImageView civHeadImg;
    @BindView(R.id.sh_message)
    public Switch shMessage;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.ll_city)
    public LinearLayout ll_city;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.tvHeight)
    public TextView tvHeight;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    /**
     * Raw list taken from the image picker's result extra; only its first element is used, as the
     * source image for cropping.
     */
    public ArrayList selectedPictures;
    /**
     * Built once and shared: initData switches it to province-and-city mode before handing it to
     * the picker.
     */
    public final JDCityConfig cityConfig = new JDCityConfig.Builder().build();
    /**
     * Assigned in initData; it is null before that, which the city row's click handler checks.
     */
    public JDCityPicker cityPicker;
    public static final int defaultCode = 0;
    /**
     * File path resolved from the cropped image's content URI; the upload step compresses this
     * file.
     */
    public String localPhotoPath;
    /**
     * Mirrors the message switch and is sent to the server as the string "true" or "false".
     */
    public boolean noticeEnabled;
    public String nickname;
    /**
     * Normally the remote avatar URL. During an upload it briefly holds the local compressed file
     * path, which is the upload source; it is then replaced by the remote URL on success or
     * restored on failure.
     */
    public String avatarUrl;
    /**
     * Defaults shown until refreshUserInfo overwrites them from the cached profile.
     */
    public String gender ="男";
    public String weight="60";
    public String height="170";
    public String age="18";
    /**
     * Sends avatar URL, nickname and notice flag together in one update request. The network call
     * runs on the io scheduler and its results arrive on the main thread, and the disposable joins
     * mSubscriptions. Because it is static and takes the activity, the switch listener and the
     * upload consumer both call it with the current field values. Gender, height, weight and age
     * are not part of this request.
     */
    public static void submitUserInfo(UserSetActivity user) {
        user.showLoadDialog();
        user.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().updateCustomerInfo(user.avatarUrl, user.nickname,
                Boolean.toString(user.noticeEnabled)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoUpdateConsumer(user), new UserSetErrorConsumer(user)));
    }
    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_user_set;
    }

    /**
     * Launch helper; no extras are passed, so the screen's state comes only from the network and
     * the preferences cache.
     */
    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, UserSetActivity.class);
    }


    @Override
    public final void initData() {
        // The loading dialog is shown before the profile request; both consumers receive this
        // activity to handle the result or the error.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserInfo()
                .subscribe(new UserInfoLoadConsumer(this), new UserSetErrorConsumer(this)));
        cityPicker = new JDCityPicker();
        // Picker setup is wrapped in an Observable so that init runs on the io scheduler.
        // subscribeOn moves the subscribe body there even though it is written after observeOn.
        // The single emitted value only lets the chain complete and is discarded by
        // NoopStringConsumer.
        mSubscriptions.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                cityPicker.init(mContext);

                // The show type is set on the shared config before setConfig passes it to the
                // picker.
                cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
                cityPicker.setConfig(cityConfig);
                // The click listener is given this activity as the target for a chosen province
                // and city.
                cityPicker.setOnCityItemClickListener(new CityPickerListener(UserSetActivity.this));
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NoopStringConsumer()));
        // The city row is hidden right after setup, so the prepared picker is not reachable from
        // this row until it is shown again.
        ll_city.setVisibility(View.GONE);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // The version label is a fixed string, not read from package info.
        tvVersion.setText("5.1.0");
        shMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns early when the switch already matches noticeEnabled. refreshUserInfo
                // updates noticeEnabled before calling setChecked, so redrawing from the cache
                // does not send an update. Only a user toggle that differs from the field submits.
                if (isChecked == noticeEnabled)
                    return;
                noticeEnabled = isChecked;
                submitUserInfo(UserSetActivity.this);
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择图片结果回调
                case 23:
                    // Only the first selected picture is passed on to cropping.
                    selectedPictures =   data.getParcelableArrayListExtra("extra_result_selection");
                    PhotoCropUtils.startUCrop((Activity) mContext, (Uri) selectedPictures.get(0));
                    break;
                case 69://单张图裁剪回调
                    // The crop result is a content URI, which UploadFileUtils turns into the local
                    // path that the upload uses.
                    final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    localPhotoPath = UploadFileUtils.getPhotoPathFromContentUri(mContext, resultUri);
                    showLoadDialog();
                    // Temporary STS credentials are fetched first. The success consumer then
                    // uploads and submits, and the error consumer hides the loading dialog. An
                    // exception thrown inside the success consumer also reaches that error
                    // consumer through RxJava.
                    mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOssSTS()
                            .subscribe(new Consumer<OSSTokenResp>() {
                                           @Override
                                           public void accept(OSSTokenResp ossTokenResp) throws Exception {
                                               Log.i("uploadThumbnail", "ossTokenResp");
                                               // The old avatar URL is kept so that either failure
                                               // branch can restore it before rethrowing.
                                               final String previousUrl = avatarUrl;
                                               // avatarUrl now holds the compressed local file
                                               // path, which PutObjectRequest reads below as the
                                               // upload source.
                                               avatarUrl = UploadFileUtils.getCompressPixelPath(localPhotoPath);
                                               OSSStsTokenCredentialProvider stsProvider = new OSSStsTokenCredentialProvider(
                                                       ossTokenResp.accessKeyId,
                                                       ossTokenResp.accessKeySecret,
                                                       ossTokenResp.securityToken
                                               );

                                               ClientConfiguration conf = new ClientConfiguration();
                                               conf.setConnectionTimeout(15 * 1000); // 连接超时
                                               conf.setSocketTimeout(15 * 1000); // socket超时
                                               conf.setMaxConcurrentRequest(5); // 最大并发请求数
                                               conf.setMaxErrorRetry(2); // 失败后最大重试次数
                                               // A new client is built for each credential
                                               // response, using the Beijing endpoint, the STS
                                               // provider and the limits above.
                                               OSS oss = new OSSClient(getApplicationContext(), "oss-cn-beijing.aliyuncs.com", stsProvider, conf);
                                               // The object key is the prefix, the user id, a
                                               // slash, the current millis and .jpg. For user id 42
                                               // at millis 1234 it is
                                               // sample-bucket/avatar/42/1234.jpg, so each upload
                                               // gets a new key.
                                               StringBuffer stringBuffer = new StringBuffer("sample-bucket/avatar/");
                                               // The user id comes from the same cached profile
                                               // JSON that refreshUserInfo reads.
                                               String string = AppPreferences.getInstance().getString("KEY_USER_INFO");
                                               UserInfo userInfo = !TextUtils.isEmpty(string) ? JsonUtils.gsonToBean(string, UserInfo.class) : null;
                                               stringBuffer.append(userInfo.id);
                                               stringBuffer.append("/");
                                               stringBuffer.append(System.currentTimeMillis());
                                               stringBuffer.append(".jpg");
                                               // Arguments are the bucket name, the object key and
                                               // the local file path, where the file path is the
                                               // compressed copy held in avatarUrl.
                                               PutObjectRequest put = new PutObjectRequest("sample-bucket", stringBuffer.toString(), avatarUrl);
                                               PutObjectResult putResult = null;
                                               try {
                                                   // putObject either returns a result or throws, so
                                                   // the logging and the URL change below run only
                                                   // after a successful upload.
                                                   putResult = oss.putObject(put);
                                                   Log.i("uploadThumbnaiPutObject", "UploadSuccess");
                                                   Log.i("uploadThumbnailETag", putResult.getETag());
                                                   Log.i("uploadgetRequestId", putResult.getRequestId());
                                               } catch (ClientException e) {
                                                   // 本地异常如网络异常等
                                                   e.printStackTrace();
                                                   Log.i("uploadThumbnailHostId", "本地异常，如网络异常等");
                                                   // Restores the old URL and rethrows, so the RxJava
                                                   // error consumer hides the loading dialog.
                                                   avatarUrl = previousUrl;
                                                   throw e;
                                               } catch (ServiceException e) {
                                                   // 服务异常
                                                   Log.i("uploadThumbnailHostId", e.getRequestId());
                                                   Log.i("uploadThumbnailHostId", e.getErrorCode());
                                                   Log.i("uploadThumbnailHostId", e.getHostId());
                                                   Log.i("uploadThumbnailHostId", e.getRawMessage());
                                                   // Same restore-and-rethrow path for errors reported
                                                   // by the service.
                                                   avatarUrl = previousUrl;
                                                   throw e;
                                               }
                                               // On success the avatar URL becomes the fixed host
                                               // prefix followed by the object key, and the update
                                               // request then sends it to the server.
                                               avatarUrl = "https://sample-bucket.oss-cn-beijing.example/" + stringBuffer;
                                               Log.i("uploadThumbnail", avatarUrl);
                                               submitUserInfo(UserSetActivity.this);
                                           }
                                       }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Credential fetch failures and upload failures end here; for
                                    // upload errors avatarUrl has already been restored.
                                    hideLoadDialog();
                                    throwable.printStackTrace();
                                }
                            }));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 刷新用户个人信息
     */
    public final void refreshUserInfo() {
        // Redraws the profile from the JSON cached under KEY_USER_INFO. If the cache is empty or
        // parses to null, the fields and views are left as they were.
        UserInfo userInfo = null;
        String info = AppPreferences.getInstance().getString("KEY_USER_INFO");
        if (!TextUtils.isEmpty(info))
            userInfo = JsonUtils.gsonToBean(info, UserInfo.class);
        if (userInfo == null)
            return;
        // Fields are set before the views, so the switch listener sees noticeEnabled already equal
        // to the new checked state.
        nickname = userInfo.nickname;
        noticeEnabled = userInfo.noticeFlag;
        avatarUrl = userInfo.avatarUrl;
        if (!TextUtils.isEmpty(avatarUrl)) {
            final String url=avatarUrl;
            // A non-empty avatar URL is also stored under HEADIMG for other readers of
            // preferences.
            AppPreferences.getInstance().putString("HEADIMG",url);
            // The default head image is both the placeholder while loading and the fallback when
            // loading fails.
            CommonImageLoader.getInstance().load(avatarUrl).placeholder(R.mipmap.head_nan).error(R.mipmap.head_nan).into(civHeadImg);
        } else {
            civHeadImg.setImageResource(R.mipmap.head_nan);
        }
        tvName.setText(TextUtils.isEmpty(nickname) ? "暂无" : nickname);
        tvDes.setText(TextUtils.isEmpty(userInfo.des) ? "暂无" : userInfo.des);
        shMessage.setChecked(noticeEnabled);
        // Province and city are shown only when both are non-empty; for example, A and B give "A
        // B", and otherwise the fallback text is shown.
        if (!TextUtils.isEmpty(userInfo.province) &&
                !TextUtils.isEmpty(userInfo.city))
            tvCity.setText(userInfo.province + " " + userInfo.city);
        else
            tvCity.setText("暂无");
        // Only the string "1" maps to 男; any other value, including null, maps to 女.
        if("1".equals(userInfo.gender)){
            gender = "男";
        }else{
            gender = "女";
        }
        tvSex.setText(gender);
        // Each value is kept as a string in its field and shown with a unit suffix; for example,
        // weight 65 becomes 65kg and age 25 becomes 25岁.
        weight=String.valueOf(userInfo.weight);
        tvWeight.setText(new StringBuffer().append(weight).append("kg"));
        height=String.valueOf(userInfo.height);
        tvHeight.setText(new StringBuffer().append(height).append("cm"));
        age=String.valueOf(userInfo.age);
        tvAge.setText(new StringBuffer().append(age).append("岁"));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cache on every return to the foreground, not only on the first start.
        refreshUserInfo();
    }

    @OnClick({R.id.fl_back, R.id.ll_nickName, R.id.ll_changePhone, R.id.ll_height,
            R.id.ll_privacyData,
            R.id.ll_wechat, R.id.ll_city,R.id.ll_des,R.id.ll_cleaCache,R.id.ll_aboutUs,
            R.id.ll_addqq, R.id.ll_privacyStrategy,R.id.ll_userAgreement,R.id.ll_sex,R.id.ll_age,
            R.id.ll_weight,R.id.tvLogout,R.id.ll_db,
            R.id.ll_addWx,R.id.ll_userInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_headImg:
                // picks the new avatar; onActivityResult crops it (23) and uploads it (69)
                startActivityForResult(new Intent(mContext, MatisseActivity.class), 23);
                break;
            case R.id.fl_back:
                finish();


                break;
            case R.id.ll_nickName: {
                // With KEY_IS_REWARD set, the nickname editor opens directly, and return skips the
                // time check.
                if(AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", false)){
                   UpdateNameActivity.startActivity(mContext);
                    return;
                }

                //只有打赏时间大于0 且 距今小于1天
                Long rewardAdTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");
                boolean rewardFlag = false;
                if (rewardAdTime > 0) {
                    rewardFlag = (System.currentTimeMillis() - rewardAdTime) < 86400000L ? true : false;
                }
                if(rewardFlag){
                    UpdateNameActivity.startActivity(mContext);
                }else{
                    // Without access, a prompt appears whose confirm opens the membership screen;
                    // its cancel does nothing here.
                    DoubleTipsDialogView mBottomPopup = new DoubleTipsDialogView(mContext,"自定义昵称功能会员方可体验");
                    mBottomPopup.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener(){
                        @Override
                        public void onConfirm() {
                            MemberActivity.launch(mContext);
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
                    // The popup type follows the view's marker interface: Center for
                    // CenterPopupMarker implementations and Bottom otherwise. The same pattern is
                    // repeated for each dialog below.
                    PopupConfig popupConfig = new PopupConfig();
                    if ((Object) mBottomPopup instanceof CenterPopupMarker) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    mBottomPopup.popupConfig = popupConfig;
                    mBottomPopup.show();
                }

                break;
            }
            case R.id.ll_city:
                // The null check covers clicks that arrive before initData has created the picker.
                if (null != cityPicker)
                    cityPicker.showCityPicker();
                break;
            // Each picker's listener shows the chosen value, keeps it in its field and submits it.
            case R.id.ll_height:{
                HeightDialogView leftPopupWindow = new HeightDialogView(mContext);
                // The height dialog's submit listener is given this activity as its target.
                leftPopupWindow.setOnClickSubmitListener(new UserSetFActivityHandler(this));
                PopupConfig popupConfig = new PopupConfig();
                if ((Object) leftPopupWindow instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                leftPopupWindow.popupConfig = popupConfig;
                leftPopupWindow.show();
            }
            break;
            case R.id.ll_weight:{
                WaterWeightDialogView rightPopupWindow = new WaterWeightDialogView(mContext);
                // The weight dialog's submit listener is given this activity as its target.
                rightPopupWindow.setOnClickSubmitListener(new UserSetHActivityHandler(this));
                PopupConfig popupConfig = new PopupConfig();
                if ((Object) rightPopupWindow instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                rightPopupWindow.popupConfig = popupConfig;
                rightPopupWindow.show();
            }
            break;
            case R.id.ll_age:{
                WaterAgeDialogView topPopupWindow = new WaterAgeDialogView(mContext);
                // The age dialog reports its value through AgeSelectCallback, shown at the end of
                // this class.
                topPopupWindow.setOnClickSubmitListener(new AgeSelectCallback(this));
                PopupConfig popupConfig = new PopupConfig();
                if ((Object) topPopupWindow instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                topPopupWindow.popupConfig = popupConfig;
                topPopupWindow.show();
            }
            break;
            case R.id.ll_sex:{
                WaterSexDialogView sexPopupWindow = new WaterSexDialogView(mContext);
                // The sex dialog's submit listener is given this activity as its target.
                sexPopupWindow.setOnClickSubmitListener(new UserSetIActivityHandler(this));
                PopupConfig popupConfig = new PopupConfig();
                if ((Object) sexPopupWindow instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                sexPopupWindow.popupConfig = popupConfig;
                sexPopupWindow.show();
            }
            break;

            case R.id.ll_db:
                DataBackupActivity.startActivity(mContext);
                break;


            // Same reward gate as the nickname row; it leads to the description editor or to the
            // member prompt.
            case R.id.ll_des:{
                if(AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", false)){
                   UpdateDesActivity.startActivity(mContext);
                    return;
                }

                //只有打赏时间大于0 且 距今小于1天
                Long rewardAdTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");
                boolean rewardFlag = false;
                if (rewardAdTime > 0) {
                    rewardFlag = (System.currentTimeMillis() - rewardAdTime) < 86400000L ? true : false;
                }
                if(rewardFlag){
                    UpdateDesActivity.startActivity(mContext);
                }else{
                    DoubleTipsDialogView mBottomPopup = new DoubleTipsDialogView(mContext,"自定义个性描述功能会员方可体验");
                    mBottomPopup.setOnClickSubmitListener(new DoubleTipsDialogView.DoubleTipsListener(){
                        @Override
                        public void onConfirm() {
                            MemberActivity.launch(mContext);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    PopupConfig popupConfig = new PopupConfig();
                    if ((Object) mBottomPopup instanceof CenterPopupMarker) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    mBottomPopup.popupConfig = popupConfig;
                    mBottomPopup.show();
                }
                break;
            }

            case R.id.ll_aboutUs:
                startActivity(new Intent(mContext, AboutActivity.class));

                break;

            case R.id.ll_changePhone:
                AccountSecurityActivity.startActivity(mContext);
                break;
            case R.id.ll_wechat: {
                // This dialog gets no listener, so this screen has no result from it to handle.
                BasePopupView influenceShareDialog = new TipsFocusWxDialogView(mContext);
                PopupConfig popupConfig = new PopupConfig();
                if (influenceShareDialog instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                influenceShareDialog.popupConfig = popupConfig;
                influenceShareDialog.show();
                break;
            }
            case R.id.ll_privacyStrategy:
                WebYXActivity.startActivity(mContext, "隐私策略", "http://www.water-app.example/app/waterprivacy.html");

                break;
            case R.id.ll_userAgreement:
                WebYXActivity.startActivity(mContext, "用户协议", "http://www.water-app.example/app/wateruserAgreement.html");

                break;
            case R.id.ll_privacyData:
                WebYXActivity.startActivity(mContext, "第三方共享清单", "http://www.water-app.example/app/three_list.html");

                break;
            case R.id.ll_userInfo:
                UserInfoListActivity.startActivity(mContext);
                break;
            case R.id.ll_addqq:
                // If the clipboard service is null, a failure toast is shown, but the deep link
                // below is still attempted.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                if (cmb != null) {
                    try {
                        ClipData clipData = ClipData.newPlainText("Label", "123456789");
                        cmb.setPrimaryClip(clipData);
                        ToastUtil.showMidleToast("复制QQ群号成功");
                    } catch (Exception e) {
                        ToastUtil.showMidleToast("复制QQ群号失败");

                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMidleToast("复制链接失败");

                }
                // The deep link is launched whether or not the copy worked. If no app handles it,
                // startActivity throws, and the empty catch keeps the screen running.
                Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DGROUP_KEY_PLACEHOLDER"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.tvLogout:{
                // Logout needs confirmation; ConfirmListener receives this activity to act on the
                // confirm choice.
                DoubleTipsDialogView dialogView = new DoubleTipsDialogView(mContext);
                dialogView.setOnClickSubmitListener(new ConfirmListener(this));
                PopupConfig popupConfig = new PopupConfig();
                if ((Object) dialogView instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                dialogView.popupConfig = popupConfig;
                dialogView.show();
            }

                break;
        }
    }

    /**
     * The age dialog's listener: the dialog reaches this screen through it (this$0) to show,
     * store and submit the chosen age.
     */
    public static class AgeSelectCallback implements WaterAgeDialogView.OnAgeSubmitListener {
        /**
         * Both fields hold the same activity passed to the constructor.
         */
        public final UserSetActivity this$0;
        public final UserSetActivity activity;

        public AgeSelectCallback(UserSetActivity activity) {
            this.this$0 = activity;
            this.activity = activity;
        }

        @Override
        public void onPositive(String age) {
            // For example, a chosen age of 25 is shown as 25岁.
            this$0.tvAge.setText(new StringBuffer().append(age).append("岁"));
        }
    }
}
