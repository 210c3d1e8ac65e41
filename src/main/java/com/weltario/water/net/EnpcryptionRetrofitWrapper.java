/*
 * Wraps every network call the app makes into an Observable that emits the decoded payload. Each
 * public method packs its arguments into request parts with parts, partList or json, then calls
 * the matching EncrptionApiService method fetched through api(). It hands the resulting Observable
 * to one or list, which compose the util transformers that unwrap the response into a single
 * object or an ArrayList of a given element class. Callers reach everything through the single
 * INSTANCE from getInstance, and no state is kept between calls besides the shared util.
 */
package com.weltario.water.net;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.water.bean.good.GoodItem;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.entity.Rewardinfo;
import com.weltario.water.entity.TodayLikeItem;
import com.weltario.water.entity.UserFocusRecord;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.UserMemberInfo;
import com.weltario.water.entity.coin.TaskItem;
import com.weltario.water.entity.note.UserMemo;
import com.weltario.water.entity.note.UserMemoDateTag;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.entity.water.DringWaterReportInfo;
import com.weltario.water.entity.water.DringWaterTrendRecord;
import com.weltario.water.entity.water.TodayWaterRecordInfo;
import com.weltario.water.net.req.LoginRequest;
import com.weltario.water.net.req.NotesCreateUpdateRequest;
import com.weltario.water.net.resp.ConstantBooleanResp;
import com.weltario.water.net.resp.EncryptionBaseResponse;
import com.weltario.water.net.resp.InitResp;
import com.weltario.water.net.resp.LoginResp;
import com.weltario.water.net.resp.OSSTokenResp;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One call per endpoint the app uses: builds the request parts from the arguments, calls
 * EncrptionApiService over the signed client, and unwraps the encrypted envelope into the payload
 * (io thread for the call, main thread for the result).
 */
public class EnpcryptionRetrofitWrapper {

    /** The settingMark of this app's configuration entry, sent to configure/initByMark. */
    private static final String SETTING_MARK = "每日喝水提醒huawei";

    /**
     * Created when the class loads; every caller shares it and its util.
     */
    private static final EnpcryptionRetrofitWrapper INSTANCE = new EnpcryptionRetrofitWrapper();

    /**
     * One ESRetrofitUtil for the instance, used to build the text bodies and the unwrap
     * transformers.
     */
    private final ESRetrofitUtil util = new ESRetrofitUtil();

    public static EnpcryptionRetrofitWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up through getServiceEncryption on each call instead of being kept in
     * a field.
     */
    private EncrptionApiService api() {
        return ESRetrofitUtil.getServiceEncryption(EncrptionApiService.class, ESRetrofitUtil.API_HOST);
    }

    /** Name/value pairs as text parts; null values are left out, and a timestamp part keeps the multipart body non-empty. */
    private Map<String, RequestBody> parts(Object... nameValues) {
        // A HashMap keeps no part order and holds one value per name, so a caller-supplied
        // "timestamp" pair would replace the generated one.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("timestamp", util.createRequestBody(System.currentTimeMillis()));
        // Arguments are read in pairs by position, name then value. A trailing name without a
        // value is dropped because i + 1 must stay inside the array, so ("a", 1, "b") yields only
        // a and timestamp.
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            // Skipping nulls leaves an absent field out instead of sending the text "null" that
            // String.valueOf would produce.
            if (nameValues[i + 1] != null) {
                // Names must be Strings; any other type fails this cast with ClassCastException.
                map.put((String) nameValues[i], util.createRequestBody(String.valueOf(nameValues[i + 1])));
            }
        }
        return map;
    }

    /**
     * Uses the same pairing and null rule as parts, but builds form-data parts kept in argument
     * order, with no timestamp and with duplicate names kept.
     */
    private List<MultipartBody.Part> partList(Object... nameValues) {
        List<MultipartBody.Part> list = new ArrayList<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            if (nameValues[i + 1] != null) {
                list.add(MultipartBody.Part.createFormData((String) nameValues[i], String.valueOf(nameValues[i + 1])));
            }
        }
        return list;
    }

    /**
     * Serialises the whole object with a new Gson and sends it with ESRetrofitUtil.MediaType_Json
     * instead of as multipart.
     */
    private RequestBody json(Object body) {
        return RequestBody.create(ESRetrofitUtil.MediaType_Json, new Gson().toJson(body));
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> one(Observable<? extends EncryptionBaseResponse<T>> call, Class<T> cls) {
        return call.compose(util.applySchedulersEncryptionClass(cls));
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<ArrayList<T>> list(Observable<? extends EncryptionBaseResponse<ArrayList<T>>> call, Class<T> cls) {
        // ArrayList<T>.class cannot be written, so the element class is turned into a full
        // ArrayList type; for example, MedalItem gives ArrayList<MedalItem>.
        Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        return call.compose(util.applySchedulersEncryptionList(type));
    }

    // configure, login, account

    public Observable<InitResp> init() {
        // Sends only settingMark and the timestamp.
        return one(api().init(parts("settingMark", SETTING_MARK)), InitResp.class);
    }

    public Observable<LoginResp> doLogin(LoginRequest request) {
        // Any of phone, password or code that is null is left out of the request.
        return one(api().doLogin(parts("phone", request.phone, "password", request.password, "code", request.code)), LoginResp.class);
    }

    public Observable<LoginResp> doLoginType(LoginRequest request) {
        // The type part is fixed; only request.code is taken from the request.
        return one(api().doLoginType(parts("type", "wechat", "code", request.code)), LoginResp.class);
    }

    public Observable<Object> sendVerifySms(LoginRequest request) {
        return one(api().sendVerifySms(parts("phone", request.phone)), Object.class);
    }

    public Observable<Object> updatePassByPhoneCode(String phone, String code, String password) {
        // Sends phone, code and password; any that is null is left out.
        return one(api().updatePassByPhoneCode(parts("phone", phone, "code", code, "password", password)), Object.class);
    }

    public Observable<Object> cancellation() {
        // Sends no parts at all, not even a timestamp.
        return one(api().cancellation(), Object.class);
    }

    public Observable<UserInfo> getUserInfo() {
        return one(api().getUserInfo(), UserInfo.class);
    }

    public Observable<UserInfo> getOtherCustomerInfo(Object userId) {
        // The id goes in as text via String.valueOf, outside the parts map, so the parts null rule
        // does not apply here.
        return one(api().getOtherCustomerInfo(String.valueOf(userId)), UserInfo.class);
    }

    public Observable<UserInfo> changeAge(Object age) {
        // Object values go out as their String.valueOf text, so 25 becomes "25". The same holds
        // for height, weight and gender below.
        return one(api().changeAge(parts("age", age)), UserInfo.class);
    }

    public Observable<UserInfo> changeProvinceHeight(Object height) {
        return one(api().changeProvinceHeight(parts("height", height)), UserInfo.class);
    }

    public Observable<UserInfo> changeProvinceWeight(Object weight) {
        return one(api().changeProvinceWeight(parts("weight", weight)), UserInfo.class);
    }

    public Observable<UserInfo> changeProvinceGender(Object gender) {
        return one(api().changeProvinceGender(parts("gender", gender)), UserInfo.class);
    }

    public Observable<UserInfo> changeDes(String des) {
        return one(api().changeDes(parts("des", des)), UserInfo.class);
    }

    public Observable<UserInfo> changeProvinceCity(String province, String city) {
        // Either province or city may be null and is then left out.
        return one(api().changeProvinceCity(parts("province", province, "city", city)), UserInfo.class);
    }

    public Observable<UserInfo> updateCustomerInfo(String avatarUrl, String nickname, String noticeFlag) {
        // Built with partList, so it carries no timestamp part.
        return one(api().updateCustomerInfo(partList("avatarUrl", avatarUrl, "nickname", nickname, "noticeFlag", noticeFlag)), UserInfo.class);
    }

    public Observable<UserMemberInfo> getMemberInfo() {
        return one(api().getMemberInfo(), UserMemberInfo.class);
    }

    public Observable<OSSTokenResp> getOssSTS() {
        return one(api().getOssSTS(), OSSTokenResp.class);
    }

    public Observable<Object> addFeedback(String content, String photoPath, Context context) {
        // Adds the app package name and Build.MODEL to the user's fields; a null photoPath sends
        // no imgUrl part.
        return one(api().addFeedback(partList("content", content, "imgUrl", photoPath, "packageName", context.getPackageName(),
                "model", Build.MODEL)), Object.class);
    }

    public Observable<Object> uploadChannelInfo(Context context) {
        // sdk is the int Build.VERSION.SDK_INT, sent as decimal text.
        return one(api().uploadChannelInfo(partList("packageName", context.getPackageName(), "brand", Build.BRAND,
                "model", Build.MODEL, "sdk", Build.VERSION.SDK_INT)), Object.class);
    }

    // drinking

    public Observable<DringWaterInfo> uploadDrinkRecord(Object amount) {
        // The amount is sent under the part name dringCapacity.
        return one(api().uploadDrinkRecord(parts("dringCapacity", amount)), DringWaterInfo.class);
    }

    public Observable<DringWaterInfo> getDrinkWaterInfo() {
        // parts() with no pairs still sends a body holding only the timestamp.
        return one(api().getDrinkWaterInfo(parts()), DringWaterInfo.class);
    }

    public Observable<ArrayList<TodayWaterRecordInfo>> getTodayDrinkRecords() {
        return list(api().getTodayDrinkRecords(parts()), TodayWaterRecordInfo.class);
    }

    public Observable<ArrayList<DringWaterTrendRecord>> getHistoryDrinkRecords(String start, String end) {
        // start and end are passed through as given; no date format is checked here.
        return list(api().getHistoryDrinkRecords(parts("startDate", start, "endDate", end)), DringWaterTrendRecord.class);
    }

    public Observable<DringWaterReportInfo> getDrinkWaterReport() {
        return one(api().getDrinkWaterReport(parts()), DringWaterReportInfo.class);
    }

    public Observable<ArrayList<DringWaterRankingItem>> getDringWaterRakingList(Object pageNum, Object pageSize, String location) {
        // The paging values and location share the null rule, so a null location is not sent.
        return list(api().getDringWaterRakingList(parts("pageNum", pageNum, "pageSize", pageSize, "location", location)), DringWaterRankingItem.class);
    }

    public Observable<ArrayList<TodayLikeItem>> getMineTodayLikeList() {
        // Sends no request body, because the service method takes no parts.
        return list(api().getMineTodayLikeList(), TodayLikeItem.class);
    }

    public Observable<ConstantBooleanResp> doTodayStepRankLikeOrCancel(String userId) {
        // The user id is sent under the name targetId.
        return one(api().doTodayStepRankLikeOrCancel(parts("targetId", userId)), ConstantBooleanResp.class);
    }

    public Observable<ArrayList<TaskItem>> getTodayTaskSettings() {
        return list(api().getTodayTaskSettings(parts()), TaskItem.class);
    }

    // medals

    public Observable<MedalItem> checkWaterMedal() {
        return one(api().checkWaterMedal(parts()), MedalItem.class);
    }

    public Observable<ArrayList<MedalItem>> getMedals() {
        return list(api().getMedals(parts()), MedalItem.class);
    }

    public Observable<ArrayList<MedalItem>> getOtherPeopleMedal(Object userId) {
        // Another user's medals: userId is sent as a part here, unlike getOtherCustomerInfo, which
        // passes it as a plain argument.
        return list(api().getOtherPeopleMedal(parts("userId", userId)), MedalItem.class);
    }

    public Observable<ArrayList<MedalItem>> getMineReceivedMedal() {
        return list(api().getMineReceivedMedal(parts()), MedalItem.class);
    }

    public Observable<ArrayList<MedalItem>> getMineNoReceivedMedal() {
        return list(api().getMineNoReceivedMedal(parts()), MedalItem.class);
    }

    public Observable<MedalItem> getMedalInfoById(Object medalId) {
        // The medal endpoints from here to getRunRouteFinishMedal each send the same single
        // medalId part and differ only in the service method called.
        return one(api().getMedalInfoById(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getWaterMedal(Object medalId) {
        return one(api().getWaterMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getNSportMedal(Object medalId) {
        return one(api().getNSportMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getSportMedal(Object medalId) {
        return one(api().getSportMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getRunMedal(Object medalId) {
        return one(api().getRunMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getRideMedal(Object medalId) {
        return one(api().getRideMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getFitnessMedal(Object medalId) {
        return one(api().getFitnessMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getFootMedal(Object medalId) {
        return one(api().getFootMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getRunRouteFinishMedal(Object medalId) {
        return one(api().getRunRouteFinishMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getRouteMedal(Object routeId, Object medalId) {
        // Route medals send routeId as well as medalId.
        return one(api().getRouteMedal(parts("routeId", routeId, "medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getNRouteMedal(Object routeId, Object medalId) {
        return one(api().getNRouteMedal(parts("routeId", routeId, "medalId", medalId)), MedalItem.class);
    }

    // notes

    public Observable<Object> createNotes(NotesCreateUpdateRequest request) {
        // Notes are sent as a JSON body built by json, so they carry no timestamp part.
        return one(api().createNotes(json(request)), Object.class);
    }

    public Observable<Object> updateNotes(NotesCreateUpdateRequest request) {
        return one(api().updateNotes(json(request)), Object.class);
    }

    public Observable<Object> deleteNotes(Object noteId) {
        return one(api().deleteNotes(parts("noteId", noteId)), Object.class);
    }

    public Observable<ArrayList<UserMemo>> getMineNotesByDateTag(String dateTag) {
        return list(api().getMineNotesByDateTag(parts("dateTag", dateTag)), UserMemo.class);
    }

    public Observable<ArrayList<UserMemoDateTag>> getMineNotesDateTagByBetweenDate(String start, String end) {
        // Date tags from start to end are returned; a null bound is left out of the request.
        return list(api().getMineNotesDateTagByBetweenDate(parts("startDate", start, "endDate", end)), UserMemoDateTag.class);
    }

    // quotations, goods

    public Observable<ArrayList<Quotation>> getTodayQuotations(Object pageNum, Object pageSize) {
        return list(api().getTodayQuotations(parts("pageNum", pageNum, "pageSize", pageSize)), Quotation.class);
    }

    public Observable<ArrayList<Quotation>> getMineQuotations(Object pageNum, Object pageSize) {
        return list(api().getMineQuotations(parts("pageNum", pageNum, "pageSize", pageSize)), Quotation.class);
    }

    public Observable<Object> likeQuotation(Object quotationId) {
        return one(api().likeQuotation(parts("quotationId", quotationId)), Object.class);
    }

    public Observable<Object> cacelQuotation(Object quotationId) {
        // Sends the same single quotationId part as likeQuotation, to a different service method.
        return one(api().cacelQuotation(parts("quotationId", quotationId)), Object.class);
    }

    public Observable<ArrayList<GoodItem>> getReleaseGoodListByType(String pageNum, String pageSize, String type) {
        // pageNum and pageSize go to the service as separate String arguments, outside the
        // multipart map; only type is a part.
        return list(api().getReleaseGoodListByType(pageNum, pageSize, parts("type", type)), GoodItem.class);
    }

    // fans and follows

    public Observable<ArrayList<UserFocusRecord>> getMineFansList(Object pageNum, Object pageSize) {
        return list(api().getMineFansList(parts("pageNum", pageNum, "pageSize", pageSize)), UserFocusRecord.class);
    }

    public Observable<ArrayList<UserFocusRecord>> getMineFocusList(Object pageNum, Object pageSize) {
        return list(api().getMineFocusList(parts("pageNum", pageNum, "pageSize", pageSize)), UserFocusRecord.class);
    }

    public Observable<ArrayList<UserFocusRecord>> getOtherFansList(Object userId, Object pageNum, Object pageSize) {
        // Other users' lists add userId to the same paging parts.
        return list(api().getOtherFansList(parts("userId", userId, "pageNum", pageNum, "pageSize", pageSize)), UserFocusRecord.class);
    }

    public Observable<ArrayList<UserFocusRecord>> getOtherFocusList(Object userId, Object pageNum, Object pageSize) {
        return list(api().getOtherFocusList(parts("userId", userId, "pageNum", pageNum, "pageSize", pageSize)), UserFocusRecord.class);
    }

    public Observable<UserFocusRecord> postFocusUser(Object toUserId) {
        // Following takes the target user's id, while postCancelFocusUser below takes the id of
        // the follow record instead.
        return one(api().postFocusUser(parts("toUserId", toUserId)), UserFocusRecord.class);
    }

    public Observable<Object> postCancelFocusUser(Object recordId) {
        return one(api().postCancelFocusUser(parts("recordId", recordId)), Object.class);
    }

    // membership (payment)

    public Observable<Rewardinfo> createRewardRecordMore(Object money, Object payType) {
        // Creates a payment record from money and payType; getRewardRecordDetail looks a record up
        // by id and payType.
        return one(api().createRewardRecordMore(parts("money", money, "payType", payType)), Rewardinfo.class);
    }

    public Observable<Rewardinfo> getRewardRecordDetail(String id, Object payType) {
        // The id is a String here, while money and payType are Objects turned into text.
        return one(api().getRewardRecordDetail(parts("id", id, "payType", payType)), Rewardinfo.class);
    }
}
