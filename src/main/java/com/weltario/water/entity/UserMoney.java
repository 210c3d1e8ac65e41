/*
 * Wallet and payout-account data for a user, mapped by Gson. The identity and account strings
 * start as empty strings, so they stay non-null when their keys are absent. Every balance is a
 * boxed Double that stays null unless the JSON supplies it.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMoney implements Serializable {

    /*身份证姓名*/
    @SerializedName("idcardName")
    public String idcardName="";

    /*身份证号*/
    @SerializedName("idcardNumber")
    public String idcardNumber="";
    /*支付宝名称*/
    @SerializedName("zfbName")
    public String zfbName="";

    /*支付宝账号*/
    @SerializedName("zfbAccount")
    public String zfbAccount="";
    /*余额*/
    @SerializedName("totalMoney")
    public Double totalMoney;
    /*玩币余额*/
    @SerializedName("coinMoney")
    public Double coinMoney;
    /*视频余额*/
    @SerializedName("vedioMoney")
    public Double vedioMoney;
    /**
     * Boxed like the other balances, so callers must check for null before unboxing or comparing.
     */
    @SerializedName("askStampsMoney")
    public Double askStampsMoney;
    /*冻结余额*/
    @SerializedName("frozenMoney")
    public Double frozenMoney;

    /*步数余额*/
    @SerializedName("sportMoney")
    public Double sportMoney;
    /*可提现步数余额*/
    @SerializedName("sportCanWithdrawalMoney")
    public Double sportCanWithdrawalMoney;

    /*可提现余额*/
    @SerializedName("canWithdrawalMoney")
    public Double canWithdrawalMoney;



}
