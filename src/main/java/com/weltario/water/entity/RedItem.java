/*
 * Gson model of one entry holding a redTask text, money, step and status. All the numbers are
 * boxed, so absent keys leave null, and unboxing a null throws NullPointerException.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedItem implements Serializable {
    @SerializedName("id")
    public Long id;

    @SerializedName("redTask")
    public String redTask;

    @SerializedName("money")
    public Double money;

    @SerializedName("step")
    public Long step;

    @SerializedName("status")
    public Long status;


}
