/*
 * Notice message that is either built empty or parsed from a JSON string. Parsing reads title,
 * content and createDate, then formats the createTime milliseconds into msgTime through TimeUtil.
 */
package com.weltario.water.bean;

import cn.valbefen.lib.utils.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemNoticeBean extends BaseBean {
    public String msgId = "";
    public String msgTitle;
    public String msgDate;
    public String msgTime;
    public String msgContent;

    public SystemNoticeBean() {
        super();
    }

    public SystemNoticeBean(String content) {
        JSONObject obj;
        // Invalid JSON makes the constructor return early, leaving title, content, date and time
        // null.
        try {
            obj = new JSONObject(content);
            msgTitle = obj.optString("title");
            msgContent = obj.optString("content");
            msgDate = obj.optString("createDate");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Formatting errors are swallowed, so msgTime stays null while the parsed fields keep
        // their values; optLong gives 0 when createTime is absent.
        try {
            msgTime = TimeUtil.getTime(obj.optLong("createTime"), false);
        } catch (Exception e) {
        }
    }
}
