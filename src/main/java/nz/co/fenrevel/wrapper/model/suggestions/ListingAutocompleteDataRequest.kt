/*
 * Wraps a ListingAutocompleteData under the JSON key AutocompleteData as the body sent to request
 * listing suggestions. Parcelling is handed off entirely to the wrapped object.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request wrapper object which is sent to obtain listing suggestions.
 * @param autocompleteData ListingAutocompleteData object containing the data the suggestions are
 * based on
 */
data class ListingAutocompleteDataRequest
@JsonCreator
constructor(
    @JsonProperty("AutocompleteData") val autocompleteData: ListingAutocompleteData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field is non-null, so no presence flag is written. The parcel holds exactly the
        // wrapped object's flags and fields.
        autocompleteData.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListingAutocompleteDataRequest> {
        override fun createFromParcel(parcel: Parcel): ListingAutocompleteDataRequest {
            // Must mirror writeToParcel by reading the nested data directly, with no leading flag.
            // Adding a flag on one side only would shift every later read.
            return ListingAutocompleteDataRequest(
                    ListingAutocompleteData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ListingAutocompleteDataRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingAutocompleteDataRequest> = Creator()
    }
}
