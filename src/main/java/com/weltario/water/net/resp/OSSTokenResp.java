/*
 * Credential reply with accessKeyId, accessKeySecret and securityToken. expiration and statusCode
 * are kept as strings, exactly as received.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OSSTokenResp implements Serializable {

    @SerializedName(value = "accessKeyId")
    public String accessKeyId;
    @SerializedName(value = "accessKeySecret")
    public String accessKeySecret;
    @SerializedName(value = "expiration")
    public String expiration;
    @SerializedName(value = "securityToken")
    public String securityToken;
    @SerializedName(value = "statusCode")
    public String statusCode;

}
