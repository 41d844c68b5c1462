package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Data to represent a brand presence on the site
 */
@PaperParcel
data class Branding @JsonCreator constructor(
    /**
     * A url to a large image
     */
    @param:JsonProperty("LargeSquareLogo")
    val largeSquareLogo: String? = null,
    /**
     * A logo to represent the brand
     */
    @param:JsonProperty("LargeWideLogo")
    val largeWideLogo: String? = null,
    /**
     * A background color for the brand
     */
    @param:JsonProperty("BackgroundColor")
    val backgroundColor: String? = null,
    /**
     * A text color for the brand
     */
    @param:JsonProperty("TextColor")
    val textColor: String? = null,
    /**
     * A stroke color for the brand
     */
    @param:JsonProperty("StrokeColor")
    val strokeColor: String? = null,
    /**
     * A url to a large image
     */
    @param:JsonProperty("LargeBannerURL")
    val largeBannerURL: String? = null
) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelBranding.CREATOR
    }
}
