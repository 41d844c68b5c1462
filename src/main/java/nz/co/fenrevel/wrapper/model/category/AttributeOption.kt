/*
 * Pairs an attribute option's stored value with optional display text, built by Jackson from JSON
 * and parceled via @Parcelize.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttributeOption @JsonCreator constructor(
    @JsonProperty("Value")
    val value: String,
    @JsonProperty("Display")
    val display: String? = null
) : Parcelable
