package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only footNumber is primitive; every other numeric field is boxed and stays null when absent.
 * Duration is in milliseconds and distance in metres, so 1200 m over 600000 ms works out to 2 m/s.
 */
public class FootRecordResp implements Serializable {


    //id  Long 主键ID
    @SerializedName(value = "id")
    public Long id;

    //userId  Long 用户ID
    @SerializedName(value = "userId")
    public Long userId;

    //footNumber  int 步数
    @SerializedName(value = "footNumber")
    public int footNumber;

    //duration   Long 持续时间（毫秒）
    @SerializedName(value = "duration")
    public Long duration;

    //distance  Double 距离（米）
    @SerializedName(value = "distance")
    public Double distance;

    //speed  Double 平均速度
    @SerializedName(value = "speed")
    public Double speed;

    //distribution Double    各种速度的分布
    @SerializedName(value = "distribution")
    public Double distribution;


    //startTime   Long 开始时间
    @SerializedName(value = "startTime")
    public Long startTime;

    //endTime    Long 结束时间
    @SerializedName(value = "endTime")
    public Long endTime;

    //startPoint  String 坐标起点
    @SerializedName(value = "startPoint")
    public String startPoint;

    //endPoint String 坐标结束点
    @SerializedName(value = "endPoint")
    public String endPoint;

    //pathLine  String 路线轨迹
    @SerializedName(value = "pathLine")
    public String pathLine;

    //thumbnail String 缩略图
    @SerializedName(value = "thumbnail")
    public String thumbnail;
}
