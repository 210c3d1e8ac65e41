package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The JSON key finish maps to isFinish. status is a boxed step number and may be null.
 */
public class RouteActiveStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    // 状态  status  Long  当前步骤 // 1步骤   // 2步骤  // 3步骤   // 4步骤   // 5步骤
    @SerializedName("status")
    public Long status;

    // 状态(true false)  finish 是否完成 true/false
    @SerializedName("finish")
    public Boolean isFinish;


    // 地图内容  des  String  运动描述
    @SerializedName(value = "des")
    public String des;
}
