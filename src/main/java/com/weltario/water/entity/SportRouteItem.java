/*
 * Gson model of one sport route: its images, title and details, participant counts, total and
 * remaining mileage, join and add status, bonus, leading participants, the user's own data and the
 * route points. Several keys differ from their field names: coverImage maps to img, joinStatus to
 * lockStatus and userList to sportRouteUserInfos. Java serialization also writes the nested
 * SportRouteUserInfo and SportRouteLatLng objects, so those must be Serializable whenever they are
 * present.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SportRouteItem implements Serializable {
    @SerializedName("roadId")
    public int roadId;

    @SerializedName("coverImage")
    public String img;

    @SerializedName("details")
    public String details;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("medalImg")
    public String medalImg;

    @SerializedName("title")
    public String title;

    @SerializedName("nowPartNum")
    public int nowPartNum;//当前参与人数

    @SerializedName("cumulativePartNum")
    public int cumulativePartNum;//累计人数

    @SerializedName("mileage")
    public double mileage;

    @SerializedName("surplusMileage")   //当前剩余里程
    public double surplusMileage;

    @SerializedName("joinStatus")
    public int lockStatus;//加入状态

    @SerializedName("addStatus")
    public int addStatus;

    @SerializedName("isDelete")
    public int isDelete;

    @SerializedName("medalId")
    public int medalId;

    @SerializedName("nowPartAllRoadCount")//当前参与人总距离
    public int nowPartAllRoadCount;

    /**
     * A boxed Long, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("bonusGold")//赏金
    public Long bonusGold;

    @SerializedName("userList")//前几个人数据
    public ArrayList<SportRouteUserInfo> sportRouteUserInfos;

    @SerializedName("historyPartAllRoadCount")//历史参与人总距离
    public int historyPartAllRoadCount;

    @SerializedName("userInfo")//我的数据
    public SportRouteUserInfo userInfo;

    /**
     * transient makes both Gson and Java serialization skip this field. Every copy read back
     * therefore starts false, and the flag lives only in memory.
     */
    public transient boolean isShowDetail;

    @SerializedName("latLngList")
    public ArrayList<SportRouteLatLng> latLngList;

    /**
     * mileage arrives as a float and widens to double. details, thumbnail, medalImg, bonusGold and
     * both lists stay null, and surplusMileage, isDelete, medalId and the road counts stay 0.
     */
    public SportRouteItem(int roadId, String img, String title, int nowPartNum, int cumulativePartNum, float mileage, int lockStatus, int addStatus,
                          boolean isShowDetail) {
        this.roadId = roadId;
        this.img = img;
        this.title = title;
        this.nowPartNum = nowPartNum;
        this.cumulativePartNum = cumulativePartNum;
        this.mileage = mileage;
        this.lockStatus = lockStatus;
        this.addStatus = addStatus;
        this.isShowDetail = isShowDetail;
    }

    /**
     * Prints every field, and the two lists go through their own toString, so the output grows
     * with the length of latLngList.
     */
    @Override
    public String toString() {
        return "SportRouteItem{" +
                "roadId=" + roadId +
                ", img='" + img + '\'' +
                ", details='" + details + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", medalImg='" + medalImg + '\'' +
                ", title='" + title + '\'' +
                ", nowPartNum=" + nowPartNum +
                ", cumulativePartNum=" + cumulativePartNum +
                ", mileage=" + mileage +
                ", surplusMileage=" + surplusMileage +
                ", lockStatus=" + lockStatus +
                ", addStatus=" + addStatus +
                ", isDelete=" + isDelete +
                ", medalId=" + medalId +
                ", nowPartAllRoadCount=" + nowPartAllRoadCount +
                ", bonusGold=" + bonusGold +
                ", sportRouteUserInfos=" + sportRouteUserInfos +
                ", latLngList=" + latLngList +
                ", historyPartAllRoadCount=" + historyPartAllRoadCount +
                ", userInfo=" + userInfo +
                ", isShowDetail=" + isShowDetail +
                '}';
    }
}
