package nz.co.fenrevel.wrapper

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The mapper the wrapper's Retrofit converters use.
 */
internal object FenreVelJacksonMapperFactory {
    fun create(): ObjectMapper = ObjectMapperFactory()
}
