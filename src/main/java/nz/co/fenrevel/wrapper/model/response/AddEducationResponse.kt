/*
 * Holds an education id on top of GenericResponse's success flag and description, parcelled
 * through the PaperParcel-generated PaperParcelAddEducationResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class AddEducationResponse : GenericResponse(), Parcelable {

    /**
     * Stays 0 until set.
     */
    var educationId: Int = 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelAddEducationResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAddEducationResponse.CREATOR
    }
}
