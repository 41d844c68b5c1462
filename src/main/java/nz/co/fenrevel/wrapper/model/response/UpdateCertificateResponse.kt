/*
 * Gives the certificate-update reply Parcelable support. It adds no fields of its own to
 * GenericResponse, and it hands writing and recreation to the PaperParcel helper and its CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class UpdateCertificateResponse : GenericResponse(), Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelUpdateCertificateResponse.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCertificateResponse> = PaperParcelUpdateCertificateResponse.CREATOR
    }
}
