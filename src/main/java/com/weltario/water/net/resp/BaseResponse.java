/*
 * Generic envelope where isSuccess is true only for code 200. The payload may arrive in data or in
 * rows.
 */
package com.weltario.water.net.resp;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public int code;
    public T data;
    public String msg;
    public T rows;
    public boolean isSuccess() {
        return code == 200;
    }
}
