/*
 * Applies a location picker selection to a SearchInfo and, optionally, a Search.
 * getSelectedLocationDetails reads only the first selected item, decides whether it is a region or
 * a district, and writes ids and a display label into the Search. applySelectedLocation then
 * stores the result in the SearchInfo so that at most one of the region and district attributes
 * remains. A region meaning the whole country is treated the same as no selection.
 */
package nz.co.fenrevel.jobs.feature.home.delegates

import android.content.Context
import androidx.core.util.Pair
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.location.District
import nz.co.fenrevel.jobs.data.location.Region
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.util.SearchParameterUtil
import nz.co.fenrevel.wrapper.model.AttributeOption

class ProcessLocation(private val context: Context) : ProcessLocationDelegate {

    override fun applySelectedLocation(
        selectedLocalities: List<BaseSelectableItem>,
        searchInfo: SearchInfo,
        search: Search?
    ) {
        val selectedRegionDistrict: Pair<Region?, District?> =
            getSelectedLocationDetails(selectedLocalities, search, context)

        val selectedRegion: Region? = selectedRegionDistrict.first
        val selectedDistrict: District? = selectedRegionDistrict.second

        searchInfo.region = selectedRegion
        searchInfo.district = selectedDistrict

        // Region is checked before district, and each branch removes the other attribute, so a
        // stale one from an earlier selection is not kept alongside the new one.
        if (selectedRegion != null) {
            val attributeInfo =
                SearchParameterUtil
                    .createRegionParameter(
                        AttributeOption(selectedRegion.id, selectedRegion.displayString)
                    )!!
            searchInfo.putAttributeInfo("region", attributeInfo)
            searchInfo.removeAttributeInfo("district")
        } else if (selectedDistrict != null) {
            val attributeInfo = SearchParameterUtil.createDistrictParameter(
                AttributeOption(
                    selectedDistrict.id,
                    selectedDistrict.displayString
                )
            )!!
            searchInfo.putAttributeInfo("district", attributeInfo)
            searchInfo.removeAttributeInfo("region")
        } else {
            searchInfo.removeAttributeInfo("district")
            searchInfo.removeAttributeInfo("region")
            search?.let {
                search.locationToDisplay = ""
                search.districtId = ""
                search.regionId = ""
            }
        }
    }

    private fun getSelectedLocationDetails(
        selectedLocalities: List<BaseSelectableItem>?,
        search: Search?,
        context: Context
    ): Pair<Region?, District?> {
        // allSubcat is compiled as a regular expression below, so any regex characters in the
        // resource text act as regex syntax.
        val allRegions = context.getString(R.string.all_newzealand)
        val allSubcat = context.getString(R.string.all_sub_categories_prefix)
        val locationDisplayString: String
        val selectedRegion: Region
        val selectedDistrict: District
        var region: Region? = null
        var district: District? = null
        // Only the first item counts. An item whose parentId StringUtil.isEmpty accepts is a
        // region; otherwise it is a district whose parentId is its region id. Ids must be numeric
        // strings, because toInt throws on anything else.
        if (selectedLocalities.isNullOrEmpty()) {
            locationDisplayString = ""
        } else if (StringUtil.isEmpty(selectedLocalities[0].parentId)) {
            selectedRegion = Region(selectedLocalities[0].id.toInt(), selectedLocalities[0].displayString)
            region = selectedRegion
            // Region id "100" stands for all of the country, so no location is applied
            if (selectedRegion.id == "100") {
                return Pair(null, null)
            }
            val regionString: String = selectedRegion.displayString
            // A region whose label equals the all-country label gets an empty display string but
            // still sets its id in the Search. Other labels lose the first match of the prefix,
            // and the trimmed label is also written back into the returned Region.
            if (regionString != allRegions) {
                locationDisplayString = regionString.replaceFirst(allSubcat.toRegex(), "")
                selectedRegion.displayString = locationDisplayString
            } else {
                locationDisplayString = ""
            }
            search?.let {
                search.regionId = selectedRegion.id
                search.districtId = ""
            }
        } else {
            selectedDistrict = District(
                selectedLocalities[0].id.toInt(),
                selectedLocalities[0].parentId!!.toInt(),
                selectedLocalities[0].displayString
            )
            district = selectedDistrict

            // District labels are always stripped, and the Search takes both the district id and
            // its parent region id.
            locationDisplayString = selectedDistrict.displayString
                .replaceFirst(allSubcat.toRegex(), "")
            search?.let {
                search.districtId = selectedDistrict.id
                search.regionId = selectedDistrict.regionId
            }
            selectedDistrict.displayString = locationDisplayString
        }
        // For an empty selection this sets an empty label; the whole-country case has already
        // returned and never reaches this line.
        search?.let { search.locationToDisplay = locationDisplayString }
        return Pair(region, district)
    }
}
