/*
 * Writes a GeographicLocation to a Parcel as latitude, longitude and an optional accuracy enum.
 * CREATOR reads the same three values back in that order and applies them with setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelGeographicLocation {
  static final TypeAdapter<GeographicLocation.Accuracy> GEOGRAPHIC_LOCATION__ACCURACY_ENUM_ADAPTER = new EnumAdapter<GeographicLocation.Accuracy>(GeographicLocation.Accuracy.class);

  static final Parcelable.Creator<GeographicLocation> CREATOR = new Parcelable.Creator<GeographicLocation>() {
    @Override
    public GeographicLocation createFromParcel(Parcel source) {
      // Latitude must be read before longitude. Both are plain doubles, so swapping the order
      // would go unnoticed and swap the coordinates: 12.5, 45.0 would come back as 45.0, 12.5.
      double latitude = source.readDouble();
      double longitude = source.readDouble();
      GeographicLocation.Accuracy accuracy = readNullable(source, GEOGRAPHIC_LOCATION__ACCURACY_ENUM_ADAPTER);
      GeographicLocation geographicLocation = new GeographicLocation();
      geographicLocation.setLatitude(latitude);
      geographicLocation.setLongitude(longitude);
      geographicLocation.setAccuracy(accuracy);
      return geographicLocation;
    }

    @Override
    public GeographicLocation[] newArray(int size) {
      return new GeographicLocation[size];
    }
  };
  static void writeToParcel(GeographicLocation value, Parcel dest, int flags) {
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    // Only accuracy goes through writeNullable, so a location with no accuracy comes back with
    // null, while both coordinates are always written.
    writeNullable(value.getAccuracy(), dest, flags, GEOGRAPHIC_LOCATION__ACCURACY_ENUM_ADAPTER);
  }
}
