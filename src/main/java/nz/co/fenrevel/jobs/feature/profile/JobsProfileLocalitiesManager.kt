/*
 * Adapts a LocalitiesManager to the profile feature's localities interface. Its region map becomes
 * a two-level tree of MultiLevelItem, and its name lookups are wrapped in Observables of Optional.
 * getRegionOrDistrictName picks which of the two lookups to use from the ids it is given.
 */
package nz.co.fenrevel.jobs.feature.profile

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager

class JobsProfileLocalitiesManager(
    private val localitiesManager: LocalitiesManager
) : nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager {

    /**
     * Each region becomes one item whose children are its districts, and each child takes
     * region.id as its parent. A region whose childSelectableItems is null gets an empty child
     * list, and the order follows the map's values.
     */
    override fun retrieveLocalities(): Observable<List<MultiLevelItem>> =
        localitiesManager.retrieveLocalities().map { regions ->
            regions.values.map { region ->
                MultiLevelItem(
                    region.id,
                    region.displayString,
                    region.parentId,
                    region.childSelectableItems?.map { district ->
                        MultiLevelItem(district.id, district.displayString, region.id)
                    }.orEmpty()
                )
            }
        }

    /**
     * fromCallable defers the lookup until subscription, so a missing name is emitted as an empty
     * Optional rather than as an error.
     */
    override fun getDistrictNameById(regionId: Int, districtId: Int): Observable<Optional<String>> =
        Observable.fromCallable { Optional.ofNullable(localitiesManager.getDistrictNameById(regionId, districtId)) }

    override fun getRegionNameById(regionId: Int): Observable<Optional<String>> =
        Observable.fromCallable { Optional.ofNullable(localitiesManager.getRegionNameById(regionId)) }

    /**
     * The district wins when both ids are present; (5, null) falls through to the region lookup
     * for 5. A null region id throws at call time, before any Observable exists.
     */
    override fun getRegionOrDistrictName(regionId: Int?, districtId: Int?): Observable<Optional<String>> {
        return when {
            regionId != null && districtId != null -> getDistrictNameById(regionId, districtId)
            regionId != null -> getRegionNameById(regionId)
            else -> throw IllegalArgumentException("Either region and district can be null or just district")
        }
    }
}
