/*
 * Carries the autocomplete suggestions together with the selling listing they are based on.
 * Jackson fills it from the JSON keys SuggestionCollection and ListingRequest, and it implements
 * Parcelable so it can be passed between Android components. writeToParcel writes each optional
 * field as an int presence flag followed by that field's own parcel data. Creator reads the data
 * back in the same order, so any change to one method must be made in the other.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

/**
 * Data class representing the AutocompleteData object when used as part of making a suggestions
 * request.
 * @param suggestionCollection the autocomplete suggestions
 * @param listingRequest the listing the suggestions are based on
 */
data class ListingAutocompleteData
@JsonCreator
constructor(
    @JsonProperty("SuggestionCollection") val suggestionCollection: AutocompleteSuggestions? = null,
    @JsonProperty("ListingRequest") val listingRequest: SellingListing? = null
) : Parcelable {

    // A flag of 0 stands for null, so nothing follows it. For example, a null collection with a
    // present listing writes 0, then 1, then the listing's fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (suggestionCollection != null) {
            parcel.writeInt(1)
            suggestionCollection.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (listingRequest != null) {
            parcel.writeInt(1)
            listingRequest.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListingAutocompleteData> {
        /**
         * Kotlin evaluates the arguments left to right. Each readInt therefore consumes a flag
         * just before the nested CREATOR reads that field's data, which matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): ListingAutocompleteData {
            return ListingAutocompleteData(
                    if (parcel.readInt() != 0) AutocompleteSuggestions.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) SellingListing.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ListingAutocompleteData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingAutocompleteData> = Creator()
    }
}
