/*
 * Holds a UCropView in a public final field, exposing it through the c_2 interface.
 */
package app.crop;

import com.yalantis.ucrop.view.UCropView;

import rb.c_2;

public final class CropViewHolder implements c_2 {

    public final UCropView cropView;


    public CropViewHolder(UCropView cropView) {
        this.cropView = (cropView);
    }

}
