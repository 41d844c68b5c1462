/*
 * Makes the education-update reply, a bare GenericResponse, Parcelable by delegating to the
 * PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class UpdateEducationResponse : GenericResponse(), Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelUpdateEducationResponse.writeToParcel(this, dest, flags)

    // Returns 0, which declares no file descriptors among the parcelled contents.
    override fun describeContents() = 0

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateEducationResponse> = PaperParcelUpdateEducationResponse.CREATOR
    }
}
