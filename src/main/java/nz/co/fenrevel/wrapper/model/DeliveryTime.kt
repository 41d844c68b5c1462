/*
 * Pairs a minimum and a maximum Duration, each built from the JSON keys MinValue and MaxValue
 * through DurationDeserializer, and carries them across Parcels. writeToParcel writes the minimum
 * and then the maximum. Creator.createFromParcel reads them back in that same order with
 * Duration.CREATOR, so the two methods must be changed together.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Minimum and maximum delivery times, deserialized with a custom [Duration] deserializer.
 *
 */

class DeliveryTime
/**
 * Supply the min and max delivery times needed to create this instance.
 *
 */
@JsonCreator constructor(
    @param:JsonProperty("MinValue")
    @param:JsonDeserialize(using = nz.co.fenrevel.wrapper.util.DurationDeserializer::class)
    private val minDeliveryTime: Duration, @param:JsonProperty("MaxValue")
    @param:JsonDeserialize(using = nz.co.fenrevel.wrapper.util.DurationDeserializer::class)
    private val maxDeliveryTime: Duration) : Parcelable {

	companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryTime> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Duration writes only its source text, so each time is parsed again when it is read back.
        minDeliveryTime.writeToParcel(parcel, 0)
        maxDeliveryTime.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<DeliveryTime> {
        override fun createFromParcel(`in`: Parcel): DeliveryTime {
            // Reads must follow the write order: the first Duration is the minimum and the second
            // is the maximum.
            val min = Duration.CREATOR.createFromParcel(`in`)
            val max = Duration.CREATOR.createFromParcel(`in`)
            return DeliveryTime(min, max)
        }

        override fun newArray(size: Int): Array<DeliveryTime?> {
            return arrayOfNulls(size)
        }
    }

}
