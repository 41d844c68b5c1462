/*
 * Loyalty benefit with no data of its own. Its parcel form is empty, so PaperParcelUnknownBenefit
 * rebuilds it with the no-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.LoyaltyBenefit;

public class UnknownBenefit extends LoyaltyBenefit {

  public static final Parcelable.Creator<UnknownBenefit> CREATOR = PaperParcelUnknownBenefit.CREATOR;

  public UnknownBenefit() {
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelUnknownBenefit.writeToParcel(this, parcel, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
