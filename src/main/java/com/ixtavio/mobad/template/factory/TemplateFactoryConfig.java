/*
 * Builds a factory configuration that holds a TemplateCreator, through a Builder whose set method
 * returns its own type for chaining.
 */
package com.ixtavio.mobad.template.factory;

// 模板创建工厂配置类
public class TemplateFactoryConfig extends BaseFactory<TemplateCreator> {

    public TemplateFactoryConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends BaseBuilder {
        @Override
        public BaseBuilder set(Object value) throws NullPointerException {
            return setValue(value);
        }

        public Builder setValue(Object value) throws NullPointerException {
            // Calls BaseBuilder.set through super rather than the overridden set, so set and
            // setValue do not call each other endlessly.
            return (Builder) super.set(value);
        }

        public TemplateFactoryConfig build() {
            return new TemplateFactoryConfig(this);
        }
    }
}
