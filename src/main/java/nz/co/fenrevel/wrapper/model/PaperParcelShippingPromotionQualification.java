/*
 * Moves a ShippingPromotionQualification through an Android Parcel as a float total, an int count,
 * and then the nested BuyerPromotionResponse through a shared parcelable adapter. createFromParcel
 * reads these in write order, creates an empty instance and applies the three values with setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.response.BuyerPromotionResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelShippingPromotionQualification {
  /**
   * One adapter instance, used both to read and to write the nested promotion response.
   */
  static final TypeAdapter<BuyerPromotionResponse> BUYER_PROMOTION_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<BuyerPromotionResponse>(null);

  static final Parcelable.Creator<ShippingPromotionQualification> CREATOR =
      new Parcelable.Creator<ShippingPromotionQualification>() {
        @Override
        public ShippingPromotionQualification createFromParcel(Parcel source) {
          float totalValueOfQualifyingItems = source.readFloat();
          int numberOfQualifyingItems = source.readInt();
          BuyerPromotionResponse shippingPromotion = BUYER_PROMOTION_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
          ShippingPromotionQualification value = new ShippingPromotionQualification();
          value.setTotalValueOfQualifyingItems(totalValueOfQualifyingItems);
          value.setNumberOfQualifyingItems(numberOfQualifyingItems);
          value.setShippingPromotion(shippingPromotion);
          return value;
        }

        @Override
        public ShippingPromotionQualification[] newArray(int size) {
          return new ShippingPromotionQualification[size];
        }
      };

  static void writeToParcel(ShippingPromotionQualification value, Parcel dest, int flags) {
    // Written as a float, so the total keeps only float precision. createFromParcel must read it
    // with readFloat, not readDouble, to stay aligned with the count that follows.
    dest.writeFloat(value.getTotalValueOfQualifyingItems());
    dest.writeInt(value.getNumberOfQualifyingItems());
    BUYER_PROMOTION_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getShippingPromotion(), dest, flags);
  }
}
