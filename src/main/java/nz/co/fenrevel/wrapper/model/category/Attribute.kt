/*
 * Describes one category attribute as read from JSON: its value type, optional range, options and
 * units. It is made Parcelable by @Parcelize.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Only name and maxStringLength lack defaults, so Kotlin callers must always pass those two, while
 * type falls back to NONE.
 */
@Parcelize
data class Attribute @JsonCreator constructor(
    @JsonProperty("Name")
    val name: String,
    @JsonProperty("DisplayName")
    val displayName: String? = null,
    @JsonProperty("Type")
    val type: AttributeType = AttributeType.NONE,
    @JsonProperty("Range")
    val range: AttributeRange? = null,
    @JsonProperty("MaxStringLength")
    val maxStringLength: Int,
    @JsonProperty("Options")
    val options: List<AttributeOption>? = listOf(),
    @JsonProperty("Units")
    val units: List<AttributeUnit>? = listOf(),
    @JsonProperty("IsRequiredForSell")
    val isRequiredForSell: Boolean = false,
    @JsonProperty("GroupName")
    val groupName: String? = null
) : Parcelable
