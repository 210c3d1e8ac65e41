/*
 * Holds one audio entry that Gson reads from JSON. The key audio_url maps onto url, and every
 * other key matches its field name. The constructor lets code build items directly.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioItem implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("small_img")
    public String small_img;

    @SerializedName("large_img")
    public String large_img;

    @SerializedName("audio_url")
    public String url;

    @SerializedName("number")
    public int number;

    /**
     * Assigns each argument exactly as given, with no checks, so null strings stay null.
     */
    public AudioItem(int id, String title, String small_img, String large_img, String url, int number) {
        this.id = id;
        this.title = title;
        this.small_img = small_img;
        this.large_img = large_img;
        this.url = url;
        this.number = number;
    }
}
