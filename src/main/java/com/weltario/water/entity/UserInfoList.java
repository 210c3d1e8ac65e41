/*
 * A five-field entry with an id, title, objective, scenario and tag, either mapped from JSON keys
 * of the same names or built directly in code.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoList implements Serializable {
    /*****
     * 图标
     */
    @SerializedName("id")
    public int id;
    /*****
     * 名称
     */
    @SerializedName("title")
    public String title;
    /*****
     * 目标
     */
    @SerializedName("objective")
    public String objective;
    /*****
     * 场景
     */
    @SerializedName("scenario")
    public String scenario;
    /*****
     * 标签
     */
    @SerializedName("tag")
    public String tag;

    /**
     * Assigns each argument to the field of the same name, in declaration order, for entries
     * created in code rather than parsed.
     */
    public UserInfoList(int id, String title, String objective, String scenario, String tag) {
        this.id = id;
        this.title = title;
        this.objective = objective;
        this.scenario = scenario;
        this.tag = tag;
    }
}
