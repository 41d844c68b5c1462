/*
 * Reads an event layout from a JSON token by parsing its text as a decimal int and passing it to
 * ActivityFeedEvent.EventLayoutType.fromIntValue, so "2" becomes fromIntValue(2).
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;

public class EventLayoutDeserializer extends JsonDeserializer<ActivityFeedEvent.EventLayout> {

    @Override
    public ActivityFeedEvent.EventLayout deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Non-numeric text such as "grid" makes Integer.parseInt throw NumberFormatException.
        return ActivityFeedEvent.EventLayoutType.fromIntValue(Integer.parseInt(p.getText()));
    }
}
