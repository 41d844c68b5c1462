/*
 * Carries the result of a selling request on top of whatever GenericResponse holds: the listing
 * id, total cost, an insufficient-balance flag and the fee items. Fields are set one by one
 * through setters, and the object is parcelled through PaperParcelSellingListingResponse.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import paperparcel.PaperParcel;

@PaperParcel
public class SellingListingResponse extends GenericResponse implements Parcelable {
   
   public static final Parcelable.Creator<SellingListingResponse> CREATOR = PaperParcelSellingListingResponse.CREATOR;
   private String listingId;
   private double totalCost;
   /**
    * Defaults to false, and totalCost defaults to 0.0, so a response whose setters were never
    * called reports a zero cost and no balance shortfall.
    */
   private boolean insufficientBalance;
   private MemberLedger feeItems;
   
   public SellingListingResponse() {
   }

   public String getListingId() {
      return listingId;
   }

   public void setListingId(String listingId) {
      this.listingId = listingId;
   }

   public double getTotalCost() {
      return totalCost;
   }

   public void setTotalCost(double totalCost) {
      this.totalCost = totalCost;
   }

   public boolean isInsufficientBalance() {
      return insufficientBalance;
   }

   public void setInsufficientBalance(boolean insufficientBalance) {
      this.insufficientBalance = insufficientBalance;
   }

   public MemberLedger getFeeItems() {
      return feeItems;
   }

   public void setFeeItems(MemberLedger feeItems) {
      this.feeItems = feeItems;
   }
   
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      PaperParcelSellingListingResponse.writeToParcel(this, dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

}
