package com.weltario.water.net.req;

/**
 * desc : OPPO 数据上报
 */
public class OppoActiveDataRequest {
    public String requestId;
    public String imei;    // Imei信息
    public String mac;    //mac信息
    public String ouId;    //OUID
    public String pkg;   //包名
    public String clientIp;   //发送心跳时的IP
    public int type;   //激活上报 0   注册上报 1
    public int appType;    //新用户0，老用户1
    public int ascribeType;    //0-第一次归因，1-上次归因有确切付费，2-上次归因无付费，3-未知
    public int dataType;
    public long adId;   //广告id
    /**
     * Counted in fen, so 9.90 yuan is sent as 990. Registration reports send 0.
     */
    public long payAmount; //支付金额，单位为分，注册类上报为0
    /**
     * Boxed, so it stays null when unset, unlike the primitive fields, which default to 0.
     */
    public Long timestamp;
    public int customType;
    public int channel;
}
