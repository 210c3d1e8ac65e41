/*
 * A record of id, money, payment strings, pay type, status, user id, title, description and order
 * number. It has no annotations, so mapped keys must equal the field names. Every number is boxed
 * and can be null.
 */
package com.weltario.water.entity;

import java.io.Serializable;

public class Rewardinfo implements Serializable {

    public Long id;

    public Double money;

    public String payinfo;

    public Integer payType;

    public Integer status;

    public Long userId;

    public String title;

    public String des;

    public String orderNumber;
    public String wxpayinfo;


}
