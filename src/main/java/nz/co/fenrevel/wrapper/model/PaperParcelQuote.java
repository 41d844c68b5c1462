/*
 * Serialises a shipping Quote into an Android Parcel and restores it through a no-arg constructor
 * plus setters. Reader and writer walk the same twelve values, mixing floats, ints, int-encoded
 * booleans, a string, a nullable Carrier and a trailing double.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The fields of a shipping quote in declaration order; both methods must keep that order.
 */
final class PaperParcelQuote {
  static final TypeAdapter<Carrier> CARRIER_PARCELABLE_ADAPTER = new ParcelableAdapter<Carrier>(null);

  static final Parcelable.Creator<Quote> CREATOR = new Parcelable.Creator<Quote>() {
    @Override
    public Quote createFromParcel(Parcel source) {
      // Prices and tax are floats, while the top-up amount at the end is a double; reading one
      // with the other's method would consume the wrong number of bytes and garble everything
      // after it.
      float totalPrice = source.readFloat();
      float basePrice = source.readFloat();
      float tax = source.readFloat();
      // Currency is kept as a plain int code, not an enum, so it passes through unchanged.
      int currency = source.readInt();
      String deliveryMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The minimum ETA comes before the maximum; both are ints, so a swap would compile and
      // invert the range.
      int minimumETA = source.readInt();
      int maximumETA = source.readInt();
      boolean isGuaranteed = source.readInt() == 1;
      boolean canBookWithAccount = source.readInt() == 1;
      // The carrier is the only nullable value, and its marker sits between boolean ints, so the
      // boolean after it is found only if readNullable consumes exactly what writeNullable wrote.
      Carrier carrier = Utils.readNullable(source, CARRIER_PARCELABLE_ADAPTER);
      boolean requiresSellerToPrintLabel = source.readInt() == 1;
      double minimumTopUpAmount = source.readDouble();
      Quote value = new Quote();
      value.setTotalPrice(totalPrice);
      value.setBasePrice(basePrice);
      value.setTax(tax);
      value.setCurrency(currency);
      value.setDeliveryMethod(deliveryMethod);
      value.setMinimumETA(minimumETA);
      value.setMaximumETA(maximumETA);
      value.setIsGuaranteed(isGuaranteed);
      value.setCanBookWithAccount(canBookWithAccount);
      value.setCarrier(carrier);
      value.setRequiresSellerToPrintLabel(requiresSellerToPrintLabel);
      value.setMinimumTopUpAmount(minimumTopUpAmount);
      return value;
    }

    @Override
    public Quote[] newArray(int size) {
      return new Quote[size];
    }
  };

  static void writeToParcel(Quote value, Parcel dest, int flags) {
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getBasePrice());
    dest.writeFloat(value.getTax());
    dest.writeInt(value.getCurrency());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryMethod(), dest, flags);
    dest.writeInt(value.getMinimumETA());
    dest.writeInt(value.getMaximumETA());
    dest.writeInt(value.isGuaranteed() ? 1 : 0);
    dest.writeInt(value.canBookWithAccount() ? 1 : 0);
    Utils.writeNullable(value.getCarrier(), dest, flags, CARRIER_PARCELABLE_ADAPTER);
    dest.writeInt(value.requiresSellerToPrintLabel() ? 1 : 0);
    dest.writeDouble(value.getMinimumTopUpAmount());
  }
}
