/*
 * A result envelope with a numeric code, a success flag and a failure message. The code and the
 * flag are separate fields, so callers may check either one.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XiaoRespData implements Serializable {
    /**
     * code : 200
     * success : true
     * failMsg: 失败原因
     */
    @SerializedName("code")
    public int code;
    @SerializedName("failMsg")
    public String failMsg;
    @SerializedName("success")
    public boolean success;
}
