/*
 * Supplies the locality tree as MultiLevelItem lists and looks up region and district names by id.
 * Each name arrives as an Optional inside an RxJava Observable, and the combined lookup accepts
 * null ids.
 */
package nz.co.fenrevel.jobs.profile.dependency

import com.hadisatrio.optional.Optional

import io.reactivex.Observable

import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

interface JobsProfileLocalitiesManager {
    fun retrieveLocalities(): Observable<List<MultiLevelItem>>

    fun getRegionNameById(regionId: Int): Observable<Optional<String>>

    fun getDistrictNameById(
        regionId: Int,
        districtId: Int
    ): Observable<Optional<String>>

    fun getRegionOrDistrictName(
        regionId: Int?,
        districtId: Int?
    ): Observable<Optional<String>>
}
