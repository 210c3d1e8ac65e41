/*
 * Turns a numeric template id into a Template. create picks a view-building method for each known
 * id, getAnimationType picks the animation for the same id, and any id without a case goes to a
 * DefaultTemplateFactory. Ids that share a case reach the same builder method but can still get
 * different animations. Only the splash builders receive a resource from the ResourceProvider.
 */
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.common.AdCallback;
import com.ixtavio.mobad.template.Template;
import com.ixtavio.mobad.template.Template.TemplateListener;
import com.ixtavio.mobad.template.resource.ResourceProvider;
import com.ixtavio.mobad.template.view.AnimationType;
import com.ixtavio.mobad.template.view.SplashTemplateFactory;
import com.ixtavio.mobad.template.view.TemplateViewFactory;

public class TemplateFactory implements TemplateCreator {
    /**
     * The fallback for every id not listed in create; each TemplateFactory has one instance of it.
     */
    private DefaultTemplateFactory factory = new DefaultTemplateFactory();

    /**
     * Maps an id to its animation separately from create, so the two switches have to be kept in
     * step when ids are added. Ids not listed get NONE: 2024 and 2026 both build through
     * createTemplate2024, but 2024 gets NONE while 2026 gets BREATH.
     */
    private static final AnimationType getAnimationType(int templateId) {
        AnimationType type = AnimationType.NONE;
        switch (templateId) {
            case 64:
            case 67:
            case 70:
            case 2026:
            case 2052:
            case 2064:
            case 2075:
                type = AnimationType.BREATH;
                break;
            case 2042:
                type = AnimationType.SLIDE_UP;
                break;
            case 63:
            case 66:
            case 69:
            case 72:
            case 2051:
                type = AnimationType.SPLASH;
                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public Template create(Context context, int templateId, ResourceProvider resourceProvider, TemplateListener listener, AdCallback callback) {
        Template template = null;
        switch (templateId) {
            case 60:
                template = TemplateViewFactory.createTemplate60(context, templateId, getAnimationType(templateId), callback);
                break;
            case 66:
            case 67:
                template = TemplateViewFactory.createTemplate66(context, templateId, getAnimationType(templateId), callback);
                break;
            case 2041:
            case 63:
            case 64:
                template = TemplateViewFactory.createTemplate63(context, templateId, getAnimationType(templateId), callback);
                break;
            case 72:
                // The resource provider is dereferenced only in the splash cases, for ids 72, 69,
                // 70 and 2042.
                template = SplashTemplateFactory.createTemplate72(context, templateId, resourceProvider.provide(context), getAnimationType(templateId), callback);
                break;
            case 2061:
            case 2064:
                template = TemplateViewFactory.createTemplate2061(context, templateId, getAnimationType(templateId), callback);
                break;
            case 69:
            case 70:
                template = SplashTemplateFactory.createTemplate69(context, templateId, resourceProvider.provide(context), getAnimationType(templateId), callback);
                break;
            case 2026:
            case 2024:
                template = TemplateViewFactory.createTemplate2024(context, templateId, getAnimationType(templateId), callback);
                break;
            case 2042:
                template = SplashTemplateFactory.createTemplate2042(context, templateId, resourceProvider.provide(context), getAnimationType(templateId), callback);
                break;
            case 2051:
            case 2052:
            case 2053:
                template = TemplateViewFactory.createTemplate2051(context, templateId, getAnimationType(templateId), callback);
                break;
            case 2058:
                template = TemplateViewFactory.createTemplate2058(context, templateId, getAnimationType(templateId), callback);
                break;
            case 2075:
            case 2073:
                template = TemplateViewFactory.createTemplate2073(context, templateId, getAnimationType(templateId), callback);
                break;
            // These three ids reuse the 2024 builder, and because getAnimationType has no case for
            // them, each gets NONE.
            case 2120:
            case 2122:
            case 2123:
                template = TemplateViewFactory.createTemplate2024(context, templateId, getAnimationType(templateId), callback);
                break;
            case 2121:
                template = TemplateViewFactory.createTemplate66(context, templateId, getAnimationType(templateId), callback);
                break;
            default:
                break;
        }
        // The listener is attached here only to templates built by the switch above; the fallback
        // factory receives the listener as an argument instead.
        if (null != template) {
            template.setListener(listener);
        }
        if (null == template) {
            // 未匹配的模板id交由默认工厂创建
            template = factory.create(context, templateId, resourceProvider, listener, callback);
        }
        return template;
    }
}
