/*
 * Carries LoginResp's first three mappings: id from customerId, nickname and avatarUrl. A missing
 * customerId leaves id at 0. toString gives, e.g., TestResp{id=5, nickname='a', avatarUrl='b'}.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestResp implements Serializable {


    @SerializedName(value = "customerId")
    public int id;  //客户id

    /**
     * 昵称
     */
    @SerializedName(value = "nickname")
    public String nickname;
    /**
     * 头像
     */
    @SerializedName(value = "avatarUrl")
    public String avatarUrl;

    @Override
    public String toString() {
        return "TestResp{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }
}
