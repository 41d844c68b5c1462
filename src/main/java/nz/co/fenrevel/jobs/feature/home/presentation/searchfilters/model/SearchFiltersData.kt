/*
 * Parcelable state for a search-filters card: the Search shown, an elevation flag that defaults to
 * off, and a multi-category flag that defaults to on.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Parcelize
data class SearchFiltersData(
    val search: Search,
    val hasElevation: Boolean = false,
    val multiCategoryAllowed: Boolean = true
) : Parcelable
