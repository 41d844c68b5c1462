/*
 * Moves a FixedPriceOfferDetails through a Parcel as offer price, optional expiry date, quantity
 * and optional recipient list, in that fixed order for both writeToParcel and CREATOR. The date
 * goes through a Serializable adapter. The recipients go through a list adapter built on the
 * recipient Parcelable adapter, so each recipient is handled by its own parcel code.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelFixedPriceOfferDetails {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<FixedPriceOfferRecipient> FIXED_PRICE_OFFER_RECIPIENT_PARCELABLE_ADAPTER = new ParcelableAdapter<FixedPriceOfferRecipient>(null);

  /**
   * Wraps the single-recipient adapter so that it writes and reads each list element in turn.
   */
  static final TypeAdapter<List<FixedPriceOfferRecipient>> FIXED_PRICE_OFFER_RECIPIENT_LIST_ADAPTER = new ListAdapter<FixedPriceOfferRecipient>(FIXED_PRICE_OFFER_RECIPIENT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<FixedPriceOfferDetails> CREATOR = new Parcelable.Creator<FixedPriceOfferDetails>() {
    @Override
    public FixedPriceOfferDetails createFromParcel(Parcel source) {
      double offerPrice = source.readDouble();
      Date offerExpiryDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int quantity = source.readInt();
      List<FixedPriceOfferRecipient> recipients = readNullable(source, FIXED_PRICE_OFFER_RECIPIENT_LIST_ADAPTER);
      // Uses the no-argument constructor plus setters, so a null expiry date or recipient list
      // read above reaches the setters as null.
      FixedPriceOfferDetails fixedPriceOfferDetails = new FixedPriceOfferDetails();
      fixedPriceOfferDetails.setOfferPrice(offerPrice);
      fixedPriceOfferDetails.setOfferExpiryDate(offerExpiryDate);
      fixedPriceOfferDetails.setQuantity(quantity);
      fixedPriceOfferDetails.setRecipients(recipients);
      return fixedPriceOfferDetails;
    }

    @Override
    public FixedPriceOfferDetails[] newArray(int size) {
      return new FixedPriceOfferDetails[size];
    }
  };
  static void writeToParcel(FixedPriceOfferDetails value, Parcel dest, int flags) {
    dest.writeDouble(value.getOfferPrice());
    // The expiry date and recipients go through writeNullable, matching readNullable on the read
    // side, so a missing value comes back as null instead of shifting the stream.
    writeNullable(value.getOfferExpiryDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.getQuantity());
    writeNullable(value.getRecipients(), dest, flags, FIXED_PRICE_OFFER_RECIPIENT_LIST_ADAPTER);
  }
}
