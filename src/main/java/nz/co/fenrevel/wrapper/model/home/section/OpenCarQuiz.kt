/*
 * An action carrying no data, declared as a single object that Jackson maps to a __type of
 * OpenCarQuiz.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("OpenCarQuiz")
object OpenCarQuiz : MotorsHomeAction() {

    @JvmField
    val CREATOR = Creator()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<OpenCarQuiz> {
        override fun createFromParcel(parcel: Parcel): OpenCarQuiz? {
            // Reads the 1 written by writeToParcel and returns the shared object rather than a new
            // instance, while a 0 gives null.
            return if (parcel.readInt() != 0) {
                OpenCarQuiz
            } else {
                null
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<OpenCarQuiz>(size)
    }
}
