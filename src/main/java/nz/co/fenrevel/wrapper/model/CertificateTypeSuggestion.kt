/*
 * Pairs a certificate id with a name, both non-null, which Jackson reads from JSON and the
 * generated PaperParcelCertificateTypeSuggestion class writes to and reads from parcels.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class CertificateTypeSuggestion @JsonCreator constructor(
        @JsonProperty("CertificateId") val certificateId: Int,
        @JsonProperty("Name") val name: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCertificateTypeSuggestion.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CertificateTypeSuggestion> = PaperParcelCertificateTypeSuggestion.CREATOR
    }
}
