/*
 * Holds one autocomplete response as separate lists of title, category, end-time, start-price and
 * attribute suggestions, each except attributes paired with an error string, bound from JSON
 * property names by Jackson. The object can also travel through an Android Parcel: writeToParcel
 * emits the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, handing each list element to its own type's CREATOR. Any change to the field order, or
 * any added field, has to be made identically in both methods, or every later field is read from
 * the wrong position.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * Every list and error field is nullable, and a null list and an empty list stay distinct after a
 * parcel round trip.
 */
data class AutocompleteSuggestions @JsonCreator constructor(
    @JsonProperty("TitleSuggestions")
    val titleSuggestions: List<AutocompleteSuggestion>? = emptyList(),

    @JsonProperty("TitleSuggestionsError")
    val titleSuggestionsError: String? = null,

    @JsonProperty("CategorySuggestions")
    val categorySuggestions: List<CategoryAutocompleteSuggestion>? = emptyList(),

    @JsonProperty("CategorySuggestionsError")
    val categorySuggestionsError: String? = null,

    @JsonProperty("EndTimeSuggestions")
    val endTimeSuggestions: List<DateAutocompleteSuggestion>? = emptyList(),

    @JsonProperty("EndTimeSuggestionsError")
    val endTimeSuggestionsError: String? = null,

    @JsonProperty("StartPriceSuggestions")
    val startPriceSuggestions: List<StartPriceAutocompleteSuggestion>? = emptyList(),

    @JsonProperty("StartPriceSuggestionsError")
    val StartPriceSuggestionsError: String? = null,

    @JsonProperty("AttributesSuggestions")
    val attributesSuggestions: List<AttributeAutocompleteSuggestion>? = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AutocompleteSuggestions> {
        /**
         * Reads the layout written by writeToParcel: for each list a presence int (0 means null),
         * then a count and that many elements, then the matching error string; the attributes list
         * comes last with no error string after it.
         */
        override fun createFromParcel(parcel: Parcel): AutocompleteSuggestions {
            val titleSuggestions: List<AutocompleteSuggestion>? =
                if (parcel.readInt() == 0) null
                else ArrayList<AutocompleteSuggestion>().apply {
                    // The count read here sets how many element records are consumed, e.g. flag 1
                    // and count 2 reads exactly two AutocompleteSuggestion records before the
                    // title error string.
                    repeat(parcel.readInt()) { add(AutocompleteSuggestion.CREATOR.createFromParcel(parcel)) }
                }

            val titleSuggestionsError = parcel.readString()

            val categorySuggestions: List<CategoryAutocompleteSuggestion>? =
                if (parcel.readInt() == 0) null
                else ArrayList<CategoryAutocompleteSuggestion>().apply {
                    repeat(parcel.readInt()) { add(CategoryAutocompleteSuggestion.CREATOR.createFromParcel(parcel)) }
                }

            val categorySuggestionsError = parcel.readString()

            val endTimeSuggestions: List<DateAutocompleteSuggestion>? =
                if (parcel.readInt() == 0) null
                else ArrayList<DateAutocompleteSuggestion>().apply {
                    repeat(parcel.readInt()) { add(DateAutocompleteSuggestion.CREATOR.createFromParcel(parcel)) }
                }

            val endTimeSuggestionsError = parcel.readString()

            val startPriceSuggestions: List<StartPriceAutocompleteSuggestion>? =
                if (parcel.readInt() == 0) null
                else ArrayList<StartPriceAutocompleteSuggestion>().apply {
                    repeat(parcel.readInt()) { add(StartPriceAutocompleteSuggestion.CREATOR.createFromParcel(parcel)) }
                }

            val startPriceSuggestionsError = parcel.readString()

            val attributesSuggestions: List<AttributeAutocompleteSuggestion>? =
                if (parcel.readInt() == 0) null
                else ArrayList<AttributeAutocompleteSuggestion>().apply {
                    repeat(parcel.readInt()) { add(AttributeAutocompleteSuggestion.CREATOR.createFromParcel(parcel)) }
                }

            return AutocompleteSuggestions(
                titleSuggestions = titleSuggestions,
                titleSuggestionsError = titleSuggestionsError,
                categorySuggestions = categorySuggestions,
                categorySuggestionsError = categorySuggestionsError,
                endTimeSuggestions = endTimeSuggestions,
                endTimeSuggestionsError = endTimeSuggestionsError,
                startPriceSuggestions = startPriceSuggestions,
                StartPriceSuggestionsError = startPriceSuggestionsError,
                attributesSuggestions = attributesSuggestions
            )
        }

        override fun newArray(size: Int): Array<AutocompleteSuggestions?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block ends in forEach, which yields Unit, so the elvis branch writing 0 runs
        // only when the list is null; an empty list writes 1 and then size 0.
        titleSuggestions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Each element writes its own fields inline with no type marker, so createFromParcel
            // must call the matching element CREATOR at the same position.
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

        dest.writeString(titleSuggestionsError)

        categorySuggestions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

        dest.writeString(categorySuggestionsError)

        endTimeSuggestions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

        dest.writeString(endTimeSuggestionsError)

        startPriceSuggestions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

        dest.writeString(StartPriceSuggestionsError)

        // The attributes list is the final field, and nothing follows it in the parcel.
        attributesSuggestions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
    }
}
