/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation at runtime, and each method turns its annotations and arguments into one request
 * whose decoded reply is emitted by an RxJava Observable. Most calls are multipart POSTs under the
 * api/lb/ prefix, with form fields taken from a Map of RequestBody, so callers wrap every value
 * before calling. A few calls use query strings, a raw body or a list of prebuilt parts. All paths
 * resolve against the base URL of whichever Retrofit instance creates the interface, and apart
 * from one constant the interface holds no state.
 */
package com.weltario.water.net;

import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.water.entity.CommonVideoItem;
import com.weltario.water.entity.ConfigureItem;
import com.weltario.water.entity.IPLocation;
import com.weltario.water.entity.IncomeRecordInfo;
import com.weltario.water.entity.MedaOperationlItem;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.entity.MonthStepRecordInfo;
import com.weltario.water.entity.RedItem;
import com.weltario.water.entity.ResponseInfoFlowCabinet;
import com.weltario.water.entity.RouteGoResp;
import com.weltario.water.entity.RoutePeopleItem;
import com.weltario.water.entity.SportRankingItem;
import com.weltario.water.entity.SportRouteItem;
import com.weltario.water.entity.TodayLikeItem;
import com.weltario.water.entity.TodayStepInfo;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.UserMoney;
import com.weltario.water.entity.WithdrawalConfignfo;
import com.weltario.water.entity.WithdrawalLettersInfo;
import com.weltario.water.entity.WithdrawalRecordInfo;
import com.weltario.water.entity.XiaoRespData;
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
import com.weltario.water.entity.route.RoutePrizeResp;
import com.weltario.water.entity.route.RoutePrizeStatusResp;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.DringWaterReportInfo;
import com.weltario.water.entity.water.DringWaterTrendRecord;
import com.weltario.water.entity.water.TodayWaterRecordInfo;
import com.weltario.water.net.resp.AddFootRecordResp;
import com.weltario.water.net.resp.BaseResponse;
import com.weltario.water.net.resp.EncryptionBaseResponse;
import com.weltario.water.net.resp.FootRecordResp;
import com.weltario.water.net.resp.InitResp;
import com.weltario.water.net.resp.LoginResp;
import com.weltario.water.net.resp.MiMnieResponse;
import com.weltario.water.net.resp.OSSTokenResp;
import com.weltario.water.net.resp.RouteActiveMap;
import com.weltario.water.net.resp.RouteActiveStatus;
import com.weltario.water.net.resp.RouteRankingResp;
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

/**
 * Each method returns a cold Observable: Retrofit's RxJava 2 adapter sends the request only when
 * it is subscribed, and subscribing twice sends it twice. Callers therefore choose the threads and
 * share a result themselves.
 */
public interface ApiService {

    /**
     * Like every interface field, this is implicitly public static final. It is the same prefix
     * the paths below spell out literally, and as a compile-time constant it is allowed inside
     * annotation values.
     */
    String API_COMMON_PLACEHOLDER = "api/lb/";

    /**
     * Each map entry becomes one form part, named by its key, with the RequestBody as its content.
     * Retrofit throws IllegalArgumentException for a null map, a null key or a null value, so
     * nothing is sent in those cases.
     */
    @Multipart
    @POST("api/lb/login")
    Observable<BaseResponse<LoginResp>> doLogin(@PartMap Map<String, RequestBody> params);

    /**
     * 用户发送验证码
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/sendVerifySms")
    Observable<BaseResponse<Object>> sendVerifySms(@PartMap Map<String, RequestBody> params);


    /**
     * Uses the same form-part contract as doLogin and replies with the same LoginResp type, so one
     * success path can handle the reply of either call.
     */
    @Multipart
    @POST("api/lb/qqLogin")
    Observable<BaseResponse<LoginResp>> doQQLogin(@PartMap Map<String, RequestBody> params);

    /**
     * This call has no parameters, so Retrofit still issues a POST but with an empty body.
     */
    @POST("api/lb/customer/cancellation")
    Observable<BaseResponse<Object>> cancellation();

    /**
     * Yields a LoginResp like the other login calls, so the same handling of the login reply
     * applies to it.
     */
    @Multipart
    @POST("api/lb/keyPhoneLogin")
    Observable<BaseResponse<LoginResp>> dokeyPhoneLogin(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("api/lb/feedback/uploadChannelInfo")
    Observable<BaseResponse<Object>> uploadChannelInfo(@Part List<MultipartBody.Part> parts);

    /**
     * Replies with a full UserInfo, the same type getUserInfo returns, so the caller can replace
     * its cached profile with the reply.
     */
    @Multipart
    @POST("api/lb/customer/changeProvinceCity")
    Observable<BaseResponse<UserInfo>> changeProvinceCity(@PartMap Map<String, RequestBody> params);


    /**
     * A list of prebuilt parts lets files and text fields travel in one request, because each part
     * carries its own headers and media type.
     */
    @Multipart
    @POST("api/lb/feedback/addFeedback")
    Observable<BaseResponse<Object>> addFeedback(@Part List<MultipartBody.Part> parts);

    /**
     * 获取所有配置信息
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/configure/getConfigureList")
    Observable<BaseResponse<ArrayList<ConfigureItem>>> getConfigureList(@PartMap Map<String, RequestBody> params);

    /**
     * A plain GET with no query, so the request is identified only by the path and whatever the
     * client adds to every call.
     */
    @GET("api/lb/customer/getOssSTS")
    Observable<BaseResponse<OSSTokenResp>> getOssSTS();

    /**
     * Same UserInfo type that the profile-changing calls return, so the reply from either side
     * fits the same model.
     */
    @GET("api/lb/customer/customerInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();


    /**
     * 修改用户的个人资料
     *
     * @param parts MultipartBody.Part
     * @return
     */
    @Multipart
    @POST("api/lb/customer/changeCustomerInfo")
    Observable<BaseResponse<UserInfo>> updateCustomerInfo(@Part List<MultipartBody.Part> parts);

    /**
     * Replies with the updated UserInfo rather than only a status, so the new goal can be read
     * from the reply.
     */
    @Multipart
    @POST("api/lb/customer/changeDailyGoal")
    Observable<BaseResponse<UserInfo>> updateDailyGoal(@PartMap Map<String, RequestBody> params);

    /**
     * This call and the two below it all reply with DringWaterInfo, the type getDrinkWaterInfo
     * returns, so the drink screen can refresh from any of them.
     */
    @Multipart
    @POST("api/lb/drink/updateUserDrinkTarget")
    Observable<BaseResponse<DringWaterInfo>> updateUserDrinkTarget(@PartMap Map<String, RequestBody> params);

    /**
     * Posts the field in the map and receives a recomputed DringWaterInfo in reply.
     */
    @Multipart
    @POST("api/lb/drink/updateUserSex")
    Observable<BaseResponse<DringWaterInfo>> updateUserSex(@PartMap Map<String, RequestBody> params);

    /**
     * Same contract as updateUserSex; the weight value must already be encoded as a RequestBody.
     */
    @Multipart
    @POST("api/lb/drink/updateUserWeight")
    Observable<BaseResponse<DringWaterInfo>> updateUserWeight(@PartMap Map<String, RequestBody> params);

    /**
     * Returns the TodayStepInfo type that updateTodayStep also replies with, so reading and
     * writing today's steps share one model.
     */
    @GET("api/lb/sport/todaySteps")
    Observable<BaseResponse<TodayStepInfo>> getTodayStepInfo();

    /**
     * A multipart POST even when it only reads data, so the map cannot be null; an empty map sends
     * a body with no parts.
     */
    @Multipart
    @POST("api/lb/fitness/getFitnessInfo")
    Observable<BaseResponse<FitnessInfoItem>> getFitnessInfo(@PartMap Map<String, RequestBody> params);


    /**
     * 获取历史走步记录
     *
     * @return
     */
    @GET("api/lb/sport/listByCustomerId")
    Observable<BaseResponse<ArrayList<StepRecordInfo>>> getListByCustomerId(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取时间段内的走步记录
     *
     * @return
     */
    @GET("api/lb/sport/getCustomerStepByTime")
    Observable<BaseResponse<ArrayList<StepRecordInfo>>> getCustomerStepByTime(@Query("beginTime") String beginTime, @Query("endTime") String endTime);


    /**
     * 更新走步
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/sport/addRecord")
    Observable<BaseResponse<TodayStepInfo>> updateTodayStep(@PartMap Map<String, RequestBody> params);

    /**
     * Query values are URL-encoded and appended. A null argument is left out of the URL rather
     * than sent as text: for example, ("1", null) produces only ?pageNum=1. Numbers are passed as
     * Strings, so the caller formats them.
     */
    @GET("api/lb/sport/todayStepRank")
    Observable<BaseResponse<ArrayList<SportRankingItem>>> getTodayStepRank(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);


    /**
     * Same paging parameters and reply type as getTodayStepRank, with a different path.
     */
    @GET("api/lb/sport/todayStepRankLike")
    Observable<BaseResponse<ArrayList<SportRankingItem>>> getTodayStepRankLike(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * The reply is a Boolean rather than an object, so the toggled state comes straight from the
     * server.
     */
    @Multipart
    @POST("api/lb/sport/todayLike")
    Observable<BaseResponse<Boolean>> doTodayStepRankLikeOrCancel(@PartMap Map<String, RequestBody> params);

    /**
     * No paging parameters, so the whole list arrives in one reply.
     */
    @GET("api/lb/sport/getMineTodayLikeList")
    Observable<BaseResponse<ArrayList<TodayLikeItem>>> getMineTodayLikeList();

    /**
     * Paged like the other list GETs: a null pageNum or pageSize drops that key from the URL.
     */
    @GET("api/lb/sport/listGroupByMonth")
    Observable<BaseResponse<ArrayList<MonthStepRecordInfo>>> getListGroupByMonth(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取红包列表
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/red/getTodayRedList")
    Observable<BaseResponse<ArrayList<RedItem>>> getTodayRedList(@PartMap Map<String, RequestBody> params);

    /**
     * Same request and reply shape as getTodayRedList, sent to a separate path.
     */
    @Multipart
    @POST("api/lb/red/getTodayRedListOnLogin")
    Observable<BaseResponse<ArrayList<RedItem>>> getTodayRedListOnLogin(@PartMap Map<String, RequestBody> params);

    /**
     * Reply is a list of WithdrawalLettersInfo inside BaseResponse; an empty map is allowed but a
     * null one throws.
     */
    @Multipart
    @POST("api/lb/withdrawal/getWithdrawalLetters")
    Observable<BaseResponse<ArrayList<WithdrawalLettersInfo>>> getWithdrawalLetters(@PartMap Map<String, RequestBody> params);

    /**
     * Returns the list of WithdrawalConfignfo entries; the parameters come from the caller's map.
     */
    @Multipart
    @POST("api/lb/withdrawal/getUserWithdrawalConfigList")
    Observable<BaseResponse<ArrayList<WithdrawalConfignfo>>> getUserWithdrawalConfigList(@PartMap Map<String, RequestBody> params);


    /**
     * Reply data is typed Object, so the caller can rely on the BaseResponse envelope only, not on
     * any payload fields.
     */
    @Multipart
    @POST("api/lb/withdrawal/doBaoWithdrawal")
    Observable<BaseResponse<Object>> doBaoWithdrawal(@PartMap Map<String, RequestBody> params);


    /**
     * 获取提现记录
     *
     * @return
     */
    @Multipart
    @POST("api/lb/withdrawal/getWithdrawalRecord")
    Observable<BaseResponse<ArrayList<WithdrawalRecordInfo>>> getWithdrawalRecord(@PartMap Map<String, RequestBody> params);


    /**
     * GET with no parameters that yields the UserMoney model.
     */
    @GET("api/lb/customer/getUserMoneyInfo")
    Observable<BaseResponse<UserMoney>> getUserMoneyInfo();


    /**
     * 按任务领取红包
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/red/getRedByTask")
    Observable<BaseResponse<RedItem>> getRedByTask(@PartMap Map<String, RequestBody> params);

    /**
     * 获取红包任务
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/red/getRedTask")
    Observable<BaseResponse<RedItem>> getRedTask(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with a RedItem, the type used by getRedByTask and getRedTask.
     */
    @Multipart
    @POST("api/lb/red/postAskStamps")
    Observable<BaseResponse<RedItem>> postAskStamps(@PartMap Map<String, RequestBody> params);

    /**
     * 获取健身课程
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/fitness/getFitnessCourseList")
    Observable<BaseResponse<ArrayList<FitnessCourseItem>>> getFitnessCourseList(@PartMap Map<String, RequestBody> params);

    /**
     * 参与健身课程
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/fitness/participateFitnessCourse")
    Observable<BaseResponse<Object>> participateFitnessCourse(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with the created FitnessRecordItem, the element type of getFitnessRecordList.
     */
    @Multipart
    @POST("api/lb/fitness/addFitnessRecord")
    Observable<BaseResponse<FitnessRecordItem>> addFitnessRecord(@PartMap Map<String, RequestBody> params);

    /**
     * 获取健身课程详情
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/fitness/getFitnessCourseDetail")
    Observable<BaseResponse<FitnessCourseItem>> getFitnessCourseDetail(@PartMap Map<String, RequestBody> params);

    /**
     * 获取健身课程打卡
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/fitness/getFitnessRecordList")
    Observable<BaseResponse<ArrayList<FitnessRecordItem>>> getFitnessRecordList(@PartMap Map<String, RequestBody> params);

    /**
     * 解锁健身课程
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/fitness/unlockFitnessCourse")
    Observable<BaseResponse<Object>> unlockFitnessCourse(@PartMap Map<String, RequestBody> params);

    /**
     * 获取健身趋势
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/fitness/getFitnessTrendList")
    Observable<BaseResponse<ArrayList<FitnessTrendItem>>> getFitnessTrendList(@PartMap Map<String, RequestBody> params);

    /**
     * The km activity calls from here through getMineActiveList share the api/lb/active/km/
     * prefix. The two list calls both yield ActiveItem lists.
     */
    @Multipart
    @POST("api/lb/active/km/getActiveList")
    Observable<BaseResponse<ArrayList<ActiveItem>>> getActiveKMList(@PartMap Map<String, RequestBody> params);

    /**
     * Yields one ActiveDetailItem.
     */
    @Multipart
    @POST("api/lb/active/km/getActiveDetail")
    Observable<BaseResponse<ActiveDetailItem>> getActiveDetail(@PartMap Map<String, RequestBody> params);

    /**
     * Payload typed Object; only the envelope is meaningful to the caller.
     */
    @Multipart
    @POST("api/lb/active/km/addActive")
    Observable<BaseResponse<Object>> addActive(@PartMap Map<String, RequestBody> params);

    /**
     * Payload typed Object, like addActive.
     */
    @Multipart
    @POST("api/lb/active/km/updateActiveNotifyRecord")
    Observable<BaseResponse<Object>> updateActiveNotifyRecord(@PartMap Map<String, RequestBody> params);

    /**
     * Same ActiveItem element type as getActiveKMList, so one list adapter can show both.
     */
    @Multipart
    @POST("api/lb/active/km/getMineActiveList")
    Observable<BaseResponse<ArrayList<ActiveItem>>> getMineActiveList(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with AddFootRecordResp, a dedicated response type rather than a FootRecord.
     */
    @Multipart
    @POST("api/lb/foot/addFootRecord")
    Observable<BaseResponse<AddFootRecordResp>> addFootRecord(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a FootInfo built from the posted parameters.
     */
    @Multipart
    @POST("api/lb/foot/getFootInfo")
    Observable<BaseResponse<FootInfo>> getFootInfo(@PartMap Map<String, RequestBody> params);

    /**
     * List of FootRecord; getFootRecordById below returns a FootRecordResp instead.
     */
    @Multipart
    @POST("api/lb/foot/getFootRecordList")
    Observable<BaseResponse<ArrayList<FootRecord>>> getFootRecordList(@PartMap Map<String, RequestBody> params);

    /**
     * Yields ranking rows as FootRankingItem.
     */
    @Multipart
    @POST("api/lb/foot/getFootRecordRakingList")
    Observable<BaseResponse<ArrayList<FootRankingItem>>> getFootRecordRakingList(@PartMap Map<String, RequestBody> params);

    /**
     * Single record lookup; the id must be supplied as a map entry.
     */
    @Multipart
    @POST("api/lb/foot/getFootRecordById")
    Observable<BaseResponse<FootRecordResp>> getFootRecordById(@PartMap Map<String, RequestBody> params);

    /**
     * Yields FootTrendRecord points.
     */
    @Multipart
    @POST("api/lb/foot/getFootTrendList")
    Observable<BaseResponse<ArrayList<FootTrendRecord>>> getFootTrendList(@PartMap Map<String, RequestBody> params);


    /**
     * Same DringWaterInfo type as the update calls above and uploadDrinkRecord below.
     */
    @Multipart
    @POST("api/lb/drink/getDrinkWaterInfo")
    Observable<BaseResponse<DringWaterInfo>> getDrinkWaterInfo(@PartMap Map<String, RequestBody> params);


    /**
     * Replies with the refreshed DringWaterInfo, so a drink upload and the following read share
     * one model.
     */
    @Multipart
    @POST("api/lb/drink/uploadDrinkRecord")
    Observable<BaseResponse<DringWaterInfo>> uploadDrinkRecord(@PartMap Map<String, RequestBody> params);


    /**
     * Yields a DringWaterReportInfo.
     */
    @Multipart
    @POST("api/lb/drink/getDrinkWaterReport")
    Observable<BaseResponse<DringWaterReportInfo>> getDrinkWaterReport(@PartMap Map<String, RequestBody> params);


    /**
     * Yields DringWaterTrendRecord entries.
     */
    @Multipart
    @POST("api/lb/drink/getHistoryDrinkRecords")
    Observable<BaseResponse<ArrayList<DringWaterTrendRecord>>> getHistoryDrinkRecords(@PartMap Map<String, RequestBody> params);


    /**
     * Yields today's records as TodayWaterRecordInfo.
     */
    @Multipart
    @POST("api/lb/drink/getTodayDrinkRecords")
    Observable<BaseResponse<ArrayList<TodayWaterRecordInfo>>> getTodayDrinkRecords(@PartMap Map<String, RequestBody> params);


    /**
     * Placed under the red/ path but yields IncomeRecordInfo entries.
     */
    @Multipart
    @POST("api/lb/red/getIncomeRecord")
    Observable<BaseResponse<ArrayList<IncomeRecordInfo>>> getIncomeRecord(@PartMap Map<String, RequestBody> params);


    /**
     * This path has no api/lb/ prefix and resolves against the base URL of the Retrofit instance
     * that builds this interface. The reply is decoded directly into XiaoRespData, not
     * BaseResponse. Any null argument is left out of the query string.
     */
    @GET("global/log")
    Observable<XiaoRespData> uploadXiaoData(@Query("appId") String appId, @Query("info") String info, @Query("conv_type") String conv_type, @Query("customer_id") String customer_id);

    /**
     * Relative path without the api/lb/ prefix; the reply envelope is MiMnieResponse rather than
     * BaseResponse.
     */
    @GET("spread/common/mimine")
    Observable<MiMnieResponse<Object>> uploadXiaoMine(@Query("imei") String imei);


    /**
     * Both route-list calls yield SportRouteItem lists and differ only by path.
     */
    @Multipart
    @POST("api/lb/map/list")
    Observable<BaseResponse<ArrayList<SportRouteItem>>> getRouteList(@PartMap Map<String, RequestBody> params);

    /**
     * Same request and reply shape as getRouteList, sent to a different path.
     */
    @Multipart
    @POST("api/lb/map/getRoutelist")
    Observable<BaseResponse<ArrayList<SportRouteItem>>> getRoutelistNoLogin(@PartMap Map<String, RequestBody> params);

    /**
     * The detail, detailBase, getLatLng and now calls below all yield one SportRouteItem. Which
     * fields are filled depends on the server.
     */
    @Multipart
    @POST("api/lb/map/detail")
    Observable<BaseResponse<SportRouteItem>> getRouteDetail(@PartMap Map<String, RequestBody> params);

    /**
     * Same SportRouteItem reply type as getRouteDetail.
     */
    @Multipart
    @POST("api/lb/map/detailBase")
    Observable<BaseResponse<SportRouteItem>> getRouteDetailBase(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a SportRouteItem, not a bare coordinate type.
     */
    @Multipart
    @POST("api/lb/map/getLatLng")
    Observable<BaseResponse<SportRouteItem>> getLatLng(@PartMap Map<String, RequestBody> params);

    /**
     * Yields the current route as a SportRouteItem.
     */
    @Multipart
    @POST("api/lb/map/now")
    Observable<BaseResponse<SportRouteItem>> getCurRoute(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with a RouteGoResp.
     */
    @Multipart
    @POST("api/lb/map/go")
    Observable<BaseResponse<RouteGoResp>> doGoRoute(@PartMap Map<String, RequestBody> params);

    /**
     * The route id travels as a query value; a null id is omitted from the URL.
     */
    @GET("api/lb/map/randomRoadUser")
    Observable<BaseResponse<ArrayList<RoutePeopleItem>>> getRandomRoadUser(@Query("id") String id);

    /**
     * Same id query as getRandomRoadUser; the ranking arrives as one RouteRankingResp.
     */
    @GET("api/lb/map/roadRank")
    Observable<BaseResponse<RouteRankingResp>> getRoadRank(@Query("id") String id);

    /**
     * The step activity calls from here through updateActiveRecord share the api/lb/active/step/
     * prefix.
     */
    @Multipart
    @POST("api/lb/active/step/getNewsActive")
    Observable<BaseResponse<ArrayList<ActiveItem>>> getNewsActive(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a StepActivePeriodItem; addStepActiveByPeriodId replies with the same type.
     */
    @Multipart
    @POST("api/lb/active/step/getStepActiveNewsPeriod")
    Observable<BaseResponse<StepActivePeriodItem>> getStepActiveNewsPeriod(@PartMap Map<String, RequestBody> params);

    /**
     * The period id must be in the map; the reply is the StepActivePeriodItem type.
     */
    @Multipart
    @POST("api/lb/active/step/addStepActiveByPeriodId")
    Observable<BaseResponse<StepActivePeriodItem>> addStepActiveByPeriodId(@PartMap Map<String, RequestBody> params);

    /**
     * Yields UserActivInfoItem.
     */
    @Multipart
    @POST("api/lb/active/step/getUserActiveInfo")
    Observable<BaseResponse<UserActivInfoItem>> getUserActiveInfo(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a list of StepActiveRecordItem.
     */
    @Multipart
    @POST("api/lb/active/step/getAddRecordsByType")
    Observable<BaseResponse<ArrayList<StepActiveRecordItem>>> getAddRecordsByType(@PartMap Map<String, RequestBody> params);

    /**
     * Yields one StepActiveAddResultItem.
     */
    @Multipart
    @POST("api/lb/active/step/getLastAddResult")
    Observable<BaseResponse<StepActiveAddResultItem>> getLastAddResult(@PartMap Map<String, RequestBody> params);

    /**
     * Payload typed Object.
     */
    @Multipart
    @POST("api/lb/active/step/updateActiveRecord")
    Observable<BaseResponse<Object>> updateActiveRecord(@PartMap Map<String, RequestBody> params);

    /**
     * Route activity calls from here through updateRouteActiveRecord. Both the add and update
     * calls reply with RouteActiveStatus.
     */
    @Multipart
    @POST("api/lb/active/route/addActive")
    Observable<BaseResponse<RouteActiveStatus>> addRouteActive(@PartMap Map<String, RequestBody> params);

    /**
     * Same ActiveItem element type as the km and step activity lists.
     */
    @Multipart
    @POST("api/lb/active/route/getActiveList")
    Observable<BaseResponse<ArrayList<ActiveItem>>> getRouteActiveList(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a RouteActiveDetailItem.
     */
    @Multipart
    @POST("api/lb/active/route/getActiveDetail")
    Observable<BaseResponse<RouteActiveDetailItem>> getRouteActiveDetail(@PartMap Map<String, RequestBody> params);

    /**
     * Yields the user's own entries as ActiveItem.
     */
    @Multipart
    @POST("api/lb/active/route/getMineActiveList")
    Observable<BaseResponse<ArrayList<ActiveItem>>> getMineRouteActiveList(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a RouteActiveMap.
     */
    @Multipart
    @POST("api/lb/active/route/getActiveRouteMapInfo")
    Observable<BaseResponse<RouteActiveMap>> getActiveRouteMapInfo(@PartMap Map<String, RequestBody> params);

    /**
     * Yields RouteActiveRankingItem rows.
     */
    @Multipart
    @POST("api/lb/active/route/getActiveRouteRankingList")
    Observable<BaseResponse<ArrayList<RouteActiveRankingItem>>> getActiveRouteRankingList(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with RouteActiveStatus, the same type as addRouteActive.
     */
    @Multipart
    @POST("api/lb/active/route/updateActiveRecord")
    Observable<BaseResponse<RouteActiveStatus>> updateRouteActiveRecord(@PartMap Map<String, RequestBody> params);

    /**
     * Boolean reply like doTodayStepRankLikeOrCancel, but under the map/ path.
     */
    @Multipart
    @POST("api/lb/map/like")
    Observable<BaseResponse<Boolean>> doLikeOrCancel(@PartMap Map<String, RequestBody> params);

    /**
     * The medal calls below each yield a MedalItem or a list of them.
     */
    @Multipart
    @POST("api/lb/medal/getActiveMedal")
    Observable<BaseResponse<MedalItem>> getActiveMedal(@PartMap Map<String, RequestBody> params);

    /**
     * Yields one MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/getSportMedal")
    Observable<BaseResponse<MedalItem>> getSportMedal(@PartMap Map<String, RequestBody> params);

    /**
     * Yields one MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/getRouteMedal")
    Observable<BaseResponse<MedalItem>> getRouteMedal(@PartMap Map<String, RequestBody> params);


    @Multipart
    @POST("api/lb/medal/getSportMedal")
    Observable<BaseResponse<MedalItem>> getFootMedal(@PartMap Map<String, RequestBody> params);

    /**
     * The lookup id must be in the map.
     */
    @Multipart
    @POST("api/lb/medal/getMedalById")
    Observable<BaseResponse<MedalItem>> getMedalInfoById(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a list of MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/getMineNoReceivedMedal")
    Observable<BaseResponse<ArrayList<MedalItem>>> getMineNoReceivedMedal(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a list of MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/getMineReceivedMedal")
    Observable<BaseResponse<ArrayList<MedalItem>>> getMineReceivedMedal(@PartMap Map<String, RequestBody> params);

    /**
     * Replies in EncryptionBaseResponse rather than BaseResponse, so its payload goes through a
     * separate response type.
     */
    @Multipart
    @POST("api/lb/configure/init")
    Observable<EncryptionBaseResponse<InitResp>> init(@PartMap Map<String, RequestBody> params);

    /**
     * 测试加密
     *
     * @param body
     * @return
     */
    @POST("api/lb/configure/encrypt/test")
    Observable<EncryptionBaseResponse<TestResp>> test(@Query("id") String id, @Body RequestBody body);


    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * in the base URL, so a base ending in /x/ still requests /api/wap/component/pool. A null
     * QueryMap key or value throws IllegalArgumentException.
     */
    @GET("/api/wap/component/pool")
    Observable<ResponseInfoFlowCabinet> getInfoFlowCabinet(@QueryMap HashMap<String, String> params);

    /**
     * This relative path is resolved against the instance's base URL. The reply is decoded
     * directly into IPLocation.
     */
    @GET("v3/ip")
    Observable<IPLocation> getLocationByIP(@Query("key") String key);

    /**
     * Coin calls from here through uploadTodayVideoGameInfo share the api/lb/coin/ prefix and the
     * same form-part contract.
     */
    @Multipart
    @POST("api/lb/coin/getCoinInfo")
    Observable<BaseResponse<UserCoinInfo>> getCoinInfo(@PartMap Map<String, RequestBody> params);


    /**
     * Replies with a UserCoinSignInStatus.
     */
    @Multipart
    @POST("api/lb/coin/doSignIn")
    Observable<BaseResponse<UserCoinSignInStatus>> doSignIn(@PartMap Map<String, RequestBody> params);

    /**
     * Yields SignInItem entries.
     */
    @Multipart
    @POST("api/lb/coin/getLastSignInCycleRecord")
    Observable<BaseResponse<ArrayList<SignInItem>>> getLastSignInCycleRecord(@PartMap Map<String, RequestBody> params);

    /**
     * Yields CoinIncomeRecordInfo entries.
     */
    @Multipart
    @POST("api/lb/coin/getCoinIncomeRecordList")
    Observable<BaseResponse<ArrayList<CoinIncomeRecordInfo>>> getCoinIncomeRecordList(@PartMap Map<String, RequestBody> params);

    /**
     * Yields CoinSpendingRecordInfo entries.
     */
    @Multipart
    @POST("api/lb/coin/getCoinSpendingRecordList")
    Observable<BaseResponse<ArrayList<CoinSpendingRecordInfo>>> getCoinSpendingRecordList(@PartMap Map<String, RequestBody> params);

    /**
     * Yields TaskItem entries.
     */
    @Multipart
    @POST("api/lb/coin/getTodayTaskSettings")
    Observable<BaseResponse<ArrayList<TaskItem>>> getTodayTaskSettings(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with a UserCoinTaskStatus.
     */
    @Multipart
    @POST("api/lb/coin/getTodayTaskPrize")
    Observable<BaseResponse<UserCoinTaskStatus>> getTodayTaskPrize(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with a UserCoinTaskProgress.
     */
    @Multipart
    @POST("api/lb/coin/updateTodayTaskProgress")
    Observable<BaseResponse<UserCoinTaskProgress>> updateTodayTaskProgress(@PartMap Map<String, RequestBody> params);

    /**
     * Both video calls reply with VideoInfoResp, so reading and uploading share one model.
     */
    @Multipart
    @POST("api/lb/coin/getTodayVideoGameInfo")
    Observable<BaseResponse<VideoInfoResp>> getTodayVideoGameInfo(@PartMap Map<String, RequestBody> params);

    /**
     * Same VideoInfoResp reply type as getTodayVideoGameInfo.
     */
    @Multipart
    @POST("api/lb/coin/uploadTodayVideoGameInfo")
    Observable<BaseResponse<VideoInfoResp>> uploadTodayVideoGameInfo(@PartMap Map<String, RequestBody> params);
    /**
     * 获取专辑视频列表
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/albumAudioVideo/getAlbumAudioVideoList")
    Observable<BaseResponse<ArrayList<CommonVideoItem>>> getAlbumAudioVideoList(@PartMap Map<String, RequestBody> params);

    /**
     * 获取专辑视频详情
     * @param params
     * @return
     */
    @Multipart
    @POST("api/lb/albumAudioVideo/getAlbumAudioVideoById")
    Observable<BaseResponse<CommonVideoItem>> getAlbumAudioVideoById(@PartMap Map<String, RequestBody> params);



    /**
     * Yields a MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/checkFootMedal")
    Observable<BaseResponse<MedalItem>> checkFootMedal(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/checkSportMedal")
    Observable<BaseResponse<MedalItem>> checkSportMedal(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with MedaOperationlItem rather than MedalItem.
     */
    @Multipart
    @POST("api/lb/medal/checkHasReceivedMedal")
    Observable<BaseResponse<MedaOperationlItem>> checkHasReceivedMedal(@PartMap Map<String, RequestBody> params);


    @POST("uploadActiveData")
    Observable<BaseResponse<Object>> uploadActiveData(@Body RequestBody body);

    /**
     * The three query values go in the URL and the RequestBody is sent unchanged. A null query
     * value is dropped from the URL.
     */
    @POST("upload")
    Observable<BaseResponse<Object>> uploadVivoActiveData(@Query("access_token") String access_token, @Query("timestamp") String timestamp, @Query("nonce") String nonce, @Body RequestBody body);

    /**
     * Yields a RoutePrizeStatusResp.
     */
    @Multipart
    @POST("api/lb/map/getRoutePrizeStatus")
    Observable<BaseResponse<RoutePrizeStatusResp>> getRoutePrizeStatus(@PartMap Map<String, RequestBody> params);

    /**
     * Yields a RoutePrizeResp.
     */
    @Multipart
    @POST("api/lb/map/getRoutePrize")
    Observable<BaseResponse<RoutePrizeResp>> getRoutePrize(@PartMap Map<String, RequestBody> params);

    /**
     * Replies with LoginResp, the same type as the login calls.
     */
    @Multipart
    @POST("api/lb/customer/verifySmsAndUpdate")
    Observable<BaseResponse<LoginResp>> verifySmsAndUpdate(@PartMap Map<String, RequestBody> params);

    /**
     * Payload typed Object; only the envelope is returned.
     */
    @Multipart
    @POST("api/lb/updatePassByPhoneCode")
    Observable<BaseResponse<Object>> updatePassByPhoneCode(@PartMap Map<String, RequestBody> params);


}
