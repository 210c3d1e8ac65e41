/*
 * A membership option with a title, a description and a money amount. The amount is held as a
 * Double, so it can be null.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberConfignfo implements Serializable {

    @SerializedName("money")
    public Double money;

    @SerializedName("title")
    public String title;

    @SerializedName("des")
    public String des;
    /**
     * The arguments come in the order title, des, money, which differs from the field order, so
     * callers pass the amount last.
     */
    public MemberConfignfo(String title, String des, Double money) {
        this.title = title;
        this.des = des;
        this.money = money;
    }
}
