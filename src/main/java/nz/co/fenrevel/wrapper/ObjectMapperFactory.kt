/*
 * Builds a new Jackson ObjectMapper on each call and applies the shared ObjectMapperUtil
 * configuration before returning it, so callers never share one mapper instance.
 */
package nz.co.fenrevel.wrapper

import com.fasterxml.jackson.databind.ObjectMapper

import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

internal object ObjectMapperFactory : () -> ObjectMapper {
    override fun invoke(): ObjectMapper {
        val objectMapper = ObjectMapper()
        ObjectMapperUtil.configureObjectMapper(objectMapper)
        return objectMapper
    }
}
