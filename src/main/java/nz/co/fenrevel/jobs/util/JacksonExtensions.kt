package nz.co.fenrevel.jobs.util

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

object JacksonExtensions {
    /**
     * The anonymous subclass lets Jackson read the type argument from its generic supertype; T is
     * reified so that the supertype carries the caller's type, not an erased T.
     */
    @PublishedApi internal inline fun <reified T : Any> jacksonTypeRef(): TypeReference<T> = object : TypeReference<T>() {}

    inline fun <reified T : Any> ObjectMapper.readValue(content: String): T =
        readValue(content, jacksonTypeRef<T>())
}
