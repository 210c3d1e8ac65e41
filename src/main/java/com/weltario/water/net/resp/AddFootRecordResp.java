/*
 * Reply for an added step record, mapping the keys id and footNumber. footNumber is a primitive,
 * so a missing key leaves 0.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddFootRecordResp  implements Serializable {


    //id  Long 主键ID
    @SerializedName(value = "id")
    public Long id;

    /**
     * footNumber  int 步数,不断累加
     */
    @SerializedName(value = "footNumber")
    public int footNumber;

}
