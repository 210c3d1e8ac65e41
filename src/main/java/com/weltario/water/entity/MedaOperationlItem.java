/*
 * Gson wrapper for the single "received" flag, read into isReceived. It is false when the key is
 * absent.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedaOperationlItem implements Serializable {

    @SerializedName("received")
    public boolean isReceived;

}
