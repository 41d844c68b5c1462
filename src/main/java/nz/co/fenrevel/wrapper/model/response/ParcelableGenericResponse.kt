package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import paperparcel.PaperParcel

/**
 * Note you can't create an anonymous subclass of this class unless you mark it `open`.
 */
@PaperParcel
@Keep
class ParcelableGenericResponse : GenericResponse(), Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableGenericResponse> = PaperParcelParcelableGenericResponse.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelParcelableGenericResponse.writeToParcel(this, dest, flags)
    }

}
