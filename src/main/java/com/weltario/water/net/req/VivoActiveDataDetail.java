package com.weltario.water.net.req;

/**
 * One entry of VivoActiveDataRequest.dataList. Every field is a string except the boxed cvTime.
 */
public class VivoActiveDataDetail {
    public String requestId;
    public String userId;   // 加密后的用户标识
    public String userIdType;   // 1-MD5加密的IMEI号， 需32位小写MD5。2-OUID，OPPO生成的唯一设备标识。不区分大小写
    public String cvType;   // 上报频次
    public String creativeId;   //   创意ID
    public String dlrSrc;   // md5加密后的手机号或者身份证号，二选一传递 | 二次转化时用于匹配vivo侧用户
    public String cvParam;  // 用于表示此次激活的参数。每个场景上限
    public String cvCustom; // 客户自定义透传字段
    public Long cvTime;  // 激活上报时间时间戳
}
