/*
 * Builds the seven preset drinks. Each gets only its caffeine per cup size through drink, so its
 * water volumes keep CoffeeDrink's defaults and its id stays 0 for Room to assign. For example,
 * the first entry's caffeineOf(CoffeeCupSize.LARGE) is 225.
 */
package com.weltario.water.coffee.utils;

import com.weltario.water.coffee.db.entity.CoffeeDrink;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset drinks put into an empty drink table.
 */
public final class CoffeeSeed {
    private CoffeeSeed() {
    }

    public static List<CoffeeDrink> buildDefaults() {
        List<CoffeeDrink> list = new ArrayList<>();
        list.add(drink("美式咖啡", 75, 150, 225, 300));
        list.add(drink("拿铁", 75, 75, 150, 150));
        list.add(drink("卡布奇诺", 75, 75, 150, 150));
        list.add(drink("摩卡", 90, 95, 175, 185));
        list.add(drink("滴滤咖啡", 155, 235, 310, 410));
        list.add(drink("冷萃咖啡", 100, 155, 205, 310));
        list.add(drink("浓缩咖啡", 75, 75, 150, 150));
        return list;
    }

    /**
     * Arguments run small, medium, large, extra large. Every preset gets the same brand and
     * isDefault true, and createTime is read separately for each drink.
     */
    private static CoffeeDrink drink(String name, double s, double m, double l, double xl) {
        CoffeeDrink d = new CoffeeDrink();
        d.name = name;
        d.brand = "常见饮品";
        d.isDefault = true;
        d.caffeineSmall = s;
        d.caffeineMedium = m;
        d.caffeineLarge = l;
        d.caffeineXLarge = xl;
        d.createTime = System.currentTimeMillis();
        return d;
    }
}
