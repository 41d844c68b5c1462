/*
 * Holds one attribute's suggestion group (name, display name, nested value suggestions and an
 * error string), built from JSON by Jackson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nested element is handed to AttributeValueAutocompleteSuggestion's own writer and CREATOR,
 * so the two parcel formats must stay in step.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AttributeAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("Name")
    val name: String? = null,
    @JsonProperty("DisplayName")
    val displayName: String? = null,
    @JsonProperty("Suggestions")
    val suggestions: List<AttributeValueAutocompleteSuggestion>? = emptyList(),
    @JsonProperty("Error")
    val error: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        // A leading 1/0 flag marks whether the list is present
        suggestions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Elements are written back to back with no separators, so the reader must consume
            // exactly one element's fields before starting the next.
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        dest.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeAutocompleteSuggestion> =
            object : Parcelable.Creator<AttributeAutocompleteSuggestion> {
                override fun createFromParcel(source: Parcel): AttributeAutocompleteSuggestion {
                    val name = source.readString()
                    val displayName = source.readString()
                    // A null list comes back as null. An empty list is written as flag 1 and size
                    // 0, so it comes back as an empty mutable list rather than null.
                    val suggestions = if (source.readInt() != 0) mutableListOf<AttributeValueAutocompleteSuggestion>()
                        .apply {
                            var size = source.readInt()
                            // The loop counts down from the written size, so a size of 3 reads
                            // three elements and leaves the parcel positioned at the error string.
                            while (size != 0) {
                                add(AttributeValueAutocompleteSuggestion.CREATOR.createFromParcel(source))
                                size--
                            }
                        } else null
                    val error = source.readString()
                    return AttributeAutocompleteSuggestion(name, displayName, suggestions, error)
                }

                override fun newArray(size: Int) = arrayOfNulls<AttributeAutocompleteSuggestion>(size)
            }
    }
}
