/*
 * Serializable holder for one integer progress value set at construction.
 */
package com.weltario.water.bean;

import java.io.Serializable;

public class MusicProgress implements Serializable {
    public int progress;

    public MusicProgress(int progress) {
        this.progress = progress;
    }
}
