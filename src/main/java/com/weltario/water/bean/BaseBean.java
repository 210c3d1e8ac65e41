/*
 * Serializable base with a single no-argument constructor; SystemNoticeBean extends it.
 */
package com.weltario.water.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public BaseBean() {
        super();
    }
}
