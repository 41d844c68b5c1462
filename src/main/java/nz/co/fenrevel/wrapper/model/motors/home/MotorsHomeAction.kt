/*
 * Base type for actions on the motors home screen; Jackson reads the "__type" property to choose
 * OpenUrl, OpenInstantSell or OpenCarQuiz.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "__type")
@JsonSubTypes(
        JsonSubTypes.Type(OpenUrl::class, name = "OpenUrl"),
        JsonSubTypes.Type(OpenInstantSell::class, name = "OpenInstantSell"),
        JsonSubTypes.Type(OpenCarQuiz::class, name = "OpenCarQuiz")
)
open class MotorsHomeAction() : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a single presence marker of 1 and no fields; createFromParcel turns any
                // non-zero marker into a new instance and zero into null.
                dest.writeInt(1)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<MotorsHomeAction?> = object : Parcelable.Creator<MotorsHomeAction?> {
                        override fun createFromParcel(source: Parcel): MotorsHomeAction? {
                                // Reading 1 gives a fresh MotorsHomeAction, so this creator
                                // restores neither the subclass nor any of its fields.
                                return if (source.readInt() != 0) MotorsHomeAction() else null
                        }

                        override fun newArray(size: Int): Array<MotorsHomeAction?> = arrayOfNulls(size)
                }
        }
}
