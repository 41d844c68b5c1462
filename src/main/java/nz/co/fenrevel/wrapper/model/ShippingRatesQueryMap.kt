/*
 * A string-keyed map of query values whose constructor is private, so only this class and its
 * nested Builder can create instances.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class ShippingRatesQueryMap @JsonCreator private constructor() : HashMap<String, Any?>() {

    data class Builder @JsonCreator constructor(
        @JsonProperty
        private val queryMap: ShippingRatesQueryMap = ShippingRatesQueryMap()
    )
}
