package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

/**
 * Deal promotion information
 */
@PaperParcel
data class DealPromotionInfo @JsonCreator constructor(
    @JsonProperty("Id") val id: Int,
    @JsonProperty("Title") val title: String,
    @JsonProperty("SubTitle") val subTitle: String?,
    @JsonProperty("TermsAndConditions") val termsAndConditions: String?,
    @JsonProperty("IsActive") val isActive: Boolean,
    @JsonProperty("StartDateTime") val startDateTime: Date,
    @JsonProperty("EndDateTime") val endDateTime: Date,
    @JsonProperty("AsAt") val asAt: Date?,
    @JsonProperty("LargeBannerImage") val largeBannerImage: LargeBannerImage?,
    @JsonProperty("TextBackgroundColour") val textBackgroundColour: String?,
    @JsonProperty("TermsBackgroundColour") val termsBackgroundColour: String?
) : Parcelable {

    /**
     * Parcelable code - Do not write!
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelDealPromotionInfo.writeToParcel(this, dest, flags)

    /**
     * Parcelable code - Do not write!
     */
    override fun describeContents() = 0

    /**
     * Parcelable code - Do not write!
     */
    companion object {

        /**
         * Parcelable code - Do not write!
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DealPromotionInfo> = PaperParcelDealPromotionInfo.CREATOR
    }
}
