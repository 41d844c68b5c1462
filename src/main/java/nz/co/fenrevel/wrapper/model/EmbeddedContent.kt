/*
 * Holds the provider keys and 3D-tour URL for embedded media, built from JSON by Jackson and
 * passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a JSON object missing any of these keys still deserializes; only
 * youTubeVideoKey is readable from outside the class.
 */
@Parcelize
data class EmbeddedContent @JsonCreator constructor(
        @JsonProperty("YouTubeVideoKey")
        val youTubeVideoKey: String?,
        @JsonProperty("MatterportKey")
        private val matterportKey: String?,
        @JsonProperty("IStagingKey")
        private val iStagingKey: String?,
        @JsonProperty("VimeoVideoKey")
        private val vimeoVideoKey: String?,
        @JsonProperty("DiakritFurnishKey")
        private val diakritFurnishKey: String?,
        @JsonProperty("DiakritStylerKey")
        private val diakritStylerKey: String?,
        @JsonProperty("DiakritPanoramaKey")
        private val diakritPanoramaKey: String?,
        @JsonProperty("VirtualToursCreatorKey")
        private val virtualToursCreatorKey: String?,
        @JsonProperty("Approved3DTourUrl")
        private val approved3DTourUrl: String?,
) : Parcelable
