/*
 * Gson model of one message: title, content, push time, an avatar and nickname, and two numeric
 * ids, customerId and toUser. Every key matches its field name.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageItem implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("pushTime")
    public String pushTime;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("customerId")
    public int customerId;

    @SerializedName("toUser")
    public int toUser;

}
