/*
 * Describes one certificate: its type, issuer, issue and expiry month and year, whether it is
 * current, and an attached resource file. Jackson builds it from JSON, and PaperParcel-generated
 * code writes it to and reads it from parcels.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class Certificate @JsonCreator constructor(
        @JsonProperty("CertificateId") val certificateId: Int?,
        @JsonProperty("CertificateTypeName") val certificateTypeName: String? = null,
        @JsonProperty("CertificateTypeId") val certificateTypeId: Int? = null,
        @JsonProperty("Issuer") val issuer: String? = null,
        @JsonProperty("IssueMonth") val issueMonth: Int? = null,
        @JsonProperty("IssueYear") val issueYear: Int? = null,
        @JsonProperty("ExpiryMonth") val expiryMonth: Int? = null,
        @JsonProperty("ExpiryYear") val expiryYear: Int? = null,
        @JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
        @JsonProperty("ResourceId") val resourceId: Int? = null,
        @JsonProperty("ResourceFileName") val resourceFileName: String? = null
        ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCertificate.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Certificate> = PaperParcelCertificate.CREATOR
    }
}
