/*
 * Holds the detail of one route activity as decoded by Gson, with each field filled from the JSON
 * key named in its SerializedName annotation. Boxed types such as Long and Double stay null when
 * their key is absent, so readers must check for null before unboxing. The participant list and
 * the current and next positions are decoded into their own types in the same pass. Through
 * Serializable the whole object can go through Java serialization, which needs every nested type
 * to be Serializable too.
 */
package com.weltario.water.entity.active.route;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RouteActiveDetailItem implements Serializable {

    @SerializedName("activeEndTime")
    public String activeEndTime;

    @SerializedName("activeStartTime")
    public String activeStartTime;

    /**
     * Each element is decoded as a RouteActivePeopleItem in the order of the JSON array; the list
     * is null, not empty, when the key is missing.
     */
    @SerializedName("addPeoples")
    public List<RouteActivePeopleItem> addPeoples;

    @SerializedName("addStatus")
    public Long addStatus;

    @SerializedName("addTime")
    public String addTime;

    @SerializedName("bgImg")
    public String bgImg;

    @SerializedName("coverImg")
    public String coverImg;

    /**
     * The coordinates, curPositionId and curPositionInfo come from separate keys, and nothing here
     * keeps them consistent with one another.
     */
    @SerializedName("curLatitude")
    public Double curLatitude;

    @SerializedName("curLongitude")
    public Double curLongitude;

    @SerializedName("curPositionId")
    public Long curPositionId;

    @SerializedName("curPositionInfo")
    public RouteActivePosition curPositionInfo;

    @SerializedName("des")
    public String des;

    @SerializedName("finishStatus")
    public Long finishStatus;

    @SerializedName("id")
    public Long id;

    @SerializedName("lastRunKM")
    public Double lastRunKM;

    @SerializedName("lastRunStep")
    public Long lastRunStep;

    @SerializedName("lastRunString")
    public String lastRunString;

    @SerializedName("name")
    public String name;

    @SerializedName("nextPositionId")
    public Long nextPositionId;

    /**
     * Decoded with the same type as curPositionInfo.
     */
    @SerializedName("nextPositionInfo")
    public RouteActivePosition nextPositionInfo;

    @SerializedName("prizeCoins")
    public Long prizeCoins;

    @SerializedName("prizeStatus")
    public Long prizeStatus;

    @SerializedName("recordId")
    public Long recordId;

    @SerializedName("rule")
    public String rule;

    @SerializedName("signUpEndTime")
    public String signUpEndTime;

    @SerializedName("signUpStartTime")
    public String signUpStartTime;

    /**
     * status, addStatus, finishStatus, prizeStatus and available are all Long codes rather than
     * booleans, so checks compare numeric values and must allow for null.
     */
    @SerializedName("status")
    public Long status;

    @SerializedName("totalKm")
    public Double totalKm;

    @SerializedName("totalRunKM")
    public Double totalRunKM;

    @SerializedName("totalRunStep")
    public Long totalRunStep;

    @SerializedName("type")
    public Long type;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("posterImg")
    public String posterImg;

    @SerializedName("totalAddPeople")
    public Long totalAddPeople;

    @SerializedName("totalFinishPeople")
    public Long totalFinishPeople;

    @SerializedName("curTotalRanking")
    public Long curTotalRanking;

    @SerializedName("curTodayRanking")
    public Long curTodayRanking;

    @SerializedName("isFinishNotify")
    public Long isFinishNotify;

    @SerializedName("medalId")
    public Long medalId;

    @SerializedName("medalName")
    public String medalName;

    @SerializedName("medalPicUrl")
    public String medalPicUrl;

    @SerializedName("available")
    public Long available;

    @SerializedName("webUrl")
    public String webUrl;
}
