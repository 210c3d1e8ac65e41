/*
 * Holds a total as a Double that stays null until it is set.
 */
package com.weltario.water.entity;

import java.io.Serializable;

public class RewardTotalMoneyInfo implements Serializable {
    public Double money;
}
