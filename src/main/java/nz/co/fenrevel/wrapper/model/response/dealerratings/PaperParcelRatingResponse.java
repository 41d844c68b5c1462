/*
 * Parcels a RatingResponse as its text followed by its created date, with the date carried as a
 * Serializable, and reads the two back in the same order for the constructor.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"all"})
final class PaperParcelRatingResponse {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final Parcelable.Creator<RatingResponse> CREATOR =
      new Parcelable.Creator<RatingResponse>() {
      @Override
      public RatingResponse createFromParcel(Parcel parcel) {
        String text = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        Date created = DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
        return new RatingResponse(text, created);
      }

      @Override
      public RatingResponse[] newArray(int size) {
        return new RatingResponse[size];
      }
    };

  static void writeToParcel(RatingResponse value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), parcel, flags);
    // Written after the text because createFromParcel reads the text first; swapping the order on
    // one side only would misread both values.
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getCreated(), parcel, flags);
  }
}
