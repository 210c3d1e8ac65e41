/*
 * Adds an end-card media item to the fields that TemplateData copies from the same builder.
 */
package com.ixtavio.mobad.template.data;

public class ExtendedTemplateData extends TemplateData {
    public final MediaInfo endCard;

    public ExtendedTemplateData(TemplateDataBuilder builder) {
        super(builder);
        this.endCard = builder.endCard;
    }
}
