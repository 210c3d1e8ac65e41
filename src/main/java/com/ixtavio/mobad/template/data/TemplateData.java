/*
 * Carries every field an ad template needs, from media and text to timing, layout, extras and
 * exposure data, all copied once from a TemplateDataBuilder into final fields. Subclasses pass the
 * same builder up through super, so one builder fills the whole hierarchy, and each level reads
 * only the fields it declares.
 */
package com.ixtavio.mobad.template.data;

import android.util.Pair;
import android.view.View;

import com.ixtavio.mobad.template.AdStyle;
import com.ixtavio.mobad.template.TemplateType;
import com.ixtavio.mobad.template.exposure.ExposureInfo;

import java.util.List;
import java.util.Map;

public class TemplateData {
    public final String templateId;
    public final List<MediaInfo> imageList;
    public final List<MediaInfo> videoList;
    public final MediaInfo backgroundImage;
    public final MediaInfo iconImage;
    public final MediaInfo videoUrl;
    public final MediaInfo videoCover;
    public final String packageName;
    public final String landingUrl;
    public final int countdown;
    public final String appName;
    public final String appDesc;
    public final String buttonText;
    public final String creativeId;
    public final int orientation;
    public final TemplateOptions options;
    public final AdStyle style;
    public final long duration;
    public final TemplateType type;
    public final int width;
    public final int height;
    public final int layoutType;
    public final String sourceTag;
    public final long expireTime;
    public final boolean clickable;
    public final List<String> tags;
    public final String templateTitle;
    public final int priority;
    public final String brandName;
    public final int sortOrder;
    public final boolean muted;
    public final String extraData;
    public final int maxDuration;
    public final int minDuration;
    public final int showDelay;
    public final Map<String, String> extras;
    public final List<Pair<String, String>> keyValuePairs;
    public final ExposureInfo exposureInfo;
    /**
     * Holds an Android View, so this data object keeps that view, and whatever the view
     * references, reachable for as long as the data itself is reachable.
     */
    public final View rootView;

    /**
     * Assigns each field straight from the builder with no defaults or validation, so anything the
     * builder left unset stays null, 0 or false. The assignments run in a different order from the
     * field declarations, but that does not matter because no assignment reads another field.
     * Lists, maps and the view are shared with the builder, not copied, so later changes to those
     * objects show up here too.
     */
    public TemplateData(TemplateDataBuilder builder) {
        this.templateId = builder.templateId;
        this.templateTitle = builder.templateTitle;
        this.imageList = builder.imageList;
        this.videoList = builder.videoList;
        this.muted = builder.muted;
        this.iconImage = builder.iconImage;
        this.backgroundImage = builder.backgroundImage;
        this.videoCover = builder.videoCover;
        this.appName = builder.appName;
        this.appDesc = builder.appDesc;
        this.videoUrl = builder.videoUrl;
        this.width = builder.width;
        this.height = builder.height;
        this.buttonText = builder.buttonText;
        this.clickable = builder.clickable;
        this.landingUrl = builder.landingUrl;
        this.packageName = builder.packageName;
        this.style = builder.style;
        this.type = builder.type;
        this.options = builder.options;
        this.duration = builder.duration;
        this.creativeId = builder.creativeId;
        this.sourceTag = builder.sourceTag;
        this.countdown = builder.countdown;
        this.showDelay = builder.showDelay;
        this.maxDuration = builder.maxDuration;
        this.minDuration = builder.minDuration;
        this.layoutType = builder.layoutType;
        this.orientation = builder.orientation;
        this.expireTime = builder.expireTime;
        this.tags = builder.tags;
        this.priority = builder.priority;
        this.brandName = builder.brandName;
        this.sortOrder = builder.sortOrder;
        this.extraData = builder.extraData;
        this.extras = builder.extras;
        this.keyValuePairs = builder.keyValuePairs;
        this.exposureInfo = builder.exposureInfo;
        this.rootView = builder.rootView;
    }
}
