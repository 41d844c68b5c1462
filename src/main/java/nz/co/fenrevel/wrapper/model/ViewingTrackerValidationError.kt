/*
 * Carries the optional message of a validation failure, read by Jackson from the "Message" key. It
 * is parcelled by hand: writeToParcel stores the single nullable string and Creator reads it back.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error object returned on validation failure.
 *
 * @constructor Error object returned on validation failure.
 *
 * @property message Error message.
 */
data class ViewingTrackerValidationError @JsonCreator constructor(
        @JsonProperty("Message") val message: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<ViewingTrackerValidationError> {
        /**
         * readString can return null, and the nullable message accepts it, so a missing message
         * comes back from the parcel as null.
         */
        override fun createFromParcel(`in`: Parcel): ViewingTrackerValidationError =
            ViewingTrackerValidationError(`in`.readString())

        override fun newArray(size: Int): Array<ViewingTrackerValidationError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
