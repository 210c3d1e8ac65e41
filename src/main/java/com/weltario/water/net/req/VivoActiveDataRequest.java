package com.weltario.water.net.req;

import java.util.List;

/**
 * desc : VIVO 数据上报
 */
public class VivoActiveDataRequest {
    public String pkgName;  // 应用包名
    public String srcId;    //   vivo应用商店分配给游戏平台的消行号，一般为6位数字
    public String srcType;  //  游戏加密类型：0：不加密。1：1次md5加密。2：2次md5加密
    public String pageUrl;  // 第一个页面的页面URL地址 \ 落地页的完整地址
    /**
     * Each element is one VivoActiveDataDetail report sent in this batch.
     */
    public List<VivoActiveDataDetail> dataList;
}
