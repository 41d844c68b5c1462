/*
 * Converts ListingFeatureFees to and from a Parcel as nine doubles. The values are written in a
 * fixed field order and read back by position into the constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelListingFeatureFees {
  static final Parcelable.Creator<ListingFeatureFees> CREATOR = new Parcelable.Creator<ListingFeatureFees>() {
    public ListingFeatureFees createFromParcel(Parcel parcel) {
      // The nth double read goes to the nth constructor parameter. Those parameters must follow
      // the order subtitle, highlight, feature, boldTitle, featureCombo, superFeatureCombo,
      // superFeature, backgroundCheck, backgroundCheckUpdate.
      return new ListingFeatureFees(
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble());
    }

    public ListingFeatureFees[] newArray(int size) {
      return new ListingFeatureFees[size];
    }
  };

  static void writeToParcel(ListingFeatureFees value, Parcel parcel, int flags) {
    parcel.writeDouble(value.subtitle);
    parcel.writeDouble(value.highlight);
    parcel.writeDouble(value.feature);
    parcel.writeDouble(value.boldTitle);
    parcel.writeDouble(value.featureCombo);
    parcel.writeDouble(value.superFeatureCombo);
    parcel.writeDouble(value.superFeature);
    parcel.writeDouble(value.backgroundCheck);
    parcel.writeDouble(value.backgroundCheckUpdate);
  }
}
