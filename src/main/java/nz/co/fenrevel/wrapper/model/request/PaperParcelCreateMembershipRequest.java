/*
 * Parcels a CreateMembershipRequest field by field: writeToParcel writes seventeen values in a
 * fixed order, and the CREATOR reads them back in the same order and passes them to the
 * all-arguments constructor. Strings go through the shared string adapter, the date of birth
 * through Java serialization and the phone numbers through a list adapter built on the string
 * adapter. Gender and closest town id are raw ints, and the terms flag is stored as 1 or 0.
 * Parcels carry no field names, so reordering, adding or removing a value on one side alone shifts
 * every later read.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCreateMembershipRequest {
  /**
   * Writes the date of birth with Java serialization through SerializableAdapter.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * Wraps the string adapter so that each phone number in the list is written and read with the
   * same string encoding.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<CreateMembershipRequest> CREATOR = new Parcelable.Creator<CreateMembershipRequest>() {
    @Override public CreateMembershipRequest createFromParcel(Parcel source) {
      String emailAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String password = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String userName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read as a plain int rather than through an adapter, so the writer must call writeInt at
      // the same position.
      int gender = source.readInt();
      Date dateOfBirth = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      List<String> phoneNumbers = STRING_LIST_ADAPTER.readFromParcel(source);
      String streetAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String streetAddress2 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String postcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String country = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int closestTownId = source.readInt();
      String autoCompletedAddressId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Any stored value other than 1 reads as false; writeToParcel stores true as 1 and false as
      // 0.
      boolean acceptTermsAndConditions = source.readInt() == 1;
      return new CreateMembershipRequest(
        emailAddress,
        password,
        userName,
        firstName,
        lastName,
        gender,
        dateOfBirth,
        phoneNumbers,
        streetAddress,
        streetAddress2,
        suburb,
        city,
        postcode,
        country,
        closestTownId,
        autoCompletedAddressId,
        acceptTermsAndConditions
      );
    }

    @Override public CreateMembershipRequest[] newArray(int size) {
      return new CreateMembershipRequest[size];
    }
  };

  /**
   * Writes in exactly the order createFromParcel reads: for example, gender is the sixth value and
   * closestTownId the fifteenth.
   */
  static void writeToParcel(CreateMembershipRequest value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmailAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUserName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    dest.writeInt(value.getGender());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getDateOfBirth(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getPhoneNumbers(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress2(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    dest.writeInt(value.getClosestTownId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAutoCompletedAddressId(), dest, flags);
    dest.writeInt(value.getAcceptTermsAndConditions() ? 1 : 0);
  }
}
