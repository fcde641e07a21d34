/*
 * Jackson module whose setup inserts one annotation introspector; it only takes effect once the
 * module is registered on a mapper.
 */
package io.github.tordavia.jackson;

import tools.jackson.databind.JacksonModule;
import tools.jackson.databind.module.SimpleModule;

/**
 * dc项目jackson扩展模块
 *
 */
public class DcModule extends SimpleModule {

    /**
     * Inserting puts it ahead of existing introspectors.
     */
    @Override
    public void setupModule(SetupContext context) {
        // 使jackson支持@JsonRawValue注解，输出对象增加@JsonRawValue注解后不会再转义，需要自行确保数据的安全性，后端自控一般不会有安全问题，主要用于直接引用第三方的json数据
        context.insertAnnotationIntrospector(JsonRawValueAnnotationIntrospector.INSTANCE);
    }

}
