/*
 * Reply with prizeCoins, three money amounts and lastTime. The class has initializers, so a
 * missing key keeps its default of 0 or an empty string. An explicit JSON null can still null
 * prizeCoins and lastTime.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

public class ReceiveSportRedResp {
    @SerializedName(value = "prizeCoins")
    public Long prizeCoins = 0L;
    //可提现积分金额
    @SerializedName(value = "sportTotalMoney")
    public float sportTotalMoney = 0f;
    //可提现积分金额: 总提现-已领取
    @SerializedName(value = "sportCanWithdrawalMoney")
    public float sportCanWithdrawalMoney = 0f;
    //累积提现积分金额
    @SerializedName(value = "withdrawalMoney")
    public float withdrawalMoney = 0f;
    //上一次获取时间格式yyyy-MM-dd HH:mm:ss
    @SerializedName(value = "lastTime")
    public String lastTime = "";
}
