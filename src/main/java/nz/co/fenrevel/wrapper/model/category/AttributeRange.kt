/*
 * Keeps an attribute's lower and upper bounds as nullable strings, so either bound may be missing
 * and nothing is parsed here.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttributeRange @JsonCreator constructor(
    @JsonProperty("Lower")
    val lower: String? = null,
    @JsonProperty("Upper")
    val upper: String? = null
) : Parcelable
