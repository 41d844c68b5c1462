/*
 * Parcels a SubscriptionDetails in this order: id and status as raw ints, two Dates through Java
 * serialization, then the nested LoyaltyProduct through its own Parcelable form. The object is
 * built by a constructor, so createFromParcel first reads every field into a local in write order
 * and only then calls it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelSubscriptionDetails {
  /**
   * Dates are written with Java serialization rather than as a primitive, and both subscribedAt
   * and expiresAt share this one adapter.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<LoyaltyProduct> LOYALTY_PRODUCT_PARCELABLE_ADAPTER = new ParcelableAdapter<LoyaltyProduct>(null);

  static final Parcelable.Creator<SubscriptionDetails> CREATOR = new Parcelable.Creator<SubscriptionDetails>() {
    public SubscriptionDetails createFromParcel(Parcel source) {
        int _id = source.readInt();


        int _status = source.readInt();


        java.util.Date _subscribedAt = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);


        java.util.Date _expiresAt = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);


        LoyaltyProduct _loyaltyProduct = LOYALTY_PRODUCT_PARCELABLE_ADAPTER.readFromParcel(source);


        // The constructor takes id, status, subscribedAt, expiresAt and loyaltyProduct in that
        // order. Swapping the two Date locals would still compile but would exchange the dates.
        return new SubscriptionDetails(
             _id,
             _status,
             _subscribedAt,
             _expiresAt,
             _loyaltyProduct
        );
    }

    public SubscriptionDetails[] newArray(int size) {
      return new SubscriptionDetails[size];
    }
  };

  static void writeToParcel(SubscriptionDetails value, Parcel dest, int flags) {
    dest.writeInt(value.getId());


    dest.writeInt(value.getStatus());


    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getSubscribedAt(), dest, flags);


    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getExpiresAt(), dest, flags);


    LOYALTY_PRODUCT_PARCELABLE_ADAPTER.writeToParcel(value.getLoyaltyProduct(), dest, flags);

  }
}
