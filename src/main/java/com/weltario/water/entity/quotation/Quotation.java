/*
 * Gson-mapped daily quotation with its date tag, author, text, category and whether the user liked
 * it.
 */
package com.weltario.water.entity.quotation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quotation implements Serializable {

    /**
     * id : 37
     * dateTag : 2018-01-02
     * content : 快乐是自己的事，告诉世界，你本来就很酷。
     * type : 文学家
     */

    @SerializedName("id")
    public Long id;
    @SerializedName("dateTag")
    public String dateTag;
    @SerializedName("author")
    public String author;
    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public String type;
    /**
     * Read from JSON key like; it starts false, so a missing key means not liked.
     */
    @SerializedName("like")
    public boolean isLike=false;
}
