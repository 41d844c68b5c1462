/*
 * Holds a certificate id on top of GenericResponse's success flag and description, parcelled
 * through the PaperParcel-generated PaperParcelAddCertificateResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class AddCertificateResponse : GenericResponse(), Parcelable {

    /**
     * Stays 0 until set.
     */
    var certificateId: Int = 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelAddCertificateResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAddCertificateResponse.CREATOR
    }
}
