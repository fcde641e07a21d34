/*
 * Returns a raw serializer and deserializer for any member carrying @JsonRawValue with value true,
 * and otherwise defers to the no-op base so later introspectors decide; both lookups reuse shared
 * static instances.
 */
package io.github.tordavia.jackson;

import com.fasterxml.jackson.annotation.JsonRawValue;
import tools.jackson.databind.cfg.MapperConfig;
import tools.jackson.databind.introspect.Annotated;
import tools.jackson.databind.introspect.NopAnnotationIntrospector;
import tools.jackson.databind.ser.jackson.RawSerializer;

class JsonRawValueAnnotationIntrospector extends NopAnnotationIntrospector {

    protected static final JsonRawValueAnnotationIntrospector INSTANCE = new JsonRawValueAnnotationIntrospector();

    /**
     * One instance, typed for String, serves every annotated member.
     */
    protected static final RawSerializer<String> rawSerializer = new RawSerializer<>(String.class);

    @Override
    public Object findDeserializer(MapperConfig<?> config, Annotated annotated) {
        JsonRawValue annotation = this._findAnnotation(annotated, JsonRawValue.class);
        // @JsonRawValue(false) is treated like no annotation, so the default handling applies.
        if (annotation != null && annotation.value()) {
            return RawDeserializer.INSTANCE;
        }
        return super.findDeserializer(config, annotated);
    }

    @Override
    public Object findSerializer(MapperConfig<?> config, Annotated annotated) {
        JsonRawValue annotation = this._findAnnotation(annotated, JsonRawValue.class);
        // Same check as findDeserializer, keeping both directions symmetric.
        if (annotation != null && annotation.value()) {
            return rawSerializer;
        }
        return super.findSerializer(config, annotated);
    }
}
