/*
 * Reward-claim state: pending count, prizeTotalCoins, intervalTime, todayMaxNumber, lastTime and
 * two money amounts. Each is preset to 0 or empty, so a missing key keeps that default. The class
 * is not Serializable, unlike most replies here.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

public class SportRedResp {

    // 历史累积待领取积分
    @SerializedName(value = "hasTotalNumber")
    public int hasTotalNumber=0;


    /**
     * This is a boxed Long, so an explicit JSON null replaces the 0L default. The primitive int
     * fields cannot become null.
     */
    @SerializedName(value = "prizeTotalCoins")
    public Long prizeTotalCoins=0L;

    /**
     * 领取间隔时间/秒
     */
    @SerializedName(value = "intervalTime")
    public int intervalTime=0;
    /**
     * 最多领取积分个数
     */
    @SerializedName(value = "todayMaxNumber")
    public int todayMaxNumber=0;

    //上一次获取时间格式yyyy-MM-dd HH:mm:ss
    @SerializedName(value = "lastTime")
    public String lastTime="";

    // 可提现积分金额
    @SerializedName(value = "sportTotalMoney")
    public double sportTotalMoney=0;


    /**
     * 可提现积分金额
     */
    @SerializedName(value = "sportCanWithdrawalMoney")
    public double sportCanWithdrawalMoney=0;


}
