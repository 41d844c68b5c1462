/*
 * Makes the work-experience-update reply, which adds nothing to GenericResponse, Parcelable
 * through the PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class UpdateWorkExperienceResponse : GenericResponse(), Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelUpdateWorkExperienceResponse.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object
    {
        // This must stay a static field named CREATOR so that Parcel can recreate instances.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateWorkExperienceResponse> = PaperParcelUpdateWorkExperienceResponse.CREATOR
    }
}
