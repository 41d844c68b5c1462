/*
 * Parcels an UnknownBenefit, which has no fields. Writing adds nothing to the parcel, and reading
 * consumes nothing and returns a fresh instance.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelUnknownBenefit {
  static final Parcelable.Creator<UnknownBenefit> CREATOR = new Parcelable.Creator<UnknownBenefit>() {
    @Override public UnknownBenefit createFromParcel(Parcel in) {
      return new UnknownBenefit();
    }

    @Override public UnknownBenefit[] newArray(int size) {
      return new UnknownBenefit[size];
    }
  };

  static void writeToParcel(UnknownBenefit value, Parcel dest, int flags) {
  }
}
