/*
 * Holds the motors home screen: an optional experiment variant and an ordered list of sections.
 * Jackson builds each list element through MotorsSectionDeserializer, which picks the concrete
 * section subclass. The Parcelable code flattens the list as a count followed by each section,
 * with its class recorded so that the right subclass comes back.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

data class MotorsHome @JsonCreator constructor(
        @JsonProperty("ExperimentVariant") val experimentVariant: String?,
        @JsonProperty("Sections")
        @JsonDeserialize(contentUsing = MotorsSectionDeserializer::class)
        val sections: List<MotorsHomeSection>
) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(experimentVariant)
                // The count comes before the sections so that createFromParcel knows how many to
                // read; writeParcelable also records each section's class name.
                dest.writeInt(sections.size)
                sections.forEach { dest.writeParcelable(it, flags) }
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<MotorsHome?> = object : Parcelable.Creator<MotorsHome?> {
                        override fun createFromParcel(source: Parcel): MotorsHome {
                                val experimentVariant = source.readString()
                                val size = source.readInt()
                                val sections = ArrayList<MotorsHomeSection>(size)
                                for (i in 0 until size) {
                                        // Uses this class's loader to find the subclass named in
                                        // the parcel and its CREATOR.
                                        sections.add(source.readParcelable<MotorsHomeSection>(MotorsHome::class.java.classLoader))
                                }

                                return MotorsHome(experimentVariant, sections)
                        }

                        override fun newArray(size: Int): Array<MotorsHome?> = arrayOfNulls(size)
                }
        }
}
