/*
 * Reply mapping aesKey, timestamp, expiresIn, accessRefreshKey and a configure list of
 * ConfigureItem entries. The Long fields and the list stay null when their keys are absent.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;
import com.weltario.water.entity.ConfigureItem;

import java.io.Serializable;
import java.util.ArrayList;

public class InitResp implements Serializable {

    /**
     * The version id is fixed, so compatible field edits keep older serialized instances readable.
     * Changing this value makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * AES密钥
     */
    @SerializedName(value = "aesKey")
    public String aesKey;

    /**
     * 时间戳值
     */
    @SerializedName(value = "timestamp")
    public Long timestamp;

    /**
     * 过期时间值
     */
    @SerializedName(value = "expiresIn")
    public Long expiresIn;

    /**
     * refreshToken
     */
    @SerializedName(value = "accessRefreshKey")
    public String accessRefreshKey;

    /**
     * 配置信息
     */
    @SerializedName(value = "configure")
    public ArrayList<ConfigureItem> configure;


    /**
     * Prints every field in declared order, including aesKey and accessRefreshKey as plain text.
     */
    @Override
    public String toString() {
        return "InitResp{" +
                "aesKey='" + aesKey + '\'' +
                ", timestamp=" + timestamp +
                ", expiresIn=" + expiresIn +
                ", accessRefreshKey='" + accessRefreshKey + '\'' +
                ", configure=" + configure +
                '}';
    }
}
