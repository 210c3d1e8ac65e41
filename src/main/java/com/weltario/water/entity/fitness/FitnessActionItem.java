/*
 * Describes one fitness action: Gson fills the remote media paths from JSON, while four
 * unannotated fields hold paths to local copies.
 */
package com.weltario.water.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessActionItem implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("courseId")
    public Long courseId;

    @SerializedName("title")
    public String title;

    @SerializedName("des")
    public String des;

    @SerializedName("img")
    public String img;

    @SerializedName("time")
    public Integer time;

    @SerializedName("calories")
    public Double calories;

    @SerializedName("gifJsonPath")
    public String gifJsonPath;

    @SerializedName("vedioPath")
    public String vedioPath;

    @SerializedName("audioPath")
    public String audioPath;

    @SerializedName("audioDesPath")
    public String audioDesPath;

    /**
     * These four fields have no keys in the server data, so they start as empty strings, not null,
     * and an empty check tells whether a local path was set; Gson still writes them out under
     * their field names when serializing.
     */
    public String gifJsonLocalPath = "";
    public String vedioLocalPath = "";
    public String audioLocalPath = "";
    public String audioDesLocalPath = "";
}
