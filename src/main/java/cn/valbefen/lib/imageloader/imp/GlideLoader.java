/*
 * Turns one image request into a Glide call tied to the application context, adding the
 * placeholder and error images only when their ids are non-zero.
 */
package cn.valbefen.lib.imageloader.imp;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images with Glide.
 */
public class GlideLoader {

    private final Context context;

    public GlideLoader(Context context) {
        // Uses the application context when there is one, so requests follow the app's lifetime
        // rather than an Activity's.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A 0 resource id means no placeholder or error image. */
    public void load(ImageView view, String url, int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }
}
