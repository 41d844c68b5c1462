/*
 * Turns one JSON background check into one of three concrete classes. It reads the input once as a
 * tree, binds that tree to BackgroundCheckType to read the "__type" tag, and then binds the same
 * tree again to the class that matches the tag.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class BackgroundCheckDeserializer extends JsonDeserializer<BackgroundCheck> {

    @Override
    public BackgroundCheck deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        ObjectCodec oc = jp.getCodec();
        // Reading into a tree lets the same node be bound twice, once for the tag and once for the
        // full object, without re-reading the stream.
        JsonNode node = oc.readTree(jp);

        if (node.isNull()) {
            return null;
        }

        BackgroundCheckType type = oc.treeToValue(node, BackgroundCheckType.class);

        switch (type.getType()) {
            case FULL:
                return oc.treeToValue(node, FullCheck.class);
            case PARTIAL:
                return oc.treeToValue(node, PartialCheck.class);
            // UNKNOWN, NO_CHECK and any unmatched tag all fall back to NoCheck.
            default:
                return oc.treeToValue(node, NoCheck.class);
        }
    }
}
