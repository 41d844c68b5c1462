/*
 * Thin static wrappers over a Jackson ObjectMapper supplied by the caller, turning objects into
 * JSON strings and JSON streams into instances of a given class.
 */
package nz.co.fenrevel.jobs.data;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Simple JSON serializer using Jackson
 */
public class Serializer {
    /**
     * All serialization settings come from the passed mapper; failures surface as
     * JsonProcessingException.
     */
    public static <T> String serialize(ObjectMapper objectMapper, T object) throws JsonProcessingException {
        return objectMapper.writeValueAsString(object);
    }

    /**
     * Parse and I/O errors reach the caller as IOException.
     */
    public static <T> T deserialize(ObjectMapper objectMapper, InputStream jsonStream, Class<T> tClass)
            throws IOException {
        return objectMapper.readValue(jsonStream, tClass);
    }
}
