/*
 * Gson-mapped note a user keeps under a date tag, with a title, body text, and creation and update
 * times.
 */
package com.weltario.water.entity.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMemo implements Serializable {

    /**
     * noteid : 63427296254529536
     * userid : 22475823
     * dateTag : 2018-02-20
     * title : 足迹ID: 63427289349251072
     * content : 32.3 KM
     * createTime : 2018-04-20 07:44:34
     * updateTime : 2018-04-20 07:44:34
     */

    @SerializedName("noteid")
    public Long noteid;
    @SerializedName("userid")
    public Long userid;
    @SerializedName("dateTag")
    public String dateTag;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    /**
     * Times arrive as formatted text such as 2018-04-20 07:44:34 rather than epoch millis as in
     * the footprint records, and are not parsed here.
     */
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
}
