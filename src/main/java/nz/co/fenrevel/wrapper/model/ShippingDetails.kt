/*
 * Holds an optional shipping template id and suggested shipping from JSON; @Parcelize generates
 * the Parcelable code, so none is written here.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShippingDetails @JsonCreator constructor(
    @JsonProperty("ShippingTemplateId") val shippingTemplateId: Long? = null,
    @JsonProperty("SuggestedShipping") val suggestedShipping: SuggestedShipping? = null
) : Parcelable
