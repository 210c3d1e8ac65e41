/*
 * One withdrawal record as returned in JSON. The amount is text, while withdrawalAction and status
 * are integer codes. The key trueName maps to name and createdAt maps to time.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalRecordInfo implements Serializable {

    /**
     * Free text with no default, so it is null when the key is absent.
     */
    @SerializedName("remark")
    public String remark;
    /*提现金额*/
    @SerializedName("money")
    public String money;
    /*账号*/
    @SerializedName("account")
    public String account;
    /*提现单号*/
    @SerializedName("orderId")
    public String orderId;
    /*真实姓名*/
    @SerializedName("trueName")
    public String name;
    /*时间*/
    @SerializedName("createdAt")
    public String time;
    /*提现方式 1：玩币提现  2：步数提现*/
    @SerializedName("withdrawalAction")
    public int withdrawalAction;
    /*审核状态  1通过  2拒绝  3异常*/
    @SerializedName("status")
    public int status;


}
