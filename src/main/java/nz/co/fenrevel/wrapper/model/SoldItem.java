/*
 * Extends Listing with sale data: payment details, quantity sold, subtotal, sale total, shipping
 * total and order id. It is a mutable bean whose parcel writing replaces Listing's and goes
 * through PaperParcelSoldItem, while toString reports only these sale fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class SoldItem extends Listing {
   public static final Parcelable.Creator<SoldItem> CREATOR = PaperParcelSoldItem.CREATOR;

	private PaymentDetails paymentDetails;
	private int quantitySold;
	/**
	 * The three price fields are stored independently; nothing here computes totalSalePrice from
	 * the subtotal and shipping or checks it against them.
	 */
	private double subtotalPrice;
	private double totalSalePrice;
	private double totalShippingPrice;
	private int orderId;

   public SoldItem() {
   }

   public PaymentDetails getPaymentDetails() {
      return paymentDetails;
   }

   public void setPaymentDetails(PaymentDetails paymentDetails) {
      this.paymentDetails = paymentDetails;
   }

   public int getQuantitySold() {
      return quantitySold;
   }

   public void setQuantitySold(int quantitySold) {
      this.quantitySold = quantitySold;
   }

   public double getSubtotalPrice() {
      return subtotalPrice;
   }

   public void setSubtotalPrice(double subtotalPrice) {
      this.subtotalPrice = subtotalPrice;
   }

   public double getTotalShippingPrice() {
      return totalShippingPrice;
   }

   public void setTotalShippingPrice(double totalShippingPrice) {
      this.totalShippingPrice = totalShippingPrice;
   }

   public int getOrderId() {
      return orderId;
   }

   public void setOrderId(int orderId) {
      this.orderId = orderId;
   }

   public double getTotalSalePrice() {
      return totalSalePrice;
   }

   public void setTotalSalePrice(double totalSalePrice) {
      this.totalSalePrice = totalSalePrice;
   }

   @Override
   public String toString() {
      // Inherited Listing fields are left out, so two sold items with equal sale data print the
      // same text.
      return "SoldItem{" +
              "paymentDetails=" + paymentDetails +
              ", quantitySold=" + quantitySold +
              ", subtotalPrice=" + subtotalPrice +
              ", totalSalePrice=" + totalSalePrice +
              ", totalShippingPrice=" + totalShippingPrice +
              ", orderId=" + orderId +
              '}';
   }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Replaces the inherited writing, so the parcel layout is whatever PaperParcelSoldItem
		// produces for this class.
		PaperParcelSoldItem.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
