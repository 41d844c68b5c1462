/*
 * Renames Jackson properties by capitalising their first character for fields, getters and setters
 * alike, with getters alone honouring an explicit JsonProperty name.
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

/**
 * Jackson Naming Strategy that uppercases the first character of each property
 * Implemented to transform property names from Java camelCase to JSON PascalCase
 */
public class UpperCaseNamingStrategy extends PropertyNamingStrategy {

    @Override
    public String nameForField(MapperConfig<?> config, AnnotatedField field, String defaultName) {
        return translateName(defaultName);
    }

    @Override
    public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
        // Getters without a JsonProperty annotation, or with no method given, fall back to the
        // capitalised default name.
        if (method == null || method.getAnnotation(JsonProperty.class) == null) {
            return translateName(defaultName);
        }

        String propertyName = method.getAnnotation(JsonProperty.class).value();
        // JsonProperty's value defaults to an empty string, so a bare @JsonProperty still
        // capitalises, while @JsonProperty("id") keeps "id" exactly as written.
        return (propertyName != null && propertyName.length() > 0) ? propertyName : translateName(defaultName);
    }

    @Override
    public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
        return translateName(defaultName);
    }

    /**
     * Turns "listingId" into "ListingId"; an empty name would make charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    public String translateName(String value) {
        // char 0 is capitalized
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
}
