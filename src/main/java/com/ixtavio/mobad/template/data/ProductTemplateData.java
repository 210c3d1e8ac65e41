/*
 * Product-ad template data: on top of the end card and the common fields, it takes the product
 * list, subtitle and brand logo from the same builder.
 */
package com.ixtavio.mobad.template.data;

import java.util.List;

public class ProductTemplateData extends ExtendedTemplateData {
    public final List<ProductData> products;
    public final String subtitle;
    public final MediaInfo brandLogo;

    public ProductTemplateData(TemplateDataBuilder builder) {
        super(builder);
        this.products = builder.products;
        this.subtitle = builder.subtitle;
        this.brandLogo = builder.brandLogo;
    }
}
