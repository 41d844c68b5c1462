/*
 * Parcels a PersonalRegistrationModel field by field: writeToParcel writes twenty-four values in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order before calling
 * the all-arguments constructor. Strings use the string adapter, the nullable Integer, Gender and
 * Country values go through Utils.writeNullable and readNullable, the locality and suggestion
 * lists use Parcelable adapters, and the three booleans are stored as ints. A parcel holds no
 * field names, so adding, removing or reordering a field means changing both methods and the
 * constructor call together, since one mismatch shifts every later read.
 */
package nz.co.fenrevel.common.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.common.registration.model.parcelable.ParcelableList;
import nz.co.fenrevel.wrapper.model.AddressSuggestion;
import nz.co.fenrevel.wrapper.model.Country;
import nz.co.fenrevel.wrapper.model.Gender;
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPersonalRegistrationModel {

  /**
   * Wraps the string adapter so each list element is written with it; used only for the phone
   * numbers.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  /**
   * Enum adapters for the gender and country selections, which are only used through the nullable
   * wrappers.
   */
  static final TypeAdapter<Gender> GENDER_ENUM_ADAPTER =
      new EnumAdapter<>(Gender.class);

  static final TypeAdapter<Country> COUNTRY_ENUM_ADAPTER =
      new EnumAdapter<>(Country.class);

  static final TypeAdapter<ParcelableList<JSONTwoTierLocality>> JSON_TWO_TIER_LOCALITY_LIST_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<ParcelableList<AddressSuggestion>> ADDRESS_SUGGESTION_LIST_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<PersonalRegistrationModel> CREATOR =
      new Parcelable.Creator<PersonalRegistrationModel>() {
        @Override
        public PersonalRegistrationModel createFromParcel(Parcel source) {
          String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String password = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          List<String> phoneNumbers = STRING_LIST_ADAPTER.readFromParcel(source);
          // Each readNullable here must match a writeNullable with the same adapter at the same
          // position in writeToParcel.
          Integer birthYear = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          Integer birthMonth = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          Integer birthDay = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          Gender genderSelection = Utils.readNullable(source, GENDER_ENUM_ADAPTER);
          Country countrySelection = Utils.readNullable(source, COUNTRY_ENUM_ADAPTER);
          String username = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String streetAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String addressCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String postcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          Integer closestRegionId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          Integer closestTownId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
          String autoCompletedAddressId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          ParcelableList<JSONTwoTierLocality> localitiesList =
              JSON_TWO_TIER_LOCALITY_LIST_ADAPTER.readFromParcel(source);
          ParcelableList<AddressSuggestion> suggestionsList =
              ADDRESS_SUGGESTION_LIST_ADAPTER.readFromParcel(source);
          String usernameSuggestion = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Booleans come back from ints: 1 means true and any other value false, mirroring the 1
          // or 0 written at the end of writeToParcel.
          boolean emailValid = source.readInt() == 1;
          boolean manualAddressInputVisible = source.readInt() == 1;
          boolean regionSelectDialogVisible = source.readInt() == 1;
          // Argument order must match the constructor's parameter order. Many parameters share a
          // type, such as the Strings and the Integer ids, so a swap still compiles but puts
          // values in the wrong fields, for example suburb into addressCity.
          return new PersonalRegistrationModel(email, password, firstName, lastName, phoneNumbers,
              birthYear, birthMonth, birthDay, genderSelection, countrySelection, username,
              streetAddress, suburb, addressCity, postcode, closestRegionId, closestTownId,
              autoCompletedAddressId, localitiesList, suggestionsList, usernameSuggestion,
              emailValid, manualAddressInputVisible, regionSelectDialogVisible);
        }

        @Override
        public PersonalRegistrationModel[] newArray(int size) {
          // The elements of the new array start as null.
          return new PersonalRegistrationModel[size];
        }
      };

  /**
   * flags is passed unchanged to every adapter; value must be non-null, since its getters are
   * called on it directly.
   */
  static void writeToParcel(PersonalRegistrationModel value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getPhoneNumbers(), dest, flags);
    Utils.writeNullable(value.getBirthYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBirthMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBirthDay(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getGenderSelection(), dest, flags, GENDER_ENUM_ADAPTER);
    Utils.writeNullable(value.getCountrySelection(), dest, flags, COUNTRY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUsername(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddressCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
    Utils.writeNullable(value.getClosestRegionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getClosestTownId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAutoCompletedAddressId(), dest, flags);
    JSON_TWO_TIER_LOCALITY_LIST_ADAPTER.writeToParcel(value.getLocalitiesList(), dest, flags);
    ADDRESS_SUGGESTION_LIST_ADAPTER.writeToParcel(value.getSuggestionsList(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUsernameSuggestion(), dest, flags);
    // Writes 1 for true and 0 for false, so a model with emailValid true and both other flags
    // false ends with the ints 1, 0, 0.
    dest.writeInt(value.getEmailValid() ? 1 : 0);
    dest.writeInt(value.getManualAddressInputVisible() ? 1 : 0);
    dest.writeInt(value.getRegionSelectDialogVisible() ? 1 : 0);
  }
}
