/*
 * Holds the AutocompleteData returned from a suggestions request, as a subtype of GenericResponse.
 * It is Parcelable, and writeToParcel writes only this class's own optional field, guarded by a
 * presence flag.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class ListingAutocompleteDataResponse
@JsonCreator
constructor(
    @JsonProperty("AutocompleteData") val autocompleteData: ListingAutocompleteData? = null
) : GenericResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike the request, this field may be null, so a 1/0 flag precedes it. For example, a
        // null value writes a single int 0 and nothing else.
        if (autocompleteData != null) {
            parcel.writeInt(1)
            autocompleteData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListingAutocompleteDataResponse> {
        override fun createFromParcel(parcel: Parcel): ListingAutocompleteDataResponse {
            // Reads the flag first. A nonzero value means the nested data's own two flags and
            // fields follow.
            return ListingAutocompleteDataResponse(
                    if (parcel.readInt() != 0) ListingAutocompleteData.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ListingAutocompleteDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingAutocompleteDataResponse> = Creator()
    }
}
