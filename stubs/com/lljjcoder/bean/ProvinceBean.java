// Stands in for the JD city picker's com.lljjcoder.bean.ProvinceBean (not served): a named place.
package com.lljjcoder.bean;

public class ProvinceBean {
    private String name;

    public ProvinceBean() {
    }

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
