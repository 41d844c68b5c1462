/*
 * Moves a ListingAgencyAgent through a Parcel as eight strings: full name, position, mobile,
 * office phone, email, fax, home phone and first name. CREATOR reads them in that order into
 * locals. It then fills a new instance, made with the no-argument constructor, through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelListingAgencyAgent {

  static final Parcelable.Creator<ListingAgencyAgent> CREATOR =
      new Parcelable.Creator<ListingAgencyAgent>() {
    @Override
    public ListingAgencyAgent createFromParcel(android.os.Parcel parcel) {
      // Every field is a String, so position in the parcel is the only thing tying each value to
      // its field. Inserting a field on one side only would shift all later values; for example,
      // the position text would land in mobilePhoneNumber.
      String fullName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String position = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String mobilePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String officePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String faxNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String homePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      ListingAgencyAgent value = new ListingAgencyAgent();
      value.setFullName(fullName);
      value.setPosition(position);
      value.setMobilePhoneNumber(mobilePhoneNumber);
      value.setOfficePhoneNumber(officePhoneNumber);
      value.setEmail(email);
      value.setFaxNumber(faxNumber);
      value.setHomePhoneNumber(homePhoneNumber);
      value.setFirstName(firstName);
      return value;
    }

    @Override
    public ListingAgencyAgent[] newArray(int size) {
      return new ListingAgencyAgent[size];
    }
  };

  /**
   * The write order here is the contract with createFromParcel above. First name comes last, even
   * though full name comes first.
   */
  static void writeToParcel(ListingAgencyAgent value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPosition(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOfficePhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHomePhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
  }
}
