/*
 * Describes one search experiment feature read from JSON and writes its own Parcelable form by
 * hand: the name, followed by two flags stored as ints.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO class for a search experiment feature.
 */
class SearchExperimentFeature @JsonCreator constructor(
        @JsonProperty("Name") val name: String,
        @JsonProperty("IsEnabled") val isEnabled: Boolean,
        @JsonProperty("IsInExperiment") val isInExperiment: Boolean
) : Parcelable {
    override fun describeContents() = 0
    /**
     * createFromParcel reads the fields back in this same order, so any change here must be
     * matched there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Booleans are written as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isInExperiment) 1 else 0)
    }
    class Creator : Parcelable.Creator<SearchExperimentFeature> {
        override fun createFromParcel(parcel: Parcel) = SearchExperimentFeature(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<SearchExperimentFeature>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchExperimentFeature> = Creator()
    }
}
