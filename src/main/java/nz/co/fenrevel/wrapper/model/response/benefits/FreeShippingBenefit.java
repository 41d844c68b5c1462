/*
 * Immutable loyalty benefit holding a single number, the subsidy limit. Jackson builds it from
 * JSON, and PaperParcelFreeShippingBenefit moves that one double through a Parcel.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

public class FreeShippingBenefit extends LoyaltyBenefit {

  public static final Parcelable.Creator<FreeShippingBenefit> CREATOR = PaperParcelFreeShippingBenefit.CREATOR;

  private final double subsidyLimit;

  @JsonCreator
  FreeShippingBenefit(@JsonProperty(required = true, value = "SubsidyLimit") double subsidyLimit) {
    this.subsidyLimit = subsidyLimit;
  }

  public double getSubsidyLimit() {
    return subsidyLimit;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelFreeShippingBenefit.writeToParcel(this, parcel, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
