/*
 * Holds a UCropView in a public final field, exposing it through the d interface.
 */
package app.crop;

import com.yalantis.ucrop.view.UCropView;

import rb.d;

public final class CropViewAdapter implements d {

    public final UCropView cropView;


    public CropViewAdapter(UCropView cropView) {
        this.cropView = cropView;
    }
}
