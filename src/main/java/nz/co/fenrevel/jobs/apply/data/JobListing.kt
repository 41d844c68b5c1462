/*
 * Holds the fields of one job listing and makes it Parcelable, handing parcel writing and the
 * CREATOR to the PaperParcelJobListing class that PaperParcel supplies. Equality, hashing and the
 * text form are written by hand over all nine constructor properties, so two listings with equal
 * fields count as the same listing.
 */
package nz.co.fenrevel.jobs.apply.data

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.Member
import paperparcel.PaperParcel

@PaperParcel
class JobListing(
    val listingId: String,
    val category: String,
    val title: String,
    val region: String?,
    val district: String?,
    val subTitle: String?,
    val jobType: String?,
    val company: String?,
    val seller: Member?
) : Parcelable {
    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<JobListing> = PaperParcelJobListing.CREATOR
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        PaperParcelJobListing.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobListing) return false

        // seller is compared with Member's own equals, and each nullable field matches when both
        // sides are null.
        return listingId == other.listingId &&
                category == other.category &&
                title == other.title &&
                region == other.region &&
                district == other.district &&
                subTitle == other.subTitle &&
                jobType == other.jobType &&
                company == other.company &&
                seller == other.seller
    }

    /**
     * Mixes the fields with multiplier 31 and uses 0 for null fields, so it agrees with equals;
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (seller?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JobListing(" +
            "listingId=$listingId, " +
            "Category=$category, " +
            "title=$title, " +
            "region=$region, " +
            "district=$district, " +
            "subTitle=$subTitle, " +
            "jobType=$jobType, " +
            "company=$company, " +
            "seller=$seller" +
            ")"
    }

}
