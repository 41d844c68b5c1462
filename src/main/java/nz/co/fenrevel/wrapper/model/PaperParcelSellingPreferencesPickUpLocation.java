/*
 * Carries a SellingPreferencesPickUpLocation across an Android Parcel as three id/name pairs for
 * suburb, district and region, each an int id followed by its name string. writeToParcel writes
 * them in that order, and CREATOR reads them back in the same order straight into the six-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSellingPreferencesPickUpLocation {
  static final Parcelable.Creator<SellingPreferencesPickUpLocation> CREATOR =
      new Parcelable.Creator<SellingPreferencesPickUpLocation>() {
        @Override
        public SellingPreferencesPickUpLocation createFromParcel(Parcel source) {
          int suburbId = source.readInt();
          String suburbName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          int districtId = source.readInt();
          String districtName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          int regionId = source.readInt();
          String regionName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Constructor arguments follow the read order. Swapping two int ids here would still
          // compile but would silently exchange, say, the district and region ids.
          return new SellingPreferencesPickUpLocation(
              suburbId,
              suburbName,
              districtId,
              districtName,
              regionId,
              regionName
          );
        }

        @Override
        public SellingPreferencesPickUpLocation[] newArray(int size) {
          return new SellingPreferencesPickUpLocation[size];
        }
      };

  /**
   * Must mirror createFromParcel exactly: int, string, int, string, int, string.
   */
  static void writeToParcel(SellingPreferencesPickUpLocation value, Parcel dest, int flags) {
    dest.writeInt(value.getSuburbId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburbName(), dest, flags);
    dest.writeInt(value.getDistrictId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistrictName(), dest, flags);
    dest.writeInt(value.getRegionId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegionName(), dest, flags);
  }
}
