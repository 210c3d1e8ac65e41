/*
 * A selectable withdrawal option with an id, an amount and a count.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalConfignfo implements Serializable {
    /*id*/
    @SerializedName("id")
    public long id;
    /*金额*/
    @SerializedName("money")
    public double money;
    /*个数*/
    @SerializedName("number")
    public int number;
    /**
     * Not marked transient, so Gson also maps this field, using its field name.
     */
    public boolean isSelect=false;
}
