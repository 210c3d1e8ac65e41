/*
 * Plain holder for one title string, with no Gson mapping and no Serializable.
 */
package com.weltario.water.entity.coin;

public class HotVideospotMode {

    public String mTitle;
}
