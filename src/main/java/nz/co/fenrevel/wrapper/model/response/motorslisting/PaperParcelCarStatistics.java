/*
 * Writes a CarStatistics to a Parcel and rebuilds it through its three-argument constructor. Each
 * part is written with Utils.writeNullable, which puts a presence marker ahead of the value, and
 * is read back with readNullable. As a result, any of the three can be absent and returns as null.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Safety, fuel economy and review, each nullable, in constructor order.
 */
final class PaperParcelCarStatistics {
  static final TypeAdapter<SafetyRating> SAFETY_RATING_PARCELABLE_ADAPTER = new ParcelableAdapter<SafetyRating>(null);

  static final TypeAdapter<FuelEconomy> FUEL_ECONOMY_PARCELABLE_ADAPTER = new ParcelableAdapter<FuelEconomy>(null);

  static final TypeAdapter<Review> REVIEW_PARCELABLE_ADAPTER = new ParcelableAdapter<Review>(null);

  static final Parcelable.Creator<CarStatistics> CREATOR = new Parcelable.Creator<CarStatistics>() {
    @Override
    public CarStatistics createFromParcel(Parcel source) {
      // Consumes the marker and, only when it says a value follows, the SafetyRating itself.
      SafetyRating safety = Utils.readNullable(source, SAFETY_RATING_PARCELABLE_ADAPTER);
      FuelEconomy fuelEconomy = Utils.readNullable(source, FUEL_ECONOMY_PARCELABLE_ADAPTER);
      Review review = Utils.readNullable(source, REVIEW_PARCELABLE_ADAPTER);
      return new CarStatistics(safety, fuelEconomy, review);
    }

    @Override
    public CarStatistics[] newArray(int size) {
      return new CarStatistics[size];
    }
  };

  static void writeToParcel(CarStatistics value, Parcel dest, int flags) {
    // Must follow the reading order above. Swapping two lines would hand, for example, the
    // FuelEconomy bytes to the SafetyRating adapter.
    Utils.writeNullable(value.getSafety(), dest, flags, SAFETY_RATING_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getFuelEconomy(), dest, flags, FUEL_ECONOMY_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getReview(), dest, flags, REVIEW_PARCELABLE_ADAPTER);
  }
}
