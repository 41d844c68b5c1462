/*
 * Holds one showroom model: a numeric id and six display strings, which Jackson builds from
 * capitalised JSON keys. The model passes between Android components as a Parcelable.
 * writeToParcel and CREATOR must agree on order: the id goes first, then the six strings in
 * constructor order.
 */
package nz.co.fenrevel.wrapper.model.motors.newcarshowroom

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("MemberVisibilityCanPrivate")
data class NewCarShowroomModelAggregate @JsonCreator constructor(
    @JsonProperty("Id") val id: Int,
    @JsonProperty("ModelYear") val modelYear: String,
    @JsonProperty("MakeName") val makeName: String,
    @JsonProperty("Name") val name: String,
    @JsonProperty("MinPriceDisplay") val minPriceDisplay: String,
    @JsonProperty("PhotoUrl") val photoUrl: String,
    @JsonProperty("RelativeUrl") val relativeUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A parcel stores no field names, and all six values are strings, so reordering these
        // writes would silently swap values on read.
        parcel.writeString(modelYear)
        parcel.writeString(makeName)
        parcel.writeString(name)
        parcel.writeString(minPriceDisplay)
        parcel.writeString(photoUrl)
        parcel.writeString(relativeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCarShowroomModelAggregate> = object : Parcelable.Creator<NewCarShowroomModelAggregate> {
            // Arguments match the constructor by position. If the parcel holds a null string, !!
            // throws a NullPointerException instead of building the object.
            override fun createFromParcel(source: Parcel) = NewCarShowroomModelAggregate(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): kotlin.Array<NewCarShowroomModelAggregate?> = arrayOfNulls(size)
        }
    }
}
