/*
 * Wraps the address predictions that Jackson reads from the JSON "Results" key and makes them
 * Parcelable through the generated PaperParcelAddressAutocompleteResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.AddressPrediction
import nz.co.fenrevel.wrapper.model.RootModel
import paperparcel.PaperParcel

/**
 * The data class's generated equals, hashCode and toString use only results.
 */
@PaperParcel
data class AddressAutocompleteResponse @JsonCreator constructor(
    @JsonProperty("Results")
    val results: List<AddressPrediction>
) : RootModel(), Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelAddressAutocompleteResponse.writeToParcel(this, dest, flags)

    companion object {

        // Must stay a @JvmField named CREATOR so that Android can find it when unparcelling.
        @JvmField val CREATOR = PaperParcelAddressAutocompleteResponse.CREATOR

    }
}
