/*
 * Turns the JSON value at the parser's current token into its text by copying it, nested content
 * included, through a new generator into a StringWriter and returning that text.
 */
package io.github.tordavia.jackson;

import java.io.StringWriter;
import tools.jackson.core.JsonGenerator;
import tools.jackson.core.JsonParser;
import tools.jackson.core.ObjectWriteContext;
import tools.jackson.databind.DeserializationContext;
import tools.jackson.databind.deser.std.StdDeserializer;

/**
 * 读取@JsonRawValue属性：无论输入值是对象、数组、数字、布尔还是字符串，都取其原始json文本
 */
class RawDeserializer extends StdDeserializer<String> {

    protected static final RawDeserializer INSTANCE = new RawDeserializer();

    protected RawDeserializer() {
        super(String.class);
    }

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) {
        StringWriter writer = new StringWriter();
        // Closing the generator in try-with-resources flushes its buffer into the writer before
        // toString reads it.
        try (JsonGenerator generator = ctxt.tokenStreamFactory().createGenerator(ObjectWriteContext.empty(), writer)) {
            generator.copyCurrentStructureExact(p);
        }
        return writer.toString();
    }
}
