/*
 * Holds one home-feed entry that Jackson builds from JSON through the annotated constructor. It is
 * passed between Android components as a Parcelable, and PaperParcelHomeFeedItem handles both
 * reading and writing it.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class HomeFeedItem @JsonCreator constructor(
    @JsonProperty("Type") val type: HomeFeedEventType,
    @JsonProperty("DisplayName") val displayName: String,
    @JsonProperty("IsPlaceholder") val isPlaceholder: Boolean,
    @JsonProperty("UrlParameters") val urlParameters: List<UrlParameter>?
) : Parcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelHomeFeedItem.CREATOR
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelHomeFeedItem.writeToParcel(this, dest, flags)
    }
}
