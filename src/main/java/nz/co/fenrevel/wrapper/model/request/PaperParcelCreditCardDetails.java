/*
 * Moves CreditCardDetails into and out of an Android Parcel. writeToParcel writes the six fields
 * in a fixed order, and CREATOR reads them back in that same order to build a new object through
 * its setters.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Paper parcels for CreditCardDetails.
 */
final class PaperParcelCreditCardDetails {

  /**
   * Reads fields in exactly the order that writeToParcel writes them. Changing either order
   * without the other would put values into the wrong fields.
   */
  static final Parcelable.Creator<CreditCardDetails> CREATOR = new Parcelable.Creator<CreditCardDetails>() {
    @Override public CreditCardDetails createFromParcel(Parcel source) {
      String cardNumber = STRING_ADAPTER.readFromParcel(source);
      String cardholderName = STRING_ADAPTER.readFromParcel(source);
      int expiryMonth = source.readInt();
      int expiryYear = source.readInt();
      String securityCode = STRING_ADAPTER.readFromParcel(source);
      // Only 1 reads as true, which matches the 1 or 0 that writeToParcel writes for saveCard.
      boolean saveCard = (source.readInt()==1);
      CreditCardDetails value = new CreditCardDetails();
      value.setCardNumber(cardNumber);
      value.setCardholderName(cardholderName);
      value.setExpiryMonth(expiryMonth);
      value.setExpiryYear(expiryYear);
      value.setSecurityCode(securityCode);
      value.setSaveCard(saveCard);
      return value;
    }

    @Override public CreditCardDetails[] newArray(int size) {
      return new CreditCardDetails[size];
    }
  };

  static void writeToParcel(CreditCardDetails value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(  value.getCardNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(  value.getCardholderName(), dest, flags);
    dest.writeInt(value.getExpiryMonth());
    dest.writeInt(value.getExpiryYear());
    STRING_ADAPTER.writeToParcel(  value.getSecurityCode(), dest, flags);
    // The boolean is stored as an int, so true becomes 1 and false becomes 0.
    dest.writeInt(value.isSaveCard() ? 1 : 0);
  }

}
