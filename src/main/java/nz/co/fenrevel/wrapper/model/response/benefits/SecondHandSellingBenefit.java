/*
 * Immutable loyalty benefit for a selling quota: whether it is unlimited, the quota size and how
 * much of it remains. Jackson builds it from JSON, and PaperParcelSecondHandSellingBenefit parcels
 * it.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

public class SecondHandSellingBenefit extends LoyaltyBenefit {

  public static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR = PaperParcelSecondHandSellingBenefit.CREATOR;

  private final boolean isUnlimited;

  private final int quota;

  private final int quotaRemaining;

  @JsonCreator
  SecondHandSellingBenefit(@JsonProperty("IsUnlimited") boolean isUnlimited,
                           @JsonProperty("Quota") int quota,
                           @JsonProperty("QuotaRemaining") int quotaRemaining) {
    this.isUnlimited = isUnlimited;
    this.quota = quota;
    this.quotaRemaining = quotaRemaining;
  }

  public boolean isUnlimited() {
    return isUnlimited;
  }

  public int getQuota() {
    return quota;
  }

  public int getQuotaRemaining() {
    return quotaRemaining;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelSecondHandSellingBenefit.writeToParcel(this, parcel, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
