/*
 * Converts PickupLocality to and from a Parcel as three strings in the order suburb, district,
 * region, and rebuilds it through its three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPickupLocality {

  static final Parcelable.Creator<PickupLocality> CREATOR = new Parcelable.Creator<PickupLocality>() {
    @Override
    public PickupLocality createFromParcel(android.os.Parcel source) {
      String suburb;
      String district;
      String region;
      // All three fields share one type, so the reads line up with the writes only by position; a
      // locality reads back correctly only while both sides keep the suburb, district, region
      // order.
      suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      district = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      region = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new PickupLocality(suburb, district, region);
    }

    @Override
    public PickupLocality[] newArray(int size) {
      return new PickupLocality[size];
    }
  };

  static void writeToParcel(PickupLocality value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistrict(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
  }
}
