/*
 * Reads only the "__type" tag of a check, so the deserializer can pick the concrete class before
 * binding the full object.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BackgroundCheckType {
    @JsonProperty("__type")
    private Type type;

    public Type getType() {
        return type;
    }
}
