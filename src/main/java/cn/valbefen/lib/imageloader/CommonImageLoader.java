/*
 * Holds one shared loader and builds Request objects. load captures the url; placeholder and error
 * record resource ids, which stay 0 until set. into passes all of them to the loader. When no
 * global loader has been set, each into call makes a new GlideLoader from the view's context.
 */
package cn.valbefen.lib.imageloader;

import android.widget.ImageView;

import cn.valbefen.lib.imageloader.imp.GlideLoader;

/**
 * One process-wide image loader: load(url).placeholder(..).error(..).into(view) hands the request
 * to the loader set with setGlobalImageLoader.
 */
public class CommonImageLoader {

    /**
     * Created when the class loads, so getInstance always returns this one object.
     */
    private static final CommonImageLoader INSTANCE = new CommonImageLoader();

    private GlideLoader globalImageLoader;

    public static CommonImageLoader getInstance() {
        return INSTANCE;
    }

    public void setGlobalImageLoader(GlideLoader loader) {
        globalImageLoader = loader;
    }

    public Request load(String url) {
        return new Request(url);
    }

    /** One image request; into() starts it. */
    public class Request {
        private final String url;
        private int placeholder;
        private int error;

        Request(String url) {
            this.url = url;
        }

        public Request placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            error = resId;
            return this;
        }

        /**
         * Because Request is an inner class of the shared instance, into reads globalImageLoader
         * when it runs, not when load was called.
         */
        public void into(ImageView view) {
            // The fallback loader serves this request only and is not stored.
            GlideLoader loader = globalImageLoader != null ? globalImageLoader : new GlideLoader(view.getContext());
            loader.load(view, url, placeholder, error);
        }
    }
}
