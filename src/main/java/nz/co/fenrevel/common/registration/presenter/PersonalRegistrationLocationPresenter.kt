/*
 * Drives the address and closest-town step of personal registration, keeping every choice in the
 * shared registration model so it can be restored when a view reattaches. Localities are loaded
 * from the catalogue service at construction and feed a two-step picker: a region list, then the
 * towns of the chosen region. Addresses come either from typed suggestions, which are looked up in
 * the private API by id, or from manual fields. Australia and the Chatham Islands skip the town
 * list by writing fixed ids. validateScreen checks the address fields first, then the region,
 * before reporting success.
 */
package nz.co.fenrevel.common.registration.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.wrapper.api.CatalogueApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class PersonalRegistrationLocationPresenter(
    eventBus: EventBus,
    private val catalogueApi: CatalogueApi,
    private val privateApi: FenreVelPrivateApi
) : RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView>(eventBus),
    AddressSuggestionAdapter.Callback {

    interface PersonalRegistrationLocationView : RegistrationView {

        fun showRegionSelectDialog(localities: Array<String>)

        fun showClosestTownSelectDialog(towns: Array<String>)

        fun updateClosestTownSelection(
            newSelection: String
        )

        fun showStreetAddressError()

        fun showSuburbError()

        fun showCityError()

        fun showPostcodeError()

        fun showRegionSelectionError()

        fun showManualAddressInput(address: String)

        fun showDefaultFields(manualAddressInputEnabled: Boolean)

        fun displayErrorForThrowable(throwable: Throwable, finishOnError: Boolean)

        fun setupSuggestions()

        fun onSuggestionsAvailable()

        fun showSelectedAddress(prettyAddress: String)

        fun setSuggestionText(newText: String)

        fun dismissSuggestionsDialog()

        fun hideSelectedAddress()

        fun clearErrors()

        fun showAutoCompleteAddressError()
    }

    /**
     * Each request keeps its disposable so a newer request can cancel an older one and
     * viewDetached can stop all three.
     */
    private var addressSuggestionSubscription: Disposable? = null

    private var localitiesSubscription: Disposable? = null

    private var deliveryAddressSubscription: Disposable? = null

    init {
        initialiseLocalities()
    }

    /**
     * Runs right after a region is picked. For the Chatham Islands there is no town list, so the
     * region id is copied into the town id. Any other region opens the town dialog with that
     * region's district names.
     */
    private fun onRegionSelected() {
        val regionId: Int? = model.closestRegionId
        val view = view ?: return

        if (regionId == CHATHAM_ISLANDS_LOCALITY.second) {
            view.updateClosestTownSelection(CHATHAM_ISLANDS_LOCALITY.first)
            model.closestTownId = model.closestRegionId
        } else {
            model.closestRegionId?.let { regionId ->
                val towns = getClosestTownsForRegion(regionId)
                view.showClosestTownSelectDialog(towns.filterNotNull().toTypedArray())
            }
        }
    }

    /**
     * Despite the name, this opens the region dialog first, and the flag tells onItemSelected that
     * the next pick is a region. Australia never shows it, because showAustraliaInput has already
     * fixed both ids.
     */
    fun onShowClosestTownDialogClicked() {
        val view = view ?: return

        if (model.countrySelection == Country.AUSTRALIA) {
            return
        }

        view.showRegionSelectDialog(applicableRegions.filterNotNull().toTypedArray())
        model.regionSelectDialogVisible = true
    }

    /**
     * Fills the model's locality list in place on the main thread. A failure is shown with
     * finishOnError set to true, so the screen cannot go on without localities.
     */
    private fun initialiseLocalities() {
        localitiesSubscription = catalogueApi.retrieveMembershipAndMotorsLocalitiesRx(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ localities ->
                model.localitiesList.replaceAllWith(localities)
            }, {
                handleGenericError(it, true)
            })
    }

    private fun handleGenericError(error: Throwable, finishOnError: Boolean) {
        val view = this.view ?: return
        view.displayErrorForThrowable(error, finishOnError)
    }

    /**
     * Both dialogs report here, and regionSelectDialogVisible tells them apart. The flag is
     * cleared before onRegionSelected opens the town dialog, so the following pick is read as a
     * town.
     */
    fun onItemSelected(index: Int) {
        val view = this.view ?: return

        if (model.regionSelectDialogVisible) {
            model.closestRegionId = getRegionIdByIndex(index)
            model.regionSelectDialogVisible = false
            onRegionSelected()
        } else {
            model.closestTownId = getClosestTownIdByIndex(index)
            val regionId = model.closestRegionId
            val townId = model.closestTownId

            if (regionId != null && townId != null) {
                view.updateClosestTownSelection(getClosestTownById(townId, regionId))
            }
        }
    }

    override fun viewAttached() {
        // Reloads localities only when an earlier load has been disposed, such as by viewDetached,
        // and left the list empty.
        if (model.localitiesList.isEmpty() && localitiesSubscription?.isDisposed == true) {
            initialiseLocalities()
        }

        val view = this.view ?: return

        when {
            model.countrySelection == Country.AUSTRALIA -> showAustraliaInput()
            else -> {
                val region = model.closestRegionId
                val town = model.closestTownId

                if (region != null && town != null) {
                    val selectedTown = getClosestTownById(town, region)
                    view.updateClosestTownSelection(selectedTown)
                }

                when {
                    // Restores the input mode from the model: manual fields, an empty suggestion
                    // box, or a refetch of the chosen suggestion that sets up suggestions once its
                    // text is shown.
                    model.manualAddressInputVisible -> view.showManualAddressInput(model.streetAddress)
                    model.autoCompletedAddressId == null -> view.setupSuggestions()
                    else -> model.autoCompletedAddressId?.let { addressId ->
                        onSuggestionSelected(addressId, view::setupSuggestions)
                    }
                }
            }
        }
    }

    override fun viewDetached() {
        localitiesSubscription?.dispose()
        addressSuggestionSubscription?.dispose()
        deliveryAddressSubscription?.dispose()
    }

    override val page: Int
        get() = 3

    override fun pageDisplayed() {
        if (model.countrySelection == Country.AUSTRALIA) {
            showAustraliaInput()
        } else {
            view?.showDefaultFields(model.manualAddressInputVisible)
        }
    }

    /**
     * clearErrors runs before the checks, so only the first failing field is marked. In manual
     * mode the checks stop at the first empty field, in the order street, suburb, city, postcode.
     * Otherwise a suggestion id must be set. The region check runs only if the address passes.
     */
    override fun validateScreen() {
        val view = this.view ?: return

        view.apply {
            requestFields()
            clearErrors()

            when {
                model.manualAddressInputVisible -> {
                    when {
                        StringUtil.isEmpty(model.streetAddress) -> {
                            view.showStreetAddressError()
                            return
                        }
                        StringUtil.isEmpty(model.suburb) -> {
                            view.showSuburbError()
                            return
                        }
                        StringUtil.isEmpty(model.addressCity) -> {
                            view.showCityError()
                            return
                        }
                        StringUtil.isEmpty(model.postcode) -> {
                            view.showPostcodeError()
                            return
                        }
                    }
                }
                StringUtil.isEmpty(model.autoCompletedAddressId) -> {
                    view.showAutoCompleteAddressError()
                    return
                }
            }

            if (model.closestRegionId == null) {
                view.showRegionSelectionError()
            } else {
                validationSuccessful()
            }
        }
    }

    /**
     * Returns true only for the exact label that showAustraliaInput writes into the town field.
     */
    fun shouldResetTownField(town: String): Boolean {
        return town == AUSTRALIA_LOCALITY.first
    }

    /**
     * Writes the same fixed id into both town and region, so validateScreen's region check passes,
     * and forces manual input because this path shows no suggestions.
     */
    private fun showAustraliaInput() {
        val view = this.view ?: return

        view.updateClosestTownSelection(AUSTRALIA_LOCALITY.first)
        model.closestTownId = AUSTRALIA_LOCALITY.second
        model.closestRegionId = AUSTRALIA_LOCALITY.second
        model.manualAddressInputVisible = true

        view.showManualAddressInput(model.streetAddress)
    }

    /**
     * Must list regions in the same order that getRegionIdByIndex counts them, since dialog
     * indexes are mapped back by position. Chatham Islands is always last.
     */
    private val applicableRegions: List<String?>
        get() {
            val applicableRegions = model.localitiesList.asSequence()
                .filter { !it.districts.isEmpty() && it.localityId != 21 } // Locality 21 is never offered as a region
                .map { it.name }
                .toList()

            return applicableRegions + CHATHAM_ISLANDS_LOCALITY.first
        }

    private fun getClosestTownsForRegion(regionId: Int): List<String?> {
        if (regionId == CHATHAM_ISLANDS_LOCALITY.second) {
            return Collections.emptyList()
        }

        return model.localitiesList.asSequence()
            .filter { it.localityId == regionId }
            .map { it.districts }
            .first()
            .asSequence()
            .map { it.name }
            .toList()
    }

    /**
     * Returns an empty string when the region has no district with that id.
     */
    private fun getClosestTownById(closestTownId: Int, regionId: Int): String {
        if (regionId == CHATHAM_ISLANDS_LOCALITY.second) {
            return CHATHAM_ISLANDS_LOCALITY.first
        }

        val name: String? = model.localitiesList.asSequence()
            .filter { it.localityId == regionId }
            .map { it.districts }
            .first()
            .asSequence()
            .firstOrNull { it.districtId == closestTownId }
            ?.name

        return name ?: ""
    }

    /**
     * Rebuilds the region list with the Chatham Islands entry added, and keeps it through the
     * extra OR clause even though it has no districts. Example: with localities A (has districts),
     * B (none) and C (has districts), the list is A, C, Chatham, so index 2 gives the Chatham id.
     */
    private fun getRegionIdByIndex(index: Int): Int {
        // The Chatham Islands region has no towns, so it is appended separately and always kept
        val regionId = (model.localitiesList + JSONTwoTierLocality(
            CHATHAM_ISLANDS_LOCALITY.second, CHATHAM_ISLANDS_LOCALITY.first, Collections.emptyList()
        )).asSequence()
            .filter { (!it.districts.isEmpty() && it.localityId != 21) || it.localityId == CHATHAM_ISLANDS_LOCALITY.second }
            .elementAt(index)
            .localityId
        return regionId
    }

    /**
     * Returns -1 when no region is set or the index is past the region's districts. Example: for a
     * region with 3 districts, index 5 is dropped by the size filter and gives -1.
     */
    private fun getClosestTownIdByIndex(index: Int): Int {
        val selectedRegionId = model.closestRegionId

        selectedRegionId?.let {
            return model.localitiesList
                .filter { it.localityId == selectedRegionId }
                .filter { it.districts.size > index }
                .map { it.districts }
                .firstOrNull()
                ?.getOrNull(index)
                ?.districtId ?: -1
        }

        return -1
    }

    /**
     * An empty query clears the chosen suggestion id, so validation will then ask for an address.
     * Otherwise any request still running is disposed first, so an older, slower reply cannot
     * replace newer suggestions.
     */
    fun onAddressEntered(query: String) {
        if (StringUtil.isEmpty(query)) {
            view?.dismissSuggestionsDialog()
            model.autoCompletedAddressId = null
            view?.hideSelectedAddress()
            return
        }

        addressSuggestionSubscription?.dispose()
        addressSuggestionSubscription = privateApi.retrieveAddressSuggestionsRx(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is cleared even when the body is null, so stale suggestions never stay
                // on screen.
                model.suggestionsList.clear()
                it.body()?.let {
                    model.suggestionsList.addAll(it)
                }
                view?.onSuggestionsAvailable()
            }, {
                onSuggestionsError()
            })
    }

    /**
     * A failed lookup shows an empty list rather than an error.
     */
    private fun onSuggestionsError() {
        model.suggestionsList.clear()
        view?.onSuggestionsAvailable()
    }

    override val addressSuggestions: List<AddressSuggestion>
        get() = model.suggestionsList

    /**
     * The id is stored before the lookup, so validateScreen accepts it whether or not the lookup
     * succeeds. doOnComplete runs only when the reply has a body, and errors are shown without
     * finishing the screen.
     */
    override fun onSuggestionSelected(id: String, doOnComplete: () -> Unit) {
        val view = this.view ?: return

        view.dismissSuggestionsDialog()
        model.autoCompletedAddressId = id

        deliveryAddressSubscription?.dispose()
        deliveryAddressSubscription = privateApi.getDeliveryAddressFromIdRx(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val suggestedAddress = it.body()

                suggestedAddress?.let {
                    view.setSuggestionText(it.address1)
                    view.showSelectedAddress(formatDeliveryAddress(it))
                    doOnComplete()
                }
            }, {
                handleGenericError(it, false)
            })
    }

    /**
     * Switches to manual entry and records it in the model, so viewAttached and pageDisplayed
     * bring the manual fields back.
     */
    override fun onNoResultsSelected() {
        val view = this.view ?: return

        view.dismissSuggestionsDialog()
        view.showManualAddressInput(model.streetAddress)
        model.manualAddressInputVisible = true
    }

    fun setStreetAddress(streetAddress: String) {
        model.streetAddress = streetAddress
    }

    fun setSuburb(suburb: String) {
        model.suburb = suburb
    }

    fun setPostCode(postCode: String) {
        model.postcode = postCode
    }

    fun setCity(city: String) {
        model.addressCity = city
    }

    /**
     * Replaces the contents in place, so the list object held by the model stays the same.
     */
    private fun <T> ArrayList<T>.replaceAllWith(newValues: Collection<T>) {
        clear()
        addAll(newValues)
    }

    companion object {

        private val AUSTRALIA_LOCALITY: Pair<String, Int> = Pair<String, Int>("Australia", 122)

        /**
         * Joins the non-empty parts with commas, and puts a space rather than a comma before the
         * postcode. Example: address1 "A", address2 empty, suburb "B", city "C", postcode "1000"
         * and country empty give "A, B, C 1000". If address1 is empty, the result starts with ",
         * ".
         */
        private fun formatDeliveryAddress(it: DeliveryAddress): String {
            return (if (StringUtil.isEmpty(it.address1)) "" else it.address1) +
                (if (StringUtil.isEmpty(it.address2)) "" else ", ${it.address2}") +
                (if (StringUtil.isEmpty(it.suburb)) "" else ", ${it.suburb}") +
                (if (StringUtil.isEmpty(it.city)) "" else ", ${it.city}") +
                (if (StringUtil.isEmpty(it.postcode)) "" else " ${it.postcode}") +
                (if (StringUtil.isEmpty(it.country)) "" else ", ${it.country}")
        }

        internal val CHATHAM_ISLANDS_LOCALITY: Pair<String, Int> =
            Pair<String, Int>("Chatham Islands", 118)
    }
}
