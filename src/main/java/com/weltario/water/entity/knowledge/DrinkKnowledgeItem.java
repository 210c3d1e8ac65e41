package com.weltario.water.entity.knowledge;

import java.io.Serializable;

/**
 * One drinking-knowledge topic: id (picks the article text), title, one-line description and the
 * topic picture's drawable id.
 */
public class DrinkKnowledgeItem implements Serializable {

    public int id;
    public String title;
    public String desc;
    public int drawable;

    public DrinkKnowledgeItem(int id, String title, String desc, int drawable) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
