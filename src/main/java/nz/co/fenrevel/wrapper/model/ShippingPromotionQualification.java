/*
 * Records the summed value and the count of items that qualify for a shipping promotion, together
 * with that promotion's BuyerPromotionResponse. It is a mutable bean filled through setters and
 * parcelled through PaperParcelShippingPromotionQualification.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.response.BuyerPromotionResponse;
import paperparcel.PaperParcel;

@PaperParcel
public class ShippingPromotionQualification implements Parcelable {
   public static final Creator<ShippingPromotionQualification> CREATOR = PaperParcelShippingPromotionQualification.CREATOR;

	/**
	 * This is a float, so the sum keeps roughly seven significant digits, unlike the double price
	 * fields in the other models here.
	 */
	private float totalValueOfQualifyingItems;
	private int numberOfQualifyingItems;
	/**
	 * Stays null until setShippingPromotion is called, while the two counters default to zero.
	 */
	private BuyerPromotionResponse shippingPromotion;

	public ShippingPromotionQualification() {
	}

	public float getTotalValueOfQualifyingItems() {
		return totalValueOfQualifyingItems;
	}

	public void setTotalValueOfQualifyingItems(float totalValueOfQualifyingItems) {
		this.totalValueOfQualifyingItems = totalValueOfQualifyingItems;
	}

	public int getNumberOfQualifyingItems() {
		return numberOfQualifyingItems;
	}

	public void setNumberOfQualifyingItems(int numberOfQualifyingItems) {
		this.numberOfQualifyingItems = numberOfQualifyingItems;
	}

	public BuyerPromotionResponse getShippingPromotion() {
		return shippingPromotion;
	}

	public void setShippingPromotion(BuyerPromotionResponse shippingPromotion) {
		this.shippingPromotion = shippingPromotion;
	}

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      PaperParcelShippingPromotionQualification.writeToParcel(this, dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

}
