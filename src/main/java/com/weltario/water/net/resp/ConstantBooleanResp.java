/*
 * Wraps one boxed Boolean, which is null unless it is set.
 */
package com.weltario.water.net.resp;

import java.io.Serializable;

public class ConstantBooleanResp implements Serializable {
    private static final long serialVersionUID = 1L;
    public Boolean aBoolean;
}
