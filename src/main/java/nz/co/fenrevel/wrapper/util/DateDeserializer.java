/*
 * Turns a JSON string of the form /Date(digits...) into a java.util.Date by reading the leading
 * digits as milliseconds; deserialize passes the token text to getDateFromString, which compiles
 * the shared pattern on first use.
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateDeserializer  extends JsonDeserializer<Date> {

    private static Pattern pattern = null;

    @Override
    public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        return getDateFromString(p.getText());
    }

    private Date getDateFromString(String value) throws IOException {
        if (value == null) return null;
        // The pattern is anchored only at the start, so anything after the digits, such as an
        // offset or the closing bracket, is ignored.
        if (pattern == null) pattern = Pattern.compile("^/Date\\((\\d{1,19})");

        Matcher m = pattern.matcher(value);
        if (!m.find()) throw new IOException("Date format not supported: " + value);

        // For "/Date(1234567890)/" group 1 is "1234567890", giving new Date(1234567890L); nineteen
        // digits above Long.MAX_VALUE make parseLong throw NumberFormatException rather than
        // IOException.
        return new Date(Long.parseLong(m.group(1)));
    }
}
