/*
 * Serializable description of one music entry: text fields, a numeric urlId and type, and lock,
 * list and selection flags, all but the selection flag set by one constructor.
 */
package com.weltario.water.bean;

import java.io.Serializable;

public class MusicBean implements Serializable {

    /**
     * The empty-string defaults are overwritten by the constructor, so passing null still leaves
     * the field null.
     */
    public String id = "";

    public String title = "";

    public String des = "";

    public String url = "";

    public int urlId;
    public int type;
    public boolean isHaseLock;
    public boolean isShowList;
    /**
     * Transient, so Java serialization skips it and a deserialized copy reads false; the
     * constructor never sets it.
     */
    public transient boolean isSelect = false;

    public MusicBean(String id, String title, String des, String url, int urlId, boolean isHaseLock,
                     boolean isShowList, int type) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.url = url;
        this.urlId = urlId;
        this.isHaseLock = isHaseLock;
        this.isShowList = isShowList;
        this.type = type;
    }
}
