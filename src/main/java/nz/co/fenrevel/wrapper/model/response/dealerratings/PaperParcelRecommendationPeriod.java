/*
 * Parcels a RecommendationPeriod as its display string followed by the yes and no counts as raw
 * ints, and reads them back in that order. The two counts are told apart only by position, so
 * their order must match in both methods; swapping them would silently exchange yes and no.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"all"})
final class PaperParcelRecommendationPeriod {
  static final Parcelable.Creator<RecommendationPeriod> CREATOR =
      new Parcelable.Creator<RecommendationPeriod>() {
      @Override
      public RecommendationPeriod createFromParcel(Parcel parcel) {
        String periodDisplay = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        int numberOfYes = parcel.readInt();
        int numberOfNo = parcel.readInt();
        return new RecommendationPeriod(periodDisplay, numberOfYes, numberOfNo);
      }

      @Override
      public RecommendationPeriod[] newArray(int size) {
        return new RecommendationPeriod[size];
      }
    };

  static void writeToParcel(RecommendationPeriod value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPeriodDisplay(), parcel, flags);
    parcel.writeInt(value.getNumberOfYes());
    parcel.writeInt(value.getNumberOfNo());
  }
}
