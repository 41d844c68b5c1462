/*
 * Parcels a DealerRating as eleven values in a fixed order: the id as an int, source name and
 * source id, the overall score as a double, the recommend flag, text, created date, author name
 * and location, the RatingResponse and the list of scores. Dates go through a serializable
 * adapter, the response through a parcelable adapter, and scores through a list adapter built on a
 * per-score parcelable adapter. createFromParcel reads the values back in exactly the writing
 * order and passes them straight to the constructor.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"all"})
final class PaperParcelDealerRating {
  // The date is carried as a Serializable object rather than as a primitive timestamp.
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<RatingResponse> RATING_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RatingResponse>(null);

  static final TypeAdapter<Score> SCORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Score>(null);

  static final TypeAdapter<List<Score>> SCORE_LIST_ADAPTER =
      new ListAdapter<Score>(SCORE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<DealerRating> CREATOR =
      new Parcelable.Creator<DealerRating>() {
      @Override
      public DealerRating createFromParcel(Parcel parcel) {
        int id = parcel.readInt();
        String sourceName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String sourceId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        double overallScore = parcel.readDouble();
        // The flag travels as an int: the writer puts 1 for true and 0 for false, and here only 1
        // reads back as true, so any other value becomes false.
        boolean wouldRecommend = parcel.readInt() == 1;
        String text = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        Date created = DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
        String authorName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String authorLocation = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        RatingResponse response = RATING_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(parcel);
        // Read with the adapter directly, matching the writer, which also writes response and
        // scores without the nullable wrapper; the two sides must keep the same form.
        List<Score> scores = SCORE_LIST_ADAPTER.readFromParcel(parcel);
        return new DealerRating(id, sourceName, sourceId, overallScore, wouldRecommend, text, created, authorName, authorLocation, response, scores);
      }

      @Override
      public DealerRating[] newArray(int size) {
        return new DealerRating[size];
      }
    };

  static void writeToParcel(DealerRating value, Parcel parcel, int flags) {
    parcel.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSourceName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSourceId(), parcel, flags);
    parcel.writeDouble(value.getOverallScore());
    parcel.writeInt(value.getWouldRecommend() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), parcel, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getCreated(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthorName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthorLocation(), parcel, flags);
    RATING_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getResponse(), parcel, flags);
    SCORE_LIST_ADAPTER.writeToParcel(value.getScores(), parcel, flags);
  }
}
