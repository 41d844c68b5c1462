/*
 * Base type for motors home screen actions, where Jackson reads the __type property to pick
 * OpenUrl, OpenInstantSell or OpenCarQuiz. The base class parcels as a single int marker. Its
 * Creator yields a plain MotorsHomeAction for any nonzero marker and null for 0. Each subclass
 * overrides writeToParcel and has its own Creator.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "__type",
        include = JsonTypeInfo.As.PROPERTY
)
@JsonSubTypes(
        JsonSubTypes.Type(value = OpenUrl::class, name = "OpenUrl"),
        JsonSubTypes.Type(value = OpenInstantSell::class, name = "OpenInstantSell"),
        JsonSubTypes.Type(value = OpenCarQuiz::class, name = "OpenCarQuiz")
)
open class MotorsHomeAction : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<MotorsHomeAction> {
        override fun createFromParcel(parcel: Parcel): MotorsHomeAction? {
            // Only 0 gives null. The 1 written by this class's writeToParcel gives a new base
            // instance, never a subclass.
            return if (parcel.readInt() != 0) {
                MotorsHomeAction()
            } else {
                null
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<MotorsHomeAction>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
