/*
 * Turns job and work locations into display names, returned as observables of optional strings.
 * New Zealand job locations and all work locations are looked up by region and district id through
 * the localities manager. Other countries use the locale's country name. When a district id
 * exists, both names are fetched and combined; when it is absent, only the region name is used.
 */
package nz.co.fenrevel.jobs.profile.util

import com.hadisatrio.optional.Optional

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.Locale

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.WorkLocation

internal val JobLocation.isNewZealand get() = this.countryCode == "NZ"

/**
 * Uses the default locale's language for the name, so with code "AU" in an English locale this
 * gives "Australia".
 */
internal val JobLocation.countryDisplayName
  get() = Locale("", this.countryCode).displayCountry

/**
 * Yields absent for non-NZ locations or a null region id; otherwise yields the district name when
 * a district id exists, else the region name.
 */
internal fun JobLocation.getShortDisplayLocation(localitiesManager: JobsProfileLocalitiesManager): Observable<Optional<String>> {
  return if (this.isNewZealand) {
    (this.regionId?.toInt()?.let { regionId ->
      var result: Observable<Optional<String>>? = null
      // Get the district short name, else the region short name
      val districtId = this.districtId
      if (districtId != null) {
        result = localitiesManager.getDistrictNameById(regionId, districtId.toInt())
      }
      // Still null only when there is no district id, so the region name is the fallback.
      if (result == null) {
        result = localitiesManager.getRegionNameById(regionId)
      }
      result
    } ?: Observable.just(Optional.absent()))
  } else {
    Observable.just(Optional.absent())
  }
}

/**
 * With no region id this falls back to the country name, even for New Zealand.
 */
internal fun JobLocation.getDisplayLocation(
  districtRegionSeparator: String, localitiesManager: JobsProfileLocalitiesManager
): Observable<Optional<String>> {
  return if (this.isNewZealand) {
    val regionId = this.regionId?.toInt()
    if (regionId == null) {
      Observable.just(Optional.of(this.countryDisplayName))
    } else {
      var result: Observable<Optional<String>>? = null
      // Get both the district display name and the region display name, and combine them
      val districtId = this.districtId
      if (districtId != null) {
        // Zip pairs the region and district emissions in order; with separator ", " and names D
        // and R this yields "D, R", and absent if either name is missing.
        result = Observable.zip<Optional<String>, Optional<String>, Optional<String>>(
            localitiesManager.getRegionNameById(regionId),
            localitiesManager.getDistrictNameById(regionId, districtId.toInt()),
            BiFunction { region, district ->
              if (district.isPresent && region.isPresent) {
                @Suppress("RedundantSamConstructor")
                Optional.of(listOf(district.get(), region.get()).joinToString(districtRegionSeparator))
              } else {
                Optional.absent()
              }
            }
        )
      }
      if (result == null) {
        result = localitiesManager.getRegionNameById(regionId)
      }
      result
    }
  } else {
    // Outside New Zealand no locality lookup is made.
    Observable.just(Optional.of(this.countryDisplayName))
  }
}

/**
 * Unlike the job location version, the region comes first here: with separator ", " this yields
 * "R, D" for region R and district D.
 */
internal fun WorkLocation.getDisplayLocation(
  districtRegionSeparator: String, localitiesManager: JobsProfileLocalitiesManager
): Observable<Optional<String>> {
  var result: Observable<Optional<String>>? = null
  // Get both the district display name and the region display name, and combine them
  val districtId = this.districtId
  if (districtId != null) {
    result = Observable.zip<Optional<String>, Optional<String>, Optional<String>>(
        localitiesManager.getRegionNameById(this.regionId),
        localitiesManager.getDistrictNameById(this.regionId, districtId.toInt()),
        BiFunction { region, district ->
          if (district.isPresent && region.isPresent) {
            @Suppress("RedundantSamConstructor")
            Optional.of(listOf(region.get(), district.get()).joinToString(districtRegionSeparator))
          } else {
            Optional.absent()
          }
        }
    )
  }
  if (result == null) {
    result = localitiesManager.getRegionNameById(this.regionId)
  }
  return result
}
