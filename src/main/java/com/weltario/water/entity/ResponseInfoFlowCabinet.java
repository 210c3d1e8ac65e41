/*
 * A getter and setter bean for a reply envelope. msg, code and time wrap a Data object, which
 * holds display settings plus a list of DataBean entries. The fields are private and unannotated,
 * so a mapper must fill them by exact field name or through the setters. That includes underscored
 * names such as front_img.
 */
package com.weltario.water.entity;

import java.util.List;

public class ResponseInfoFlowCabinet {

    private String msg;
    private int code;
    /**
     * Held as a long, so values beyond the int range fit.
     */
    private long time;
    private Data data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns null until setData is called or a mapper fills the field.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer instance, as reflective mappers
     * need.
     */
    public static class Data {

        private String front_img;
        private String show_type;
        private String mall_url;
        private int show_interval;
        private String data_type;
        /**
         * count is stored as it arrives and is not tied to the size of list. Nothing in this class
         * keeps the two equal.
         */
        private int count;
        private List<DataBean> list;

        public String getFront_img() {
            return front_img;
        }

        public void setFront_img(String front_img) {
            this.front_img = front_img;
        }

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public String getMall_url() {
            return mall_url;
        }

        public void setMall_url(String mall_url) {
            this.mall_url = mall_url;
        }

        public int getShow_interval() {
            return show_interval;
        }

        public void setShow_interval(int show_interval) {
            this.show_interval = show_interval;
        }

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself rather than a copy, so the caller's changes show up in
         * this object. It is null if the list was never set.
         */
        public List<DataBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as it is, so later changes made through that reference
         * are visible here.
         */
        public void setList(List<DataBean> list) {
            this.list = list;
        }

        /**
         * A separate type that repeats the first four fields of Data. Data holds no field of this
         * type, so an instance has to be created or mapped on its own.
         */
        public static class FloatWindowsBean {
            private String front_img;
            private String show_type;
            private String mall_url;
            private int show_interval;

            public String getFront_img() {
                return front_img;
            }

            public void setFront_img(String front_img) {
                this.front_img = front_img;
            }

            public String getShow_type() {
                return show_type;
            }

            public void setShow_type(String show_type) {
                this.show_type = show_type;
            }

            public String getMall_url() {
                return mall_url;
            }

            public void setMall_url(String mall_url) {
                this.mall_url = mall_url;
            }

            public int getShow_interval() {
                return show_interval;
            }

            public void setShow_interval(int show_interval) {
                this.show_interval = show_interval;
            }
        }

        /**
         * One element of Data's list. The field names stay exactly as they are, because a
         * name-based mapper matches keys against them.
         */
        public static class DataBean {

            private String tag;
            private String dtitle;
            private String yuanjia;
            private String jiage;
            private String pic;
            private String tag1;
            /**
             * xiaoliang and istmall are ints, so the JSON must send numbers for them. The other
             * fields, including yuanjia, jiage and quanJine, are Strings.
             */
            private int xiaoliang;
            private String url;
            private String quanJine;
            private int istmall;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getDtitle() {
                return dtitle;
            }

            public void setDtitle(String dtitle) {
                this.dtitle = dtitle;
            }

            public String getYuanjia() {
                return yuanjia;
            }

            public void setYuanjia(String yuanjia) {
                this.yuanjia = yuanjia;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTag1() {
                return tag1;
            }

            public void setTag1(String tag1) {
                this.tag1 = tag1;
            }

            public int getXiaoliang() {
                return xiaoliang;
            }

            public void setXiaoliang(int xiaoliang) {
                this.xiaoliang = xiaoliang;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getQuanJine() {
                return quanJine;
            }

            public void setQuanJine(String quanJine) {
                this.quanJine = quanJine;
            }

            public int getIstmall() {
                return istmall;
            }

            public void setIstmall(int istmall) {
                this.istmall = istmall;
            }
        }
    }
}
