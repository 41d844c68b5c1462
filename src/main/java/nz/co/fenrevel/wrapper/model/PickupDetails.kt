/*
 * Wraps an optional pickup locality read from JSON, parcelled through Parcelize.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Kotlin callers may omit the argument and get null.
 */
@Parcelize
data class PickupDetails @JsonCreator constructor(
        @JsonProperty("PickupLocality") val pickupLocality: PickupLocality? = null) : Parcelable
