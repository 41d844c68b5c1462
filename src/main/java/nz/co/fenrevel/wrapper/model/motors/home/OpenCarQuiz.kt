/*
 * Action that opens the car quiz; it carries no data, so it is a singleton object and its parcel
 * form is just a marker int.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("OpenCarQuiz")
object OpenCarQuiz : MotorsHomeAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<OpenCarQuiz?> = object : Parcelable.Creator<OpenCarQuiz?> {
                override fun createFromParcel(source: Parcel): OpenCarQuiz? {
                        // A non-zero marker returns the same singleton, so identity comparisons
                        // still hold after unparcelling.
                        return if (source.readInt() != 0) OpenCarQuiz else null
                }

                override fun newArray(size: Int): Array<OpenCarQuiz?> = arrayOfNulls(size)
        }
}
