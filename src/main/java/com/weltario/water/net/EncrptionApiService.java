/*
 * Declares the Retrofit service interface that the app uses to reach its backend. Each abstract
 * method maps one client call to one HTTP endpoint, and Retrofit builds the implementation at
 * runtime by reading the annotations and generic return types. All but three paths are built from
 * the shared API_COMMON_PLACEHOLDER prefix and resolved against the base URL of whichever Retrofit
 * instance creates this interface. Most methods POST a multipart form whose parts come from a map
 * the caller builds; the rest send query parameters or a raw body. Every method returns an RxJava
 * Observable, and most wrap a typed payload in EncryptionBaseResponse. The interface holds no
 * state, so each call stands on its own.
 */
package com.weltario.water.net;

import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.water.bean.customerad.CustomerAd;
import com.weltario.water.bean.good.GoodItem;
import com.weltario.water.entity.CommonVideoItem;
import com.weltario.water.entity.IPLocation;
import com.weltario.water.entity.IncomeRecordInfo;
import com.weltario.water.entity.MedaOperationlItem;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.entity.MonthStepRecordInfo;
import com.weltario.water.entity.RedItem;
import com.weltario.water.entity.ResponseInfoFlowCabinet;
import com.weltario.water.entity.RewardRankingInfo;
import com.weltario.water.entity.RewardTotalMoneyInfo;
import com.weltario.water.entity.Rewardinfo;
import com.weltario.water.entity.RouteGoResp;
import com.weltario.water.entity.RoutePeopleItem;
import com.weltario.water.entity.SportRankingItem;
import com.weltario.water.entity.SportRouteItem;
import com.weltario.water.entity.TodayLikeItem;
import com.weltario.water.entity.TodayStepInfo;
import com.weltario.water.entity.UserFocusRecord;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.UserMemberInfo;
import com.weltario.water.entity.UserMoney;
import com.weltario.water.entity.WithdrawalConfignfo;
import com.weltario.water.entity.WithdrawalLettersInfo;
import com.weltario.water.entity.WithdrawalRecordInfo;
import com.weltario.water.entity.active.ActiveDetailItem;
import com.weltario.water.entity.active.ActiveItem;
import com.weltario.water.entity.active.StepActiveAddResultItem;
import com.weltario.water.entity.active.StepActivePeriodItem;
import com.weltario.water.entity.active.StepActiveRecordItem;
import com.weltario.water.entity.active.UserActivInfoItem;
import com.weltario.water.entity.active.route.RouteActiveDetailItem;
import com.weltario.water.entity.active.route.RouteActiveRankingItem;
import com.weltario.water.entity.coin.CoinIncomeRecordInfo;
import com.weltario.water.entity.coin.CoinSpendingRecordInfo;
import com.weltario.water.entity.coin.SignInItem;
import com.weltario.water.entity.coin.TaskItem;
import com.weltario.water.entity.coin.UserCoinInfo;
import com.weltario.water.entity.coin.UserCoinSignInStatus;
import com.weltario.water.entity.coin.UserCoinTaskProgress;
import com.weltario.water.entity.coin.UserCoinTaskStatus;
import com.weltario.water.entity.fitness.FitnessCourseItem;
import com.weltario.water.entity.fitness.FitnessInfoItem;
import com.weltario.water.entity.fitness.FitnessRecordItem;
import com.weltario.water.entity.fitness.FitnessTrendItem;
import com.weltario.water.entity.foot.FootInfo;
import com.weltario.water.entity.foot.FootRankingItem;
import com.weltario.water.entity.foot.FootRecord;
import com.weltario.water.entity.foot.FootTrendRecord;
import com.weltario.water.entity.foot.RunRouteFinishRankingItem;
import com.weltario.water.entity.getup.ClockDailyRecord;
import com.weltario.water.entity.getup.ClockTodayRankingRecord;
import com.weltario.water.entity.getup.GetUpInfo;
import com.weltario.water.entity.note.UserMemo;
import com.weltario.water.entity.note.UserMemoDateTag;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.entity.route.RoutePrizeResp;
import com.weltario.water.entity.route.RoutePrizeStatusResp;
import com.weltario.water.entity.stepteam.StepTeam;
import com.weltario.water.entity.stepteam.StepTeamAddUserInfo;
import com.weltario.water.entity.stepteam.StepTeamCommonInfo;
import com.weltario.water.entity.stepteam.StepTeamRankingUserInfo;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.entity.water.DringWaterReportInfo;
import com.weltario.water.entity.water.DringWaterTrendRecord;
import com.weltario.water.entity.water.TodayWaterRecordInfo;
import com.weltario.water.net.resp.AddFootRecordResp;
import com.weltario.water.net.resp.CallbackDeviceResp;
import com.weltario.water.net.resp.ConstantBooleanResp;
import com.weltario.water.net.resp.EncryptionBaseResponse;
import com.weltario.water.net.resp.FootRecordResp;
import com.weltario.water.net.resp.InitResp;
import com.weltario.water.net.resp.LoginResp;
import com.weltario.water.net.resp.OSSTokenResp;
import com.weltario.water.net.resp.ReceiveSportRedResp;
import com.weltario.water.net.resp.RouteActiveMap;
import com.weltario.water.net.resp.RouteActiveStatus;
import com.weltario.water.net.resp.RouteRankingResp;
import com.weltario.water.net.resp.SportRedResp;
import com.weltario.water.net.resp.TestResp;
import com.weltario.water.net.resp.coin.VideoInfoResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EncrptionApiService {

    String API_COMMON_PLACEHOLDER = "api/encrypt/lb/";

    //coin
    /**
     * 获取今日挂机红包任务信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getTodayTaskSettings")
    Observable<EncryptionBaseResponse<ArrayList<TaskItem>>> getTodayTaskSettings(@PartMap Map<String, RequestBody> map);
    /**
     * Posts the caller's map as multipart form data and returns the user's coin-task progress as
     * UserCoinTaskProgress inside the wrapper. Retrofit adds one form-data part per map entry,
     * using the entry's key as the part name, and it never checks the keys against anything.
     * Deciding which keys are required, and rejecting wrong ones, is left entirely to the server.
     * The related calls are getTodayTaskSettings, which lists the tasks as TaskItem entries, and
     * getTodayTaskPrize, which returns a UserCoinTaskStatus.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/updateTodayTaskProgress")
    Observable<EncryptionBaseResponse<UserCoinTaskProgress>> updateTodayTaskProgress(@PartMap Map<String, RequestBody> map);
    /**
     * 获取用户今日挂机红包任务领取进度
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getTodayTaskPrize")
    Observable<EncryptionBaseResponse<UserCoinTaskStatus>> getTodayTaskPrize(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getCoinInfo")
    Observable<EncryptionBaseResponse<UserCoinInfo>> getCoinInfo(@PartMap Map<String, RequestBody> map);

    /**
     * Submits a sign-in and returns UserCoinSignInStatus. The Observable from Retrofit's RxJava
     * adapter is cold: nothing is sent until someone subscribes, and each subscription clones the
     * call and issues a fresh POST. Subscribing twice, or re-subscribing through a retry operator,
     * therefore sends the sign-in twice. The related getLastSignInCycleRecord returns the previous
     * cycle as a list of SignInItem.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/doSignIn")
    Observable<EncryptionBaseResponse<UserCoinSignInStatus>> doSignIn(@PartMap Map<String, RequestBody> map);
    /**
     * 获取上一个签到周期
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getLastSignInCycleRecord")
    Observable<EncryptionBaseResponse<ArrayList<SignInItem>>> getLastSignInCycleRecord(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户红包收入记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getCoinIncomeRecordList")
    Observable<EncryptionBaseResponse<ArrayList<CoinIncomeRecordInfo>>> getCoinIncomeRecordList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户红包支出记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getCoinSpendingRecordList")
    Observable<EncryptionBaseResponse<ArrayList<CoinSpendingRecordInfo>>> getCoinSpendingRecordList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取红包看视频游戏(类似于签到)信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/getTodayVideoGameInfo")
    Observable<EncryptionBaseResponse<VideoInfoResp>> getTodayVideoGameInfo(@PartMap Map<String, RequestBody> map);


    /**
     * 提交红包看视频游戏(类似于签到)信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "coin/uploadTodayVideoGameInfo")
    Observable<EncryptionBaseResponse<VideoInfoResp>> uploadTodayVideoGameInfo(@PartMap Map<String, RequestBody> map);


    //config

    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "configure/initByMark")
    Observable<EncryptionBaseResponse<InitResp>> init(@PartMap Map<String, RequestBody> map);

    /**
     * Unlike its neighbours, this method is not multipart. The id goes into the query string, and
     * the RequestBody becomes the entire POST body with the media type it was created with.
     * Retrofit leaves a null id out of the URL, but it rejects a null body when building the
     * request. For id "7", the request goes to the base path plus
     * api/encrypt/lb/configure/test?id=7, and the answer is parsed as TestResp in the usual
     * wrapper.
     */
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "configure/test")
    Observable<EncryptionBaseResponse<TestResp>> test(@Query("id")String id, @Body RequestBody body);

    /**
     * This is one of three methods whose path skips API_COMMON_PLACEHOLDER, so it posts to
     * uploadActiveData directly under the base URL path. It is the only one of those three that
     * still returns the EncryptionBaseResponse wrapper. The caller-built RequestBody is sent
     * unchanged with its own media type. The payload type is Object, so callers receive whatever
     * the configured converter produces for an untyped value, not a dedicated bean.
     */
    @POST("uploadActiveData")
    Observable<EncryptionBaseResponse<Object>> uploadActiveData(@Body RequestBody body);


    //上传设备回调信息
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "devicecallback/uploadDevice")
    Observable<EncryptionBaseResponse<Object>> uploadCallbackDevice(@PartMap Map<String, RequestBody> map);

    //devicecallback

    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "devicecallback/isUploadDevice")
    Observable<EncryptionBaseResponse<CallbackDeviceResp>> isUploadDevice(@PartMap Map<String, RequestBody> map);

    //quotation
    /**
     * 获取用户收藏的语录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getMineQuotations")
    Observable<EncryptionBaseResponse<ArrayList<Quotation>>> getMineQuotations(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户今日语句接口
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getTodayQuotations")
    Observable<EncryptionBaseResponse<ArrayList<Quotation>>> getTodayQuotations(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户今日语句接口
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getTodayQuotationsLogin")
    Observable<EncryptionBaseResponse<ArrayList<Quotation>>> getTodayQuotationsLogin(@PartMap Map<String, RequestBody> map);

    /**
     * 点赞或者收藏语录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/likeQuotation")
    Observable<EncryptionBaseResponse<Object>> likeQuotation(@PartMap Map<String, RequestBody> map);

    /**
     * 取消点赞或者收藏语录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/cacelQuotation")
    Observable<EncryptionBaseResponse<Object>> cacelQuotation(@PartMap Map<String, RequestBody> map);


    /**
     * 获取用户早起信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getUserGetUpInfo")
    Observable<EncryptionBaseResponse<GetUpInfo>> getUserGetUpInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取早起今日排名
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getGetUpTodayRankingNoLogin")
    Observable<EncryptionBaseResponse<ArrayList<ClockTodayRankingRecord>>> getGetUpTodayRankingNoLogin(@PartMap Map<String, RequestBody> map);

    /**
     * 获取早起总排名
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getGetUpTotalRankingNoLogin")
    Observable<EncryptionBaseResponse<ArrayList<ClockTodayRankingRecord>>> getGetUpTotalRankingNoLogin(@PartMap Map<String, RequestBody> map);

    /**
     * 早起记录接口
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/getUserGetUpRecords")
    Observable<EncryptionBaseResponse<ArrayList<ClockDailyRecord>>> getUserGetUpRecords(@PartMap Map<String, RequestBody> map);

    /**
     * 早起签到接口
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "getup/doClock")
    Observable<EncryptionBaseResponse<Object>> doClock(@PartMap Map<String, RequestBody> map);

    //active
    /**
     * 查询用户当前挑战状态
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/getUserActiveInfo")
    Observable<EncryptionBaseResponse<UserActivInfoItem>> getUserActiveInfo(@PartMap Map<String, RequestBody> map);
    /**
     * 添加参加挑战记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/addStepActiveByPeriodId")
    Observable<EncryptionBaseResponse<StepActivePeriodItem>> addStepActiveByPeriodId(@PartMap Map<String, RequestBody> map);
    /**
     * 更新挑战记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/updateActiveRecord")
    Observable<EncryptionBaseResponse<Object>> updateActiveRecord(@PartMap Map<String, RequestBody> map);
    /**
     * 获取上次参加挑战的结果
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/getLastAddResult")
    Observable<EncryptionBaseResponse<StepActiveAddResultItem>> getLastAddResult(@PartMap Map<String, RequestBody> map);
    /**
     * 按类型查询挑战记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/getAddRecordsByType")
    Observable<EncryptionBaseResponse<ArrayList<StepActiveRecordItem>>> getAddRecordsByType(@PartMap Map<String, RequestBody> map);
    /**
     * 获取最新一期挑战
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/getStepActiveNewsPeriod")
    Observable<EncryptionBaseResponse<StepActivePeriodItem>> getStepActiveNewsPeriod(@PartMap Map<String, RequestBody> map);

    /**
     * 查询最新挑战接口
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/step/getNewsActive")
    Observable<EncryptionBaseResponse<ArrayList<ActiveItem>>> getNewsActive(@PartMap Map<String, RequestBody> map);

    /**
     * 查询公里挑战详情
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/km/getActiveDetail")
    Observable<EncryptionBaseResponse<ActiveDetailItem>> getActiveDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 查询公里挑战列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/km/getActiveList")
    Observable<EncryptionBaseResponse<ArrayList<ActiveItem>>> getActiveKMList(@PartMap Map<String, RequestBody> map);

    /**
     * 用户参与的挑战列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/km/getMineActiveList")
    Observable<EncryptionBaseResponse<ArrayList<ActiveItem>>> getMineActiveList(@PartMap Map<String, RequestBody> map);

    /**
     * 添加挑战
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/km/addActive")
    Observable<EncryptionBaseResponse<Object>> addActive(@PartMap Map<String, RequestBody> map);

    /**
     * 修改提醒时间
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/km/updateActiveNotifyRecord")
    Observable<EncryptionBaseResponse<Object>> updateActiveNotifyRecord(@PartMap Map<String, RequestBody> map);

    /**
     * 参加争霸赛
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/addActive")
    Observable<EncryptionBaseResponse<RouteActiveStatus>> addRouteActive(@PartMap Map<String, RequestBody> map);

    /**
     * 查询足迹争霸赛地图数据
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/getActiveRouteMapInfo")
    Observable<EncryptionBaseResponse<RouteActiveMap>> getActiveRouteMapInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 查询足迹争霸赛地图排名
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/getActiveRouteRankingList")
    Observable<EncryptionBaseResponse<ArrayList<RouteActiveRankingItem>>> getActiveRouteRankingList(@PartMap Map<String, RequestBody> map);

    /**
     * 查询争霸赛详情
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/getActiveDetail")
    Observable<EncryptionBaseResponse<RouteActiveDetailItem>> getRouteActiveDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 开启或更新挑战
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/updateActiveRecord")
    Observable<EncryptionBaseResponse<RouteActiveStatus>> updateRouteActiveRecord(@PartMap Map<String, RequestBody> map);

    /**
     * 查询争霸赛参与列表信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/getActiveList")
    Observable<EncryptionBaseResponse<ArrayList<ActiveItem>>> getRouteActiveList(@PartMap Map<String, RequestBody> map);

    /**
     * 查询用户参与列表信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "active/route/getMineActiveList")
    Observable<EncryptionBaseResponse<ArrayList<ActiveItem>>> getMineRouteActiveList(@PartMap Map<String, RequestBody> map);

    //albumaudiovideo
    /**获取娱乐视频接口*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "albumAudioVideo/getAlbumAudioVideoList")
    Observable<EncryptionBaseResponse<ArrayList<CommonVideoItem>>> getAlbumAudioVideoList(@PartMap Map<String, RequestBody> map);
    /**获取娱乐视频详情*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "albumAudioVideo/getAlbumAudioVideoById")
    Observable<EncryptionBaseResponse<CommonVideoItem>> getAlbumAudioVideoById(@PartMap Map<String, RequestBody> map);


    //ad
    /**获取广告列表*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customerad/getCustomerAdList")
    Observable<EncryptionBaseResponse<ArrayList<CustomerAd>>> getCustomerAdList(@PartMap Map<String, RequestBody> map);
    /**广告展示或者点击*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customerad/updateLookOrClick")
    Observable<EncryptionBaseResponse<Object>> updateLookOrClick(@PartMap Map<String, RequestBody> map);
    //customer
    /**获取用户信息*/
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/customerInfo")
    Observable<EncryptionBaseResponse<UserInfo>> getUserInfo();

    /**意见反馈*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "feedback/addFeedback")
    Observable<EncryptionBaseResponse<Object>> addFeedback(@Part List<MultipartBody.Part> map);

    /**意见反馈上传频道信息*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "feedback/uploadChannelInfo")
    Observable<EncryptionBaseResponse<Object>> uploadChannelInfo(@Part List<MultipartBody.Part> map);
    /**获取OSS临时STS*/
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/getOssSTS")
    Observable<EncryptionBaseResponse<OSSTokenResp>> getOssSTS();

    /**获取Customer信息*/
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/getOtherCustomerInfo")
    Observable<EncryptionBaseResponse<UserInfo>> getOtherCustomerInfo(@Query("userId")String userId);

    /**
     * Takes no parameters at all. Because POST requires a body, Retrofit supplies an empty one
     * with no content type. Nothing in the signature identifies the account. As with every
     * Retrofit Observable, nothing happens until subscription, and each subscription sends the
     * request again. The payload type is Object, so the wrapper's outcome is the main thing a
     * caller can act on.
     */
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/cancellation")
    Observable<EncryptionBaseResponse<Object>> cancellation();

    /**
     * This is the first of the customer/change... methods that end with changeAge, and they share
     * one shape: a multipart map goes in and a UserInfo comes out. The path chosen by each method
     * decides which profile field the server updates, so the same map keys can mean different
     * things on different endpoints. This one posts to customer/changeProvinceCity and returns the
     * whole user record, which callers can adopt as it comes back instead of patching a local
     * copy.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeProvinceCity")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceCity(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to customer/changeProvinceGender and returns the updated UserInfo. The path literal is
     * what the server routes on, so it must stay exactly as written, including the Province
     * segment it shares with changeProvinceCity, even if the Java method is renamed. A separate
     * drink/updateUserSex endpoint further down returns DringWaterInfo instead, so the two cannot
     * be swapped where a caller expects a UserInfo.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeProvinceGender")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceGender(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to customer/changeProvinceHeight with the caller's multipart map and returns the
     * updated UserInfo, following the same shape as the other change methods. The value travels as
     * a RequestBody part, so its unit and number format are whatever text or bytes the caller put
     * into it. Retrofit does not convert or validate the number in any way on the way out.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeProvinceHeight")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceHeight(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to customer/changeProvinceWeight and returns UserInfo. A second weight endpoint,
     * drink/updateUserWeight, returns DringWaterInfo instead. The two go to different paths, and
     * nothing in this interface links them, so updating one does not send anything to the other.
     * Callers that need both records refreshed have to call both endpoints.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeProvinceWeight")
    Observable<EncryptionBaseResponse<UserInfo>> changeProvinceWeight(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to customer/changeDes with the caller's multipart map and returns the updated
     * UserInfo. As with every map-based method, the part names are the map's keys taken verbatim.
     * Any text value is sent as the bytes of the RequestBody the caller created, with that body's
     * media type and charset. Retrofit does not re-encode it along the way.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeDes")
    Observable<EncryptionBaseResponse<UserInfo>> changeDes(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to customer/changeAge and returns UserInfo, closing the run of single-field profile
     * updates that began with changeProvinceCity. Each of these methods sends exactly the parts in
     * its map, no more and no fewer, so a key left out of the map is simply absent from the
     * request. Retrofit does not fill in missing keys or defaults.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeAge")
    Observable<EncryptionBaseResponse<UserInfo>> changeAge(@PartMap Map<String, RequestBody> map);

    /**获取今日提现配置信息*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "withdrawal/getUserSportRedWithdrawalConfig")
    Observable<EncryptionBaseResponse<WithdrawalConfignfo>> getUserSportRedWithdrawalConfig(@PartMap Map<String, RequestBody> map);
    /**修改每日目标*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeDailyGoal")
    Observable<EncryptionBaseResponse<UserInfo>> updateDailyGoal(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/changeCustomerInfo")
    Observable<EncryptionBaseResponse<UserInfo>> updateCustomerInfo(@Part List<MultipartBody.Part> map);


    //地图相关
    /**或者所有地图列表*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/list")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> getRouteList(@PartMap Map<String, RequestBody> map);
    //地图相关
    /**或者所有地图列表*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/getRoutelist")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> getRRouteList(@PartMap Map<String, RequestBody> map);

    /**或者所有地图列表*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/getRoutelistNoLogin")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> getRRoutelistNoLogin(@PartMap Map<String, RequestBody> map);

    /**或者所有地图列表*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/getRoutelist")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> getRoutelistNoLogin(@PartMap Map<String, RequestBody> map);

    /**或者所有用户自建地图*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/getMineRoutelist")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> getRMineRoutelist(@PartMap Map<String, RequestBody> map);

    /**获取用户当前赛道*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/now")
    Observable<EncryptionBaseResponse<SportRouteItem>> getCurRoute(@PartMap Map<String, RequestBody> map);

    /**获取地图经纬度信息*/
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/getLatLng")
    Observable<EncryptionBaseResponse<SportRouteItem>> getLatLng(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to route/detail and returns one SportRouteItem. The route/ paths mirror map/ paths
     * further down: detail, detailBase, like, go, randomRoadUser, roadRank, getRoutePrizeStatus
     * and getRoutePrize. The methods for route/ carry an extra R in their names, so
     * getRRouteDetail pairs with getRouteDetail. Both families return the same types, so a caller
     * switches family by calling a different method and reads the result the same way.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/detail")
    Observable<EncryptionBaseResponse<SportRouteItem>> getRRouteDetail(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to route/detailBase, the route/ counterpart of map/detailBase, whose existing comment
     * marks it as callable without login. The return type is the same SportRouteItem as
     * getRRouteDetail, so code reading either result can be shared. Only the path literal
     * distinguishes the two requests; both send the caller's map as multipart parts in the same
     * way.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/detailBase")
    Observable<EncryptionBaseResponse<SportRouteItem>> getRRouteDetailBase(@PartMap Map<String, RequestBody> map);
    /**
     * 排行榜点赞或者取消点赞
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/like")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> doRLikeOrCancel(@PartMap Map<String, RequestBody> map);
    /**
     * 前往地图
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/go")
    Observable<EncryptionBaseResponse<RouteGoResp>> doRGoRoute(@PartMap Map<String, RequestBody> map);
    /**
     * 添加锁跑道
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/runRoute")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> runRoute(@PartMap Map<String, RequestBody> map);

    /**
     * 获取锁跑道详情
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/runRouteDetail")
    Observable<EncryptionBaseResponse<SportRouteItem>> runRouteDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 修改锁跑道参数
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/updateRunRoute")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> updateRunRoute(@PartMap Map<String, RequestBody> map);

    /**
     * 查询同一地图用户列表
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/randomRoadUser")
    Observable<EncryptionBaseResponse<ArrayList<RoutePeopleItem>>> getRRandomRoadUser(@Query("id")String id);
    /**
     * 查询地图排名
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/roadRank")
    Observable<EncryptionBaseResponse<RouteRankingResp>> getRRoadRank(@Query("id")String id);

    /**
     * 排行榜点赞或者取消点赞
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/like")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> doLikeOrCancel(@PartMap Map<String, RequestBody> map);
    /**
     * 前往地图
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/go")
    Observable<EncryptionBaseResponse<RouteGoResp>> doGoRoute(@PartMap Map<String, RequestBody> map);
    /**
     * 查询同一地图用户列表
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/randomRoadUser")
    Observable<EncryptionBaseResponse<ArrayList<RoutePeopleItem>>> getRandomRoadUser(@Query("id")String id);
    /**
     * 查询地图排名
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/roadRank")
    Observable<EncryptionBaseResponse<RouteRankingResp>> getRoadRank(@Query("id")String id);

    /**
     * 获取地图的详细信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/detail")
    Observable<EncryptionBaseResponse<SportRouteItem>> getRouteDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 获取地图的详细信息不需要登录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/detailBase")
    Observable<EncryptionBaseResponse<SportRouteItem>> getRouteDetailBase(@PartMap Map<String, RequestBody> map);

    //stamp
    /**
     * 查询今日挂机任务
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "red/getTodayRedList")
    Observable<EncryptionBaseResponse<ArrayList<RedItem>>> getTodayRedList(@PartMap Map<String, RequestBody> map);

    /**
     * 查询今日挂机任务
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "red/getTodayRedListOnLogin")
    Observable<EncryptionBaseResponse<ArrayList<RedItem>>> getTodayRedListOnLogin(@PartMap Map<String, RequestBody> map);

    /**
     * 点击邮票抽取红包
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "red/getRedByTask")
    Observable<EncryptionBaseResponse<RedItem>> getRedByTask(@PartMap Map<String, RequestBody> map);

    /**
     * 查询收支明细
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "red/getIncomeRecord")
    Observable<EncryptionBaseResponse<ArrayList<IncomeRecordInfo>>> getIncomeRecord(@PartMap Map<String, RequestBody> map);
    //stamp

    /**
     * 获取红包任务
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "red/getRedTask")
    Observable<EncryptionBaseResponse<RedItem>> getRedTask(@PartMap Map<String, RequestBody> map);

    /**
     * 用户提现和用户绑定信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "withdrawal/getUserWithdrawalConfigList")
    Observable<EncryptionBaseResponse<ArrayList<WithdrawalConfignfo>>> getUserWithdrawalConfigList(@PartMap Map<String, RequestBody> map);

    /**
     * 索要邮票
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "red/postAskStamps")
    Observable<EncryptionBaseResponse<RedItem>> postAskStamps(@PartMap Map<String, RequestBody> map);

    /**
     * 查询提现列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "withdrawal/getWithdrawalLetters")
    Observable<EncryptionBaseResponse<ArrayList<WithdrawalLettersInfo>>> getWithdrawalLetters(@PartMap Map<String, RequestBody> map);

    /**
     * 申请提现
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "withdrawal/doBaoWithdrawal")
    Observable<EncryptionBaseResponse<Object>> doBaoWithdrawal(@PartMap Map<String, RequestBody> map);
    /**
     * 申请运动提现
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "withdrawal/doBaoSportWithdrawal")
    Observable<EncryptionBaseResponse<Object>> doBaoSportWithdrawal(@PartMap Map<String, RequestBody> map);

    /**
     * 用户提现记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "withdrawal/getWithdrawalRecord")
    Observable<EncryptionBaseResponse<ArrayList<WithdrawalRecordInfo>>> getWithdrawalRecord(@PartMap Map<String, RequestBody> map);

    //sms

    /**
     * 发送短信验证码
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "sendVerifySms")
    Observable<EncryptionBaseResponse<Object>> sendVerifySms(@PartMap Map<String, RequestBody> map);
    /**
     * 校验验证码并修改
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/verifySmsAndUpdate")
    Observable<EncryptionBaseResponse<LoginResp>> verifySmsAndUpdate(@PartMap Map<String, RequestBody> map);

    /**
     * 通过手机验证码修改密码
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "updatePassByPhoneCode")
    Observable<EncryptionBaseResponse<Object>> updatePassByPhoneCode(@PartMap Map<String, RequestBody> map);
    //follow

    /**
     * 关注用户
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fans/postFocusUser")
    Observable<EncryptionBaseResponse<UserFocusRecord>> postFocusUser(@PartMap Map<String, RequestBody> map);
    /**
     * 取消关注用户
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fans/postCancelFocusUser")
    Observable<EncryptionBaseResponse<Object>> postCancelFocusUser(@PartMap Map<String, RequestBody> map);

    /**
     * 粉丝列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fans/getMineFansList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getMineFansList(@PartMap Map<String, RequestBody> map);

    /**
     * 关注用户列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fans/getMineFocusList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getMineFocusList(@PartMap Map<String, RequestBody> map);

    /**
     * 粉丝列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fans/getOtherFansList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getOtherFansList(@PartMap Map<String, RequestBody> map);

    /**
     * 关注用户列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fans/getOtherFocusList")
    Observable<EncryptionBaseResponse<ArrayList<UserFocusRecord>>> getOtherFocusList(@PartMap Map<String, RequestBody> map);

    /**
     * 按类型获取发布的商品列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "releasegood/getReleaseGoodListByType")
    Observable<EncryptionBaseResponse<ArrayList<GoodItem>>> getReleaseGoodListByType(@Query("pageNum")String pageNum, @Query("pageSize")String pageSize, @PartMap Map<String, RequestBody> map);
    //notes


    /**
     * 创建笔记
     */
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "notes/createNotes")
    Observable<EncryptionBaseResponse<Object>> createNotes(@Body RequestBody map);

    /**
     * 获取用户笔记
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "notes/getMineNotesByDateTag")
    Observable<EncryptionBaseResponse<ArrayList<UserMemo>>> getMineNotesByDateTag(@PartMap Map<String, RequestBody> map);

    /**
     * 获取指定日期范围内的笔记日期列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "notes/getMineNotesDateTagByBetweenDate")
    Observable<EncryptionBaseResponse<ArrayList<UserMemoDateTag>>> getMineNotesDateTagByBetweenDate(@PartMap Map<String, RequestBody> map);


    /**
     * 修改指定日期的笔记
     */
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "notes/updateNotes")
    Observable<EncryptionBaseResponse<Object>> updateNotes(@Body RequestBody map);


    /**
     * 删除笔记
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "notes/deleteNotes")
    Observable<EncryptionBaseResponse<Object>> deleteNotes(@PartMap Map<String, RequestBody> map);
    //red


    /**
     * 查询今日签到领取记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "dailysportred/getTodaySportRedInfo")
    Observable<EncryptionBaseResponse<SportRedResp>> getTodaySportRedInfo(@PartMap Map<String, RequestBody> map);


    /**
     * 领取签到红包
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "dailysportred/receiceTodaySportRed")
    Observable<EncryptionBaseResponse<ReceiveSportRedResp>> receiceTodaySportRed(@PartMap Map<String, RequestBody> map);
    //login

    /**
     * 手机号密码登录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "login")
    Observable<EncryptionBaseResponse<LoginResp>> doLogin(@PartMap Map<String, RequestBody> map);


    /**
     * 登陆
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "loginType")
    Observable<EncryptionBaseResponse<LoginResp>> doLoginType(@PartMap Map<String, RequestBody> map);

    /**
     * 一键手机号登录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "keyPhoneLogin")
    Observable<EncryptionBaseResponse<LoginResp>> dokeyPhoneLogin(@PartMap Map<String, RequestBody> map);

    /**
     * QQ登录拉起
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "qqLogin")
    Observable<EncryptionBaseResponse<LoginResp>> doQQLogin(@PartMap Map<String, RequestBody> map);

    //addfootrecord

    /**
     * 获取用户走路信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "foot/getFootInfo")
    Observable<EncryptionBaseResponse<FootInfo>> getFootInfo(@PartMap Map<String, RequestBody> map);



    /**
     * 获取用户跑步信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/getRunInfo")
    Observable<EncryptionBaseResponse<FootInfo>> getRunInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户走路统计信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "foot/getFootTrendList")
    Observable<EncryptionBaseResponse<ArrayList<FootTrendRecord>>> getFootTrendList(@PartMap Map<String, RequestBody> map);


    /**
     * 获取用户跑步统计信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/getRunTrendList")
    Observable<EncryptionBaseResponse<ArrayList<FootTrendRecord>>> getRunTrendList(@PartMap Map<String, RequestBody> map);


    /**
     * 添加走路记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "foot/addFootRecord")
    Observable<EncryptionBaseResponse<AddFootRecordResp>> addFootRecord(@PartMap Map<String, RequestBody> map);


    /**
     * 查询用户历史走路记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "foot/getFootRecordList")
    Observable<EncryptionBaseResponse<ArrayList<FootRecord>>> getFootRecordList(@PartMap Map<String, RequestBody> map);

    /**
     * 查询走路排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "foot/getFootRecordRakingList")
    Observable<EncryptionBaseResponse<ArrayList<FootRankingItem>>> getFootRecordRakingList(@PartMap Map<String, RequestBody> map);

    /**
     * 根据id查询走路记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "foot/getFootRecordById")
    Observable<EncryptionBaseResponse<FootRecordResp>> getFootRecordById(@PartMap Map<String, RequestBody> map);


    /**
     * 添加跑步记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/addRunRecord")
    Observable<EncryptionBaseResponse<AddFootRecordResp>> addRunRecord(@PartMap Map<String, RequestBody> map);


    /**
     * 查询用户历史跑步记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/getRunRecordList")
    Observable<EncryptionBaseResponse<ArrayList<FootRecord>>> getRunRecordList(@PartMap Map<String, RequestBody> map);


    /**
     * 查询跑步排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/getRunRecordRakingList")
    Observable<EncryptionBaseResponse<ArrayList<FootRankingItem>>> getRunRecordRakingList(@PartMap Map<String, RequestBody> map);


    /**
     * 根据id查询跑步记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/getRunRecordById")
    Observable<EncryptionBaseResponse<FootRecordResp>> getRunRecordById(@PartMap Map<String, RequestBody> map);


    /**
     * 查询跑步跑道完成情况
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "run/getRunRouteFinishRakingList")
    Observable<EncryptionBaseResponse<ArrayList<RunRouteFinishRankingItem>>> getRunRouteFinishRakingList(@PartMap Map<String, RequestBody> map);

    /**
     * 查询跑步跑道
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/getRunRouteList")
    Observable<EncryptionBaseResponse<ArrayList<SportRouteItem>>> getRunRouteList(@PartMap Map<String, RequestBody> map);


    /**
     * 获取用户的所有徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getMedals")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getMedals(@PartMap Map<String, RequestBody> map);

    /**
     * 获取未领取的徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getMineNoReceivedMedal")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getMineNoReceivedMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取已领取的徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getMineReceivedMedal")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getMineReceivedMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 根据id获取勋章详情
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getMedalById")
    Observable<EncryptionBaseResponse<MedalItem>> getMedalInfoById(@PartMap Map<String, RequestBody> map);

    /**
     * 获取他人徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getOtherPeopleMedal")
    Observable<EncryptionBaseResponse<ArrayList<MedalItem>>> getOtherPeopleMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 检查是否已领取徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkHasReceivedMedal")
    Observable<EncryptionBaseResponse<MedaOperationlItem>> checkHasReceivedMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 校验并获取运动徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkSportMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkSportMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 校验并获取运动徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkNSportMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkNSportMedal(@PartMap Map<String, RequestBody> map);


    /**
     * 校验并获取喝水徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkWaterMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkWaterMedal(@PartMap Map<String, RequestBody> map);


    /**
     * 校验并获取骑行徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkRideMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkRideMedal(@PartMap Map<String, RequestBody> map);


    /**
     * 校验并获取走路徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkFootMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkFootMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 校验并获取健身徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkFitnessMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkFitnessMedal(@PartMap Map<String, RequestBody> map);


    /**
     * 校验并获取跑步徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkRunMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkRunMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 校验并获取跑道完成徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/checkRunRouteFinishMedal")
    Observable<EncryptionBaseResponse<MedalItem>> checkRunRouteFinishMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前运动徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getSportMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getSportMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前运动徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getNSportMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getNSportMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前路线徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getNRouteMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getNRouteMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前足迹徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getFootMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getFootMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前骑行徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getRideMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getRideMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前跑步徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getRideMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getRunMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前日常徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getWaterMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getWaterMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前健身徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getFitnessMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getFitnessMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前跑道完成徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getRunRouteFinishMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getRunRouteFinishMedal(@PartMap Map<String, RequestBody> map);


    /**
     * 获取目前活动徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getActiveMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getActiveMedal(@PartMap Map<String, RequestBody> map);

    /**
     * 获取目前路线徽章
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "medal/getRouteMedal")
    Observable<EncryptionBaseResponse<MedalItem>> getRouteMedal(@PartMap Map<String, RequestBody> map);




    /**
     * 修改支付宝账号
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/updateZFBAccount")
    Observable<EncryptionBaseResponse<UserMoney>> updateZFBAccount(@PartMap Map<String, RequestBody> map);

    /**
     * A GET with no parameters that returns UserMemberInfo. Retrofit sends no body for a GET, so
     * the path alone describes the request. Like every method here, the returned Observable is
     * cold: each subscription performs a new GET rather than replaying an earlier answer. A caller
     * that wants to reuse the result has to cache it itself or share the Observable.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/getMemberInfo")
    Observable<EncryptionBaseResponse<UserMemberInfo>> getMemberInfo();

    /**
     * A GET with no parameters that returns UserMoney. This is the same payload type
     * updateZFBAccount returns after changing the account, so code that reads a UserMoney can
     * handle either response. The request has no query string and no body, so repeated
     * subscriptions send identical requests.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "customer/getUserMoneyInfo")
    Observable<EncryptionBaseResponse<UserMoney>> getUserMoneyInfo();

    /**
     * Returns a bare IPLocation instead of an EncryptionBaseResponse, so the body is parsed
     * straight into that bean, and code that unwraps the wrapper does not apply here. The path
     * v3/ip has neither the shared prefix nor a leading slash, so it resolves against the base URL
     * path of the Retrofit instance that builds this interface. The Key argument is sent as the
     * key query parameter; a null value is dropped from the URL.
     */
    @GET("v3/ip")
    Observable<IPLocation> getLocationByIP(@Query("key") String Key);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, discarding any
     * path the base URL carries. With a base of host/app/, the request goes to
     * host/api/wap/component/pool, not host/app/api/wap/component/pool. Each map entry becomes one
     * query parameter. A HashMap has no fixed iteration order, so the parameters may appear in any
     * order. A null key or value makes Retrofit fail the call before sending. The result is a bare
     * ResponseInfoFlowCabinet, without the wrapper.
     */
    @GET("/api/wap/component/pool")
    Observable<ResponseInfoFlowCabinet> getInfoFlowCabinet(@QueryMap HashMap<String, String> params);

    //水数据


    /**
     * 用户喝水
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/uploadDrinkRecord")
    Observable<EncryptionBaseResponse<DringWaterInfo>> uploadDrinkRecord(@PartMap Map<String, RequestBody> map);



    /**
     * 获取喝水信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/getDrinkWaterInfo")
    Observable<EncryptionBaseResponse<DringWaterInfo>> getDrinkWaterInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取喝水报告
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/getDrinkWaterReport")
    Observable<EncryptionBaseResponse<DringWaterReportInfo>> getDrinkWaterReport(@PartMap Map<String, RequestBody> map);

    /**
     * 获取历史喝水记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/getHistoryDrinkRecords")
    Observable<EncryptionBaseResponse<ArrayList<DringWaterTrendRecord>>> getHistoryDrinkRecords(@PartMap Map<String, RequestBody> map);


    /**
     * 修改喝水目标
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/updateUserDrinkTarget")
    Observable<EncryptionBaseResponse<DringWaterInfo>> updateUserDrinkTarget(@PartMap Map<String, RequestBody> map);

    /**
     * 修改性别
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/updateUserSex")
    Observable<EncryptionBaseResponse<DringWaterInfo>> updateUserSex(@PartMap Map<String, RequestBody> map);


    /**
     * 修改体重
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/updateUserWeight")
    Observable<EncryptionBaseResponse<DringWaterInfo>> updateUserWeight(@PartMap Map<String, RequestBody> map);

    /**
     * 获取今日喝水记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/getTodayDrinkRecords")
    Observable<EncryptionBaseResponse<ArrayList<TodayWaterRecordInfo>>> getTodayDrinkRecords(@PartMap Map<String, RequestBody> map);

    /**
     * 获取喝水排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "drink/getDringWaterRakingList")
    Observable<EncryptionBaseResponse<ArrayList<DringWaterRankingItem>>> getDringWaterRakingList(@PartMap Map<String, RequestBody> map);

    /**
     * Posts the caller's multipart map to sport/addRecord and returns TodayStepInfo, the same type
     * getTodayStepInfo returns. The method name and the path differ, so a search by endpoint has
     * to look for addRecord rather than updateTodayStep. Each subscription sends a new record, so
     * retry operators applied by callers resend the same step data.
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/addRecord")
    Observable<EncryptionBaseResponse<TodayStepInfo>> updateTodayStep(@PartMap Map<String, RequestBody> map);

    /**
     * A GET with no parameters that returns TodayStepInfo. It reads sport/todaySteps, while
     * updateTodayStep writes through sport/addRecord and returns a value of the same type. A
     * caller that has just posted already holds a TodayStepInfo and can compare it with this one.
     * The request has no query, so any subscription sends the same URL.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/todaySteps")
    Observable<EncryptionBaseResponse<TodayStepInfo>> getTodayStepInfo();

    /**
     * Paging values are passed as strings in the query, not as numbers. For example,
     * getListByCustomerId("2", "10") requests the base path plus
     * api/encrypt/lb/sport/listByCustomerId?pageNum=2&pageSize=10. Retrofit URL-encodes both
     * values and drops either one if it is null, so the server then receives no value for it. Each
     * element is a StepRecordInfo, a class from the com.daivd.chart.entity package rather than
     * this app's entity package.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/listByCustomerId")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getListByCustomerId(@Query("pageNum")String pageNum,@Query("pageSize")String pageSize);

    /**
     * Uses the same pageNum and pageSize query shape as getListByCustomerId but targets
     * sport/listGroupByMonth, and its elements are MonthStepRecordInfo rather than StepRecordInfo.
     * Passing "1" and "12" produces ?pageNum=1&pageSize=12. Retrofit adds the parameters in
     * declaration order. It does not check that the strings are numeric, so any text the caller
     * passes is sent encoded as it is.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/listGroupByMonth")
    Observable<EncryptionBaseResponse<ArrayList<MonthStepRecordInfo>>> getListGroupByMonth(@Query("pageNum")String pageNum,@Query("pageSize")String pageSize);

    /**
     * Has no paging and no time range. A single GET returns the whole StepRecordInfo list, unlike
     * getCustomerStepByTime below, which narrows the result by beginTime and endTime. However long
     * the list is, Retrofit's adapter delivers it as one ArrayList in a single onNext and then
     * completes. Memory use therefore grows with the full history the server sends.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/getCustomerStepByAll")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getCustomerStepByAll();

    /**
     * Sends beginTime and endTime as plain query strings. Their format is whatever the caller
     * produced, because Retrofit only URL-encodes them before appending. Calling it with values b
     * and e gives sport/getCustomerStepByTime?beginTime=b&endTime=e after the prefix. A null bound
     * is omitted from the URL, leaving that side of the range to the server. The result is a list
     * of StepRecordInfo.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/getCustomerStepByTime")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getCustomerStepByTime(@Query("beginTime")String beginTime,@Query("endTime")String endTime);

    /**
     * Works like getCustomerStepByTime but puts a userId query in front, so the same range query
     * can target another user. Parameters appear in declaration order: userId, beginTime, then
     * endTime. A null userId is dropped like any null query value, which leaves a request that
     * differs from the own-user path only in its endpoint name.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/getOtherCustomerStepByTime")
    Observable<EncryptionBaseResponse<ArrayList<StepRecordInfo>>> getOtherCustomerStepByTime(@Query("userId")String userId, @Query("beginTime")String beginTime, @Query("endTime")String endTime);

    /**
     * A paged GET of today's ranking that returns SportRankingItem entries. getTodayStepRankLike
     * and both todayStepRankLikeByLocation overloads return the same element type, so code that
     * reads ranking entries handles all of them. Likes on these entries are toggled through
     * doTodayStepRankLikeOrCancel, which answers with a ConstantBooleanResp and not a refreshed
     * list.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/todayStepRank")
    Observable<EncryptionBaseResponse<ArrayList<SportRankingItem>>> getTodayStepRank(@Query("pageNum")String pageNum, @Query("pageSize")String pageSize);

    /**
     * 排行榜点赞或者取消点赞
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/todayLike")
    Observable<EncryptionBaseResponse<ConstantBooleanResp>> doTodayStepRankLikeOrCancel(@PartMap Map<String, RequestBody> map);

    /**
     * A paged GET of sport/todayStepRankLike. The two todayStepRankLikeByLocation overloads below
     * both POST to sport/todayStepRankLikeByLocation: one sends only the multipart map, and the
     * other also adds pageNum and pageSize to the query. Java overloading is allowed here because
     * Retrofit builds and caches one handler per Method object, so the two are parsed separately.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/todayStepRankLike")
    Observable<EncryptionBaseResponse<ArrayList<SportRankingItem>>> getTodayStepRankLike(@Query("pageNum")String pageNum, @Query("pageSize")String pageSize);
    /**
     * 按位置获取今日步数排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/todayStepRankLikeByLocation")
    Observable<EncryptionBaseResponse<ArrayList<SportRankingItem>>> todayStepRankLikeByLocation(@PartMap Map<String, RequestBody> map);
    /**
     * 按位置分页获取今日步数排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/todayStepRankLikeByLocation")
    Observable<EncryptionBaseResponse<ArrayList<SportRankingItem>>> todayStepRankLikeByLocation(@Query("pageNum")String pageNum, @Query("pageSize")String pageSize, @PartMap Map<String, RequestBody> map);


    /**
     * A GET with no parameters that returns a list of TodayLikeItem from
     * sport/getMineTodayLikeList. It sits beside sport/todayLike, which
     * doTodayStepRankLikeOrCancel posts to, and that toggle returns only a ConstantBooleanResp. A
     * caller that wants the updated like list after a toggle has to subscribe to this call again.
     */
    @GET(EncrptionApiService.API_COMMON_PLACEHOLDER + "sport/getMineTodayLikeList")
    Observable<EncryptionBaseResponse<ArrayList<TodayLikeItem>>> getMineTodayLikeList();
    /**
     * 创建悬赏记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "reward/createRewardRecord")
    Observable<EncryptionBaseResponse<Rewardinfo>> createRewardRecord(@PartMap Map<String, RequestBody> map);

    /**
     * 创建悬赏记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "reward/createRewardRecordMore")
    Observable<EncryptionBaseResponse<Rewardinfo>> createRewardRecordMore(@PartMap Map<String, RequestBody> map);
    /**
     * 获取悬赏排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "reward/getRewardRankingList")
    Observable<EncryptionBaseResponse<ArrayList<RewardRankingInfo>>> getRewardRankingList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取悬赏总金额
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "reward/getRewardTotalMoney")
    Observable<EncryptionBaseResponse<RewardTotalMoneyInfo>> getRewardTotalMoney(@PartMap Map<String, RequestBody> map);


    /**
     * 获取悬赏记录详情
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "reward/getRewardRecordDetail")
    Observable<EncryptionBaseResponse<Rewardinfo>> getRewardRecordDetail(@PartMap Map<String, RequestBody> map);


    /**
     * 根据id查询用户步道争霸信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/getRoutePrizeStatus")
    Observable<EncryptionBaseResponse<RoutePrizeStatusResp>> getRRoutePrizeStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 用户前往步道争霸领取奖励
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "route/getRoutePrize")
    Observable<EncryptionBaseResponse<RoutePrizeResp>> getRRoutePrize(@PartMap Map<String, RequestBody> map);



    /**
     * 根据id查询用户步道争霸信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/getRoutePrizeStatus")
    Observable<EncryptionBaseResponse<RoutePrizeStatusResp>> getRoutePrizeStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 用户前往步道争霸领取奖励
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "map/getRoutePrize")
    Observable<EncryptionBaseResponse<RoutePrizeResp>> getRoutePrize(@PartMap Map<String, RequestBody> map);


    //nsport

    /**
     * 获取锻炼记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/getFitnessRecordList")
    Observable<EncryptionBaseResponse<ArrayList<FitnessRecordItem>>> getFitnessRecordList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取锻炼趋势
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/getFitnessTrendList")
    Observable<EncryptionBaseResponse<ArrayList<FitnessTrendItem>>> getFitnessTrendList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取锻炼信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/getFitnessInfo")
    Observable<EncryptionBaseResponse<FitnessInfoItem>> getFitnessInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 添加锻炼记录
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/addFitnessRecord")
    Observable<EncryptionBaseResponse<FitnessRecordItem>> addFitnessRecord(@PartMap Map<String, RequestBody> map);

    /**
     * 参与课程
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/participateFitnessCourse")
    Observable<EncryptionBaseResponse<Object>> participateFitnessCourse(@PartMap Map<String, RequestBody> map);

    /**
     * 解锁课程
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/unlockFitnessCourse")
    Observable<EncryptionBaseResponse<Object>> unlockFitnessCourse(@PartMap Map<String, RequestBody> map);

    /**
     * 获取课程
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/getFitnessCourseList")
    Observable<EncryptionBaseResponse<ArrayList<FitnessCourseItem>>> getFitnessCourseList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取课程详情
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "fitness/getFitnessCourseDetail")
    Observable<EncryptionBaseResponse<FitnessCourseItem>> getFitnessCourseDetail(@PartMap Map<String, RequestBody> map);

    //专属团队
    /**
     * 获取我的团队
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getMineStepTeamInfo")
    Observable<EncryptionBaseResponse<StepTeam>> getMineStepTeamInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取待审核的团队成员
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getStepTeamNoAuditMemberList")
    Observable<EncryptionBaseResponse<ArrayList<StepTeamAddUserInfo>>> getStepTeamNoAuditMemberList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取团队成员
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getStepTeamMemberList")
    Observable<EncryptionBaseResponse<ArrayList<StepTeamAddUserInfo>>> getStepTeamMemberList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取最新团队列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getNewsStepTeamList")
    Observable<EncryptionBaseResponse<ArrayList<StepTeam>>> getNewsStepTeamList(@PartMap Map<String, RequestBody> map);

    /**
     * 按排名获取团队列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getStepTeamListByRanking")
    Observable<EncryptionBaseResponse<ArrayList<StepTeam>>> getStepTeamListByRanking(@PartMap Map<String, RequestBody> map);

    /**
     * 按名称获取团队列表
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getStepTeamListByName")
    Observable<EncryptionBaseResponse<ArrayList<StepTeam>>> getStepTeamListByName(@PartMap Map<String, RequestBody> map);

    /**
     * 获取步数团队的通用信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getCommonInfo")
    Observable<EncryptionBaseResponse<StepTeamCommonInfo>> getStepTeamCommonInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 删除团队成员
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/deleteTeamMember")
    Observable<EncryptionBaseResponse<Object>> deleteTeamMember(@PartMap Map<String, RequestBody> map);

    /**
     * 审核团队成员
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/auditTeamMember")
    Observable<EncryptionBaseResponse<Object>> auditTeamMember(@PartMap Map<String, RequestBody> map);

    /**
     * 退出团队
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/exitTeam")
    Observable<EncryptionBaseResponse<Object>> exitTeam(@PartMap Map<String, RequestBody> map);

    /**
     * 解散团队
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/dissolutionTeam")
    Observable<EncryptionBaseResponse<Object>> dissolutionTeam(@PartMap Map<String, RequestBody> map);

    /**
     * 加入团队
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/addTeam")
    Observable<EncryptionBaseResponse<Object>> addTeam(@PartMap Map<String, RequestBody> map);

    /**
     * 转让团长
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/transferTeamHead")
    Observable<EncryptionBaseResponse<Object>> transferTeamHead(@PartMap Map<String, RequestBody> map);

    /**
     * Not multipart: the whole team definition travels as a single RequestBody with whatever media
     * type the caller gave it, unlike the map-based team endpoints around it. A null body is
     * rejected while the request is being built. The result is a StepTeam, the same type
     * getMineStepTeamInfo and getStepTeamInfo return.
     */
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/createTeam")
    Observable<EncryptionBaseResponse<StepTeam>> createTeam(@Body RequestBody body);

    /**
     * Has the same raw-body shape and StepTeam result as createTeam. The signature carries no id
     * or query, so anything that identifies the team being edited has to be inside the body the
     * caller builds. Retrofit passes that body through untouched and adds no fields of its own.
     */
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/editTeam")
    Observable<EncryptionBaseResponse<StepTeam>> editTeam(@Body RequestBody body);

    /**
     * 获取团队成员今日步数排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getTeamUserTodayRankingByStepList")
    Observable<EncryptionBaseResponse<ArrayList<StepTeamRankingUserInfo>>> getTeamUserTodayRankingByStepList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取团队成员昨日步数排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getTeamUserYesterdayRankingByStepList")
    Observable<EncryptionBaseResponse<ArrayList<StepTeamRankingUserInfo>>> getTeamUserYesterdayRankingByStepList(@PartMap Map<String, RequestBody> map);


    /**
     * 获取团队成员今日完成率排行
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getTeamUserTodayRankingByFinishRateList")
    Observable<EncryptionBaseResponse<ArrayList<StepTeamRankingUserInfo>>> getTeamUserTodayRankingByFinishRateList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取团队信息
     */
    @Multipart
    @POST(EncrptionApiService.API_COMMON_PLACEHOLDER + "team/step/getStepTeamInfo")
    Observable<EncryptionBaseResponse<StepTeam>> getStepTeamInfo(@PartMap Map<String, RequestBody> map);
}
