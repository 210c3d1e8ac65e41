// Stands in for the JD city picker's com.lljjcoder.bean.CityBean (not served): a named place.
package com.lljjcoder.bean;

public class CityBean {
    private String name;

    public CityBean() {
    }

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
