/*
 * Jackson deserializer that reads the current token as text, parses it with toInt and maps the
 * number through EmailFrequency.fromInt; non-numeric text throws NumberFormatException.
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

class EmailFrequencyDeserializer : JsonDeserializer<EmailFrequency>() {
    @Throws(IOException::class)
    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): EmailFrequency {
        val value = jsonparser.text

        return EmailFrequency.fromInt(value.toInt())
    }
}
