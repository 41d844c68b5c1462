/*
 * Holds one recommended job for display and lets it pass through Android Parcels. writeToParcel
 * and Creator have to read and write the fields in the same order and with the same types, or the
 * values shift on read. isWatchlisted is the only mutable field.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendedJob(
    val id: String,
    val title: String,
    val description: String,
    val categoryId: Int,
    var isWatchlisted: Boolean,
    val location: String,
    val company: String?,
    val logoUrl: String?,
    val listedDateDescription: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(categoryId)
        // Parcel has no Boolean write here, so true is stored as 1 and false as 0, and any nonzero
        // value reads back as true.
        parcel.writeInt(if (isWatchlisted) 1 else 0)
        parcel.writeString(location)
        parcel.writeString(company)
        parcel.writeString(logoUrl)
        parcel.writeString(listedDateDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecommendedJob> {
        override fun createFromParcel(parcel: Parcel): RecommendedJob {
            // Fields are read in the exact order they were written. The non-null ones throw if a
            // null string comes back, while company and logoUrl stay nullable.
            return RecommendedJob(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendedJob?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedJob> = Creator()
    }
}
