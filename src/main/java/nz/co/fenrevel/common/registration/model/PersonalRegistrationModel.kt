package nz.co.fenrevel.common.registration.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.common.registration.model.parcelable.AddressSuggestionList
import nz.co.fenrevel.common.registration.model.parcelable.LocalityList
import nz.co.fenrevel.common.registration.model.parcelable.ParcelableList
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest
import paperparcel.PaperParcel

/**
 * The data model for a personal membership. Holds the information needed
 * to build a create membership request.
 */
@PaperParcel
data class PersonalRegistrationModel
/**
 * The default constructor, populates fields with default values.
 */
    (
        var email: String? = null,
        var password: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var phoneNumbers: MutableList<String> = ArrayList(),
        var birthYear: Int? = null,
        var birthMonth: Int? = null,
        var birthDay: Int? = null,
        var genderSelection: Gender? = null,
        var countrySelection: Country? = null,
        var username: String? = null,
        var streetAddress: String = "",
        var suburb: String = "",
        var addressCity: String = "",
        var postcode: String = "",
        var closestRegionId: Int? = null,
        var closestTownId: Int? = null,
        var autoCompletedAddressId: String? = null,
        val localitiesList: ParcelableList<JSONTwoTierLocality> = LocalityList(),
        val suggestionsList: ParcelableList<AddressSuggestion> = AddressSuggestionList(),
        var usernameSuggestion: String? = null,
        var emailValid: Boolean = false,
        var manualAddressInputVisible: Boolean = false,
        var regionSelectDialogVisible: Boolean = false
) : RegistrationModel, Parcelable {

  /**
   * Builds a [CreateMembershipRequest] using the data in this model in order to send a request to
   * the create membership endpoint.
   * This method assumes that all fields required information is non-null.
   *
   * @return A [CreateMembershipRequest] built using the data in this model
   * @throws RuntimeException if this model does not contain valid data
   */
  fun buildRequest(): CreateMembershipRequest {
    val builder = CreateMembershipRequest.Builder()
    // The first missing required field throws a NullPointerException here, before build() is
    // reached.
    builder.setEmailAddress(email!!)
    builder.setPassword(password!!)
    builder.setFirstName(firstName!!)
    builder.setLastName(lastName!!)
    builder.setGender(genderSelection!!)
    builder.setDateOfBirth(birthDate!!)
    builder.setPhoneNumbers(phoneNumbers)
    builder.setUserName(username!!)

    // The manual fields default to empty strings and are sent as they stand. When manual input is
    // hidden, a null autocompleted id throws.
    if (manualAddressInputVisible) {
      builder.setStreetAddress(streetAddress)
      builder.setSuburb(suburb)
      builder.setCity(addressCity)
      builder.setPostcode(postcode)
    } else {
      builder.setAutoCompletedAddressId(autoCompletedAddressId!!)
    }

    builder.setCountry(countrySelection!!.asString())
    // A missing closest town is sent as 0
    builder.setClosestTownId(closestTownId ?: 0)
    builder.setAcceptTermsAndConditions(true)

    return builder.build()
  }

  /**
   * @return the birth date constructed from birthDay, birthMonth and birthYear
   */
  private val birthDate: Date?
    get() {
      // Returns null unless all three parts are set, which makes the !! in buildRequest throw.
      if (birthYear != null && birthMonth != null && birthDay != null) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so birthMonth is 1 to 12; 1990, 3, 15 becomes set(1990,
        // 2, 15). The time of day is left at the current time. With the default lenient calendar
        // an invalid day rolls over, so 30 February 2001 becomes 2 March 2001.
        calendar.set(birthYear!!, birthMonth!! - 1, birthDay!!)
        return calendar.time
      }
      return null
    }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    PaperParcelPersonalRegistrationModel.writeToParcel(this, dest, flags)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<PersonalRegistrationModel> = PaperParcelPersonalRegistrationModel.CREATOR

  }
}
