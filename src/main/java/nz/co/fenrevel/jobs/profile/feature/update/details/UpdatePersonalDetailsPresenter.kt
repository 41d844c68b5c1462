/*
 * Drives a screen for editing a job profile's personal details, holding the profile id and basics
 * that Icepick saves to and restores from the state Bundle, and handing them to an
 * UpdatePersonalDetailsView. Picking a location rewrites the location inside profileBasics, and
 * getLocationName looks up a display name for the stored ids through localitiesManager.
 * saveDetails reads the edited details back from the view, sends them through profileManager on
 * the io scheduler and reports the outcome on the main thread. Each request keeps its Disposable
 * so that a newer request, or onDestroy, can cancel it.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle
import com.hadisatrio.optional.Optional
import icepick.Icepick
import icepick.State
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import retrofit2.HttpException
import timber.log.Timber

class UpdatePersonalDetailsPresenter(
        private val profileManager: ProfileManager,
        private val localitiesManager: JobsProfileLocalitiesManager
) : MVPPresenter<UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView>() {

    @JvmField
    @State
    var profileId: Int? = null

    @JvmField
    @State
    var profileBasics: JobProfileBasics? = null

    private var saveDetailsDisposable: Disposable? = null

    /**
     * Shared by getLocationName and updateLocation, so picking a location cancels a name lookup
     * still running and its late result cannot overwrite the picked name.
     */
    private var locationDisposable: Disposable? = null

    override fun onDestroy() {
        arrayOf(
                locationDisposable,
                saveDetailsDisposable
        ).forEach { disposable ->
            disposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun renderProfile() {
        view?.showContent(profileBasics)
    }

    /**
     * Does nothing when no view is attached; with a view but no profileId it throws
     * IllegalStateException before the saving dialog appears, and any earlier save still running
     * is cancelled before the new one starts.
     */
    fun saveDetails(onSuccess: (() -> Unit)?) {
        view?.let { currentView ->
            val profileId = this.profileId ?: throw IllegalStateException("No profile ID to save")
            val updatedDetails = currentView.getUpdatedDetails(profileBasics)
            currentView.showSavingDialog()
            saveDetailsDisposable?.let { if (!it.isDisposed) it.dispose() }
            saveDetailsDisposable = profileManager.updateProfileBasicDetails(
                    profileId,
                    updatedDetails
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                val body = response.body()
                                // Counts as saved only when the HTTP status is successful, a body
                                // exists and its isSuccess flag is set; a 200 whose body has
                                // isSuccess false still takes the error branch.
                                if (response.isSuccessful && body != null && body.isSuccess) {
                                    view?.finishWithResult(updatedDetails)
                                    view?.hideSavingDialog()
                                    onSuccess?.invoke()
                                } else {
                                    // The lambda observer catches this throw and passes it to the
                                    // error consumer below, so the view shows the error and hides
                                    // the dialog just as for a network failure.
                                    throw HttpException(response)
                                }
                            },
                            { throwable ->
                                Timber.e(throwable, "Could not update profile details")
                                view?.showError(throwable)
                                view?.hideSavingDialog()
                            }
                    )
        }
    }

    fun updateLocation(item: MultiLevelItem) {
        locationDisposable?.let { if (!it.isDisposed) it.dispose() }
        view?.let { view ->
            val location = item.parentId?.let {
                JobLocation(it.toInt(), item.id.toInt(), countryCode = "NZ")
            } ?: JobLocation(
                    item.id.toInt(),
                    null,
                    countryCode = "NZ"
            )
            // The view's current edits are read first, so changing the location does not revert
            // other fields to the last stored basics.
            profileBasics = view.getUpdatedDetails(profileBasics).copy(location = location)
            view.setLocationName(item.name)
        }
    }

    fun getLocationName() {
        // With both region and district ids the district name is requested, with only a region id
        // the region name is requested, and with no region id or no profileBasics nothing is
        // requested; an empty result leaves the shown name alone and failures are only logged.
        profileBasics?.let {
            val regionId = it.location.regionId
            val districtId = it.location.districtId
            val disposable: Observable<Optional<String>>? = when {
                regionId != null && districtId != null -> {
                    localitiesManager.getDistrictNameById(regionId, districtId)
                }
                regionId != null -> {
                    localitiesManager.getRegionNameById(regionId)
                }
                else -> null
            }
            disposable?.let {
                locationDisposable = it
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ optionalLocation ->
                            if (optionalLocation.isPresent) {
                                view?.setLocationName(optionalLocation.get())
                            }
                        }, { throwable ->
                            Timber.e(throwable, "Could not load location name")
                        })
            }
        }
    }

    interface UpdatePersonalDetailsView : MVPView {
        fun showContent(profileBasics: JobProfileBasics?)
        fun getUpdatedDetails(profileBasics: JobProfileBasics?): JobProfileBasics
        fun showSavingDialog()
        fun hideSavingDialog()
        fun showError(throwable: Throwable)
        fun finishWithResult(profileBasics: JobProfileBasics)
        fun setLocationName(locationName: String?)
    }

}
