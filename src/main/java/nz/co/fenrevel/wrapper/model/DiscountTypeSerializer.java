/*
 * Writes a Discount.Type to JSON as its numeric code instead of its name, e.g. FEATURE as 3, which
 * is the form Type.fromInt reads back.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class DiscountTypeSerializer extends JsonSerializer<Discount.Type> {

    @Override
    public void serialize(Discount.Type value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeNumber(value.getIntValue());
    }

}
