/*
 * An immutable job listing model that Jackson builds from JSON keys through the annotated
 * constructor, and that Android can pass between components as a Parcelable. The private Parcel
 * constructor and writeToParcel must handle fields in exactly the same order, and the CREATOR
 * companion sends unparcelling to that constructor.
 */
package nz.co.fenrevel.jobs.common.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.Member

data class JobListing @JsonCreator constructor(
        @JsonProperty("ListingId") val listingId: String,
        @JsonProperty("Category") val category: String,
        @JsonProperty("Title") val title: String,
        @JsonProperty("Region") val region: String?,
        @JsonProperty("District") val district: String?,
        @JsonProperty("SubTitle") val subTitle: String?,
        @JsonProperty("JobType") val jobType: String?,
        @JsonProperty("Company") val company: String?,
        @JsonProperty("Seller") val seller: Member?,
        @JsonProperty("StartDate") val startDate: Date?,
        @JsonProperty("EndDate") val endDate: Date?,
        @JsonProperty("IsOnDiscard") val isOnDiscard: Boolean?,
        @JsonProperty("applyUrl") val applyUrl: String?) : Parcelable {

    /**
     * listingId, category and title are non-null, so a parcel holding null for any of them throws
     * at its !! read.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(JobListing::class.java.classLoader),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            // a presence flag precedes the value
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()) {
    }

    /**
     * Field order must match the Parcel constructor one for one, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(region)
        parcel.writeString(district)
        parcel.writeString(subTitle)
        parcel.writeString(jobType)
        parcel.writeString(company)
        parcel.writeParcelable(seller, flags)
        // Dates are written as Serializable, so a null date is written as null and read back as
        // null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // true is written as 1,1, false as 1,0, and null as a single 0, which the reader checks
        // before reading a value.
        if (isOnDiscard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnDiscard) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(applyUrl)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JobListing> {
        override fun createFromParcel(parcel: Parcel): JobListing {
            return JobListing(parcel)
        }

        override fun newArray(size: Int): Array<JobListing?> {
            return arrayOfNulls(size)
        }
    }
}
