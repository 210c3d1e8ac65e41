// Stands in for the JD city picker's com.lljjcoder.bean.DistrictBean (not served): a named place.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public DistrictBean() {
    }

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
