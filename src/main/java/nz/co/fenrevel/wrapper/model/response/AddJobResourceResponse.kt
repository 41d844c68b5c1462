/*
 * Holds a resource id on top of GenericResponse's success flag and description, parcelled through
 * the PaperParcel-generated PaperParcelAddJobResourceResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class AddJobResourceResponse : GenericResponse(), Parcelable {

    /**
     * Stays 0 until something assigns it.
     */
    var resourceId: Int = 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelAddJobResourceResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAddJobResourceResponse.CREATOR
    }
}
