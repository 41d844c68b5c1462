/*
 * Holds a work experience id on top of GenericResponse's success flag and description, parcelled
 * through the PaperParcel-generated PaperParcelAddWorkExperienceResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class AddWorkExperienceResponse : GenericResponse(), Parcelable {

    /**
     * Stays 0 until something assigns it.
     */
    var workExperienceId: Int = 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelAddWorkExperienceResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAddWorkExperienceResponse.CREATOR
    }
}
