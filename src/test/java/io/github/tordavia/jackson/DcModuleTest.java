/*
 * Checks that a mapper built with DcModule writes @JsonRawValue strings unquoted and reads such
 * properties back as compact JSON text, while @JsonRawValue(false) fields stay ordinary quoted
 * strings both ways.
 */
package io.github.tordavia.jackson;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.annotation.JsonRawValue;
import org.junit.Test;
import tools.jackson.databind.json.JsonMapper;

public class DcModuleTest {

    public static class Bean {
        @JsonRawValue
        public String payload;
        @JsonRawValue(false)
        public String plain;
    }

    private final JsonMapper mapper = JsonMapper.builder().addModule(new DcModule()).build();

    @Test
    public void writesRawValue() {
        Bean bean = new Bean();
        bean.payload = "[1,true]";
        assertEquals("{\"payload\":[1,true],\"plain\":null}", mapper.writeValueAsString(bean));
    }

    @Test
    public void readsRawJsonText() {
        Bean bean = mapper.readValue("{\"payload\":{\"a\": [\"x\\\"y\",1.10]}}", Bean.class);
        // Whitespace is dropped, but the number keeps its written form 1.10 and the escaped quote
        // stays escaped.
        assertEquals("{\"a\":[\"x\\\"y\",1.10]}", bean.payload);
    }

    @Test
    public void falseKeepsUsualHandling() {
        Bean bean = mapper.readValue("{\"plain\":\"a\\\"b\"}", Bean.class);
        assertEquals("a\"b", bean.plain);
        assertEquals("{\"payload\":null,\"plain\":\"a\\\"b\"}", mapper.writeValueAsString(bean));
    }
}
