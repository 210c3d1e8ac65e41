/*
 * Plain mutable holder of media-picker settings, shared through one lazily created instance. Every
 * field starts at Java's default (null, false, 0 or 0f) until a caller assigns it, and nothing
 * here checks ranges or consistency between fields.
 */
package matisse.config;

import androidx.annotation.StyleRes;

import com.zhihu.matisse.MimeType;

import java.util.Set;

import engine.GlideImageEngine;

public final class MatisseOptions {

    /** Holds the shared instance. */
    public static final class SingletonHolder {
        /**
         * Built the first time SingletonHolder is loaded, which the JVM does once and
         * thread-safely, so every caller sees the same object.
         */
        public static final MatisseOptions instance = new MatisseOptions();
    }

    /** Possible types of media. */
    public Set<MimeType> mimeTypes;

    public boolean allowZoom;

    @StyleRes
    public int themeId;

    public int orientation;

    public boolean countable;

    public int maxSelectable;

    public boolean captureEnabled;

    public StringValue captureStrategy;

    public int spanCount;

    public int gridSpacing;

    public float thumbnailScale;

    public GlideImageEngine imageEngine;

    public boolean originalEnabled;

    public int originalMaxSize;

    public boolean showPreview;

    public boolean initialized;

    public boolean exclusiveMediaType;

    public boolean showSingleMediaType;

    public int gridExpectedSize;
}
