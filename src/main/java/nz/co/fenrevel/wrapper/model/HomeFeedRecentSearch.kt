/*
 * Describes a recent search for the home feed, built by Jackson from JSON. @Parcelize supplies the
 * Parcelable code, and every property is private to the class.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeFeedRecentSearch @JsonCreator constructor(
    @JsonProperty("Id") private var id: String? = null,
    @JsonProperty("SearchApi") private var searchApi: Int? = null,
    @JsonProperty("Keywords") private var keywords: String? = null,
    @JsonProperty("SearchString") private var searchString: String,
    @JsonProperty("Breadcrumbs") private var breadcrumbs: List<Breadcrumb>? = null
) : Parcelable
