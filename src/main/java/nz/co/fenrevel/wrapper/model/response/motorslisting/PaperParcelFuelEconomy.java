/*
 * Parcels FuelEconomy as four numeric values written as raw primitives, followed by two strings.
 * The reader takes them back in the same order and passes them to the six-argument constructor.
 * The primitives carry no null marker, so they go out as a plain double or int.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelFuelEconomy {
  static final Parcelable.Creator<FuelEconomy> CREATOR = new Parcelable.Creator<FuelEconomy>() {
    @Override
    public FuelEconomy createFromParcel(Parcel source) {
      double rating = source.readDouble();
      double ratingMax = source.readDouble();
      int annualCost = source.readInt();
      double litresPer100Km = source.readDouble();
      String disclaimer = STRING_ADAPTER.readFromParcel(source);
      String popupUrl = STRING_ADAPTER.readFromParcel(source);
      // The arguments are passed positionally, so their order must match the FuelEconomy
      // constructor's parameters.
      return new FuelEconomy(rating, ratingMax, annualCost, litresPer100Km, disclaimer, popupUrl);
    }

    @Override
    public FuelEconomy[] newArray(int size) {
      return new FuelEconomy[size];
    }
  };

  static void writeToParcel(FuelEconomy value, Parcel dest, int flags) {
    dest.writeDouble(value.getRating());
    dest.writeDouble(value.getRatingMax());
    dest.writeInt(value.getAnnualCost());
    dest.writeDouble(value.getLitresPer100Km());
    STRING_ADAPTER.writeToParcel(value.getDisclaimer(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPopupUrl(), dest, flags);
  }
}
