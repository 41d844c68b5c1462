/*
 * Writes an AcceptedQuote's nine fields to a Parcel and reads them back in the same order: three
 * float amounts, the int currency, the delivery method string, the minimum and maximum ETA ints,
 * the guaranteed flag and the carrier id. The reader collects every value first, then creates an
 * empty AcceptedQuote and applies the setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAcceptedQuote {

  static void writeToParcel(AcceptedQuote value, Parcel dest, int flags) {
    dest.writeFloat(value.getTotalPrice());
    dest.writeFloat(value.getBasePrice());
    dest.writeFloat(value.getTax());
    dest.writeInt(value.getCurrency());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryMethod(), dest, flags);
    dest.writeInt(value.getMinimumETA());
    dest.writeInt(value.getMaximumETA());
    // The flag is stored as 1 or 0 and read back with == 1, so only a stored 1 gives true.
    dest.writeInt(value.isGuaranteed() ? 1 : 0);
    // carrierId is written last and read last; a new field has to be added at the same position in
    // both methods.
    dest.writeInt(value.getCarrierId());
  }

  static final Parcelable.Creator<AcceptedQuote> CREATOR = new Parcelable.Creator<AcceptedQuote>() {
    @Override
    public AcceptedQuote createFromParcel(Parcel in) {
      float totalPrice = in.readFloat();
      float basePrice = in.readFloat();
      float tax = in.readFloat();
      int currency = in.readInt();
      String deliveryMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int minimumETA = in.readInt();
      int maximumETA = in.readInt();
      boolean isGuaranteed = in.readInt() == 1;
      int carrierId = in.readInt();
      AcceptedQuote value = new AcceptedQuote();
      value.setTotalPrice(totalPrice);
      value.setBasePrice(basePrice);
      value.setTax(tax);
      value.setCurrency(currency);
      value.setDeliveryMethod(deliveryMethod);
      value.setMinimumETA(minimumETA);
      value.setMaximumETA(maximumETA);
      value.setIsGuaranteed(isGuaranteed);
      value.setCarrierId(carrierId);
      return value;
    }

    @Override
    public AcceptedQuote[] newArray(int size) {
      return new AcceptedQuote[size];
    }
  };
}
