/*
 * Jackson deserializer that builds a Duration by passing the current JSON token's raw text
 * straight to the Duration constructor, with no checks made here.
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import nz.co.fenrevel.wrapper.model.Duration

class DurationDeserializer : JsonDeserializer<Duration>() {
    @Throws(IOException::class)
    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): Duration {
        return Duration(jsonparser.text)
    }
}
