/*
 * Moves a ListingContact through a Parcel as four strings (full name, phone, alternative phone,
 * email) followed by the branding image id as an int. CREATOR reads them in that order and sets
 * them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelListingContact {

  static final Parcelable.Creator<ListingContact> CREATOR =
      new Parcelable.Creator<ListingContact>() {
    @Override
    public ListingContact createFromParcel(android.os.Parcel parcel) {
      // The local named value holds the full name. It is the first string, written by
      // writeToParcel from getFullName, and is passed to setFullName below.
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String phoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String alternativePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Read last, matching the final writeInt of getBrandingImageId in writeToParcel.
      int brandingImageId = parcel.readInt();
      ListingContact value$ = new ListingContact();
      value$.setFullName(value);
      value$.setPhoneNumber(phoneNumber);
      value$.setAlternativePhoneNumber(alternativePhoneNumber);
      value$.setEmail(email);
      value$.setBrandingImageId(brandingImageId);
      return value$;
    }

    @Override
    public ListingContact[] newArray(int size) {
      return new ListingContact[size];
    }
  };

  static void writeToParcel(ListingContact value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlternativePhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    dest.writeInt(value.getBrandingImageId());
  }
}
