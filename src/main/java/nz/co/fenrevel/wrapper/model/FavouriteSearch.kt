/*
 * Models a saved search that Jackson builds from JSON and Android can pass as a Parcelable. Five
 * fields are var, so emailOptions, category, categoryId, searchApi and searchString can change
 * after creation, and the custom toString shows their current values.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Fields with non-null types, such as favouriteId and regionId, must arrive non-null in the JSON
 * or construction fails; the nullable ones may be absent.
 */
@Parcelize
data class FavouriteSearch @JsonCreator constructor(
        @JsonProperty("EmailOptions")
        var emailOptions: String?,
        @JsonProperty("FavouriteId")
        val favouriteId: String,
        @JsonProperty("Option")
        private val option: String,
        @JsonProperty("CategoryPath")
        private val categoryPath: String?,
        @JsonProperty("CategoryName")
        private val categoryName: String?,
        @JsonProperty("Category")
        private var category: String?,
        @JsonProperty("CategoryId")
        private var categoryId: String,
        @JsonProperty("Keywords")
        val keywords: String?,
        @JsonProperty("SearchType")
        private val searchType: String,
        @JsonProperty("RegionId")
        private val regionId: String,
        @JsonProperty("SearchApi")
        private var searchApi: String,
        @JsonProperty("SearchString")
        var searchString: String?,
        @JsonProperty("LastAccessed")
        private val lastAccessed: Date?,
        @JsonProperty("Attributes")
        val attributes: CollectionContainer<FavouriteAttribute>?,
) : Parcelable {
    override fun toString(): String {
        // Replaces the data-class default: no class name or parentheses, each field as
        // name='value', null printed as 'null', attributes before lastAccessed; e.g. favouriteId
        // "42" gives favouriteId='42'.
        return "emailOptions='$emailOptions', " +
                "favouriteId='$favouriteId', " +
                "option='$option', " +
                "categoryPath='$categoryPath', " +
                "categoryName='$categoryName', " +
                "category='$category', " +
                "categoryId='$categoryId', " +
                "keywords='$keywords', " +
                "searchType='$searchType', " +
                "regionId='$regionId', " +
                "searchApi='$searchApi', " +
                "searchString='$searchString', " +
                "attributes='$attributes', " +
                "lastAccessed='$lastAccessed'"
    }
}
