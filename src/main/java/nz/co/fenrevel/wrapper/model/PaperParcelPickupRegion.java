/*
 * Converts PickupRegion to and from a Parcel as an 8-byte long id followed by the display name
 * string, and refills a new object through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPickupRegion {

  static final Parcelable.Creator<PickupRegion> CREATOR = new Parcelable.Creator<PickupRegion>() {
    @Override
    public PickupRegion createFromParcel(android.os.Parcel source) {
      long id;
      String displayName;
      // The id is read as a long because writeToParcel uses writeLong; reading it with readInt
      // would take only half of it and misplace the string that follows.
      id = source.readLong();
      displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PickupRegion value = new PickupRegion();
      value.setId(id);
      value.setDisplayName(displayName);
      return value;
    }

    @Override
    public PickupRegion[] newArray(int size) {
      return new PickupRegion[size];
    }
  };

  static void writeToParcel(PickupRegion value, android.os.Parcel dest, int flags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
  }
}
