/*
 * Holds a skill id on top of GenericResponse's success flag and description, parcelled through the
 * PaperParcel-generated PaperParcelAddSkillResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class AddSkillResponse : GenericResponse(), Parcelable {

    /**
     * Stays 0 until set.
     */
    var skillId: Int = 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelAddSkillResponse.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAddSkillResponse.CREATOR
    }
}
