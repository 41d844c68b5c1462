package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * A country search suggestion
 */
@PaperParcel
data class CountrySuggestion @JsonCreator constructor(
        @JsonProperty("CountryId") val countryId: Int,
        @JsonProperty("Name") val name: String,
        @JsonProperty("Code") val code: String
) : Parcelable {
    /**
     * Parcelable code - Do not write!
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelCountrySuggestion.writeToParcel(this, dest, flags)

    /**
     * Parcelable code - Do not write!
     */
    override fun describeContents() = 0

    /**
     * Parcelable code - Do not write!
     */
    companion object {

        /**
         * Parcelable code - Do not write!
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySuggestion> = PaperParcelCountrySuggestion.CREATOR
    }
}
