/*
 * Parcels a Score as its subject string and then its score as a double, and rebuilds it by reading
 * the two in the same order; a missing or extra read on either side would shift the double's
 * bytes.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"all"})
final class PaperParcelScore {
  static final Parcelable.Creator<Score> CREATOR =
      new Parcelable.Creator<Score>() {
      @Override
      public Score createFromParcel(Parcel parcel) {
        String subject = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        double score = parcel.readDouble();
        return new Score(subject, score);
      }

      @Override
      public Score[] newArray(int size) {
        return new Score[size];
      }
    };

  static void writeToParcel(Score value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubject(), parcel, flags);
    parcel.writeDouble(value.getScore());
  }
}
