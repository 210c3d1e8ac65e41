/*
 * Gson-mapped record of one album view, pairing an album ID with the time it was browsed.
 */
package com.weltario.water.entity.foot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlbumBrowseRecord implements Serializable {

    /**
     * album_id : 相册ID
     * browsed_at : 浏览时间戳
     */

    @SerializedName("album_id")
    public long album_id;      // 相册ID
    /**
     * Boxed, so it stays null when the JSON omits browsed_at, while the primitive album_id falls
     * back to 0.
     */
    @SerializedName("browsed_at")
    public Long browsed_at;    // 浏览时间戳
}
