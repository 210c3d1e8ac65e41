/*
 * Envelope like BaseResponse, except that isSuccess is true only when code is 0, not 200.
 */
package com.weltario.water.net.resp;

import java.io.Serializable;

public class MiMnieResponse<T> implements Serializable {
    public int code;
    public T data;
    public String msg;


    public boolean isSuccess() {
        return code == 0;
    }
}
