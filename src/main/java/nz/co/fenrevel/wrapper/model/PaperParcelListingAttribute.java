/*
 * Writes a ListingAttribute into a Parcel as five strings: name, display name, value, unit and
 * encoded value. CREATOR reads them back in that order and assigns them to a fresh instance
 * through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelListingAttribute {

  static final Parcelable.Creator<ListingAttribute> CREATOR =
      new Parcelable.Creator<ListingAttribute>() {
    @Override
    public ListingAttribute createFromParcel(android.os.Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String unit = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String encodedValue = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The result is named value$ because the local value already holds the attribute's value
      // string read above.
      ListingAttribute value$ = new ListingAttribute();
      value$.setName(name);
      value$.setDisplayName(displayName);
      value$.setValue(value);
      value$.setUnit(unit);
      value$.setEncodedValue(encodedValue);
      return value$;
    }

    @Override
    public ListingAttribute[] newArray(int size) {
      return new ListingAttribute[size];
    }
  };

  static void writeToParcel(ListingAttribute value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    // The attribute's value is the third string written, matching the third read in
    // createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUnit(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEncodedValue(), dest, flags);
  }
}
