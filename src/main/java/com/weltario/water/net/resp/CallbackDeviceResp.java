/*
 * Holds an isUpload flag and its dateTag. toString renders both and quotes dateTag, e.g.
 * CallbackDeviceResp{isUpload=true, dateTag='x'}.
 */
package com.weltario.water.net.resp;

import java.io.Serializable;

//0点回调是否需要上传日期
public class CallbackDeviceResp implements Serializable {
    public boolean isUpload;
    public String dateTag;

    @Override
    public String toString() {
        return "CallbackDeviceResp{" +
                "isUpload=" + isUpload +
                ", dateTag='" + dateTag + '\'' +
                '}';
    }
}
