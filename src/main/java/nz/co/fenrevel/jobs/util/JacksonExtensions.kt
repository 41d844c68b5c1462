package nz.co.fenrevel.jobs.util

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

object JacksonExtensions {
    /**
     * The anonymous subclass lets Jackson read the type argument from its generic supertype.
     */
    private fun <T : Any> jacksonTypeRef(): TypeReference<T> = object : TypeReference<T>() {}

    fun <T : Any> ObjectMapper.readValue(content: String): T =
        readValue(content, jacksonTypeRef<T>())
}
