/*
 * Parcels a DealerRatingOverviewResponse: customer id, an optional recommendation rate, overall
 * score, rating count, the highlighted rating's text, date, author and location, then lists of
 * recommendation periods and scores. Nullable values (the Integer rate, the date and both lists)
 * are wrapped with writeNullable and unwrapped with readNullable, while strings use the plain
 * string adapter and the int and double fields are written raw. Reads mirror writes one for one,
 * so both methods must change together.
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
import paperparcel.internal.Utils;

@SuppressWarnings({"all"})
final class PaperParcelDealerRatingOverviewResponse {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<RecommendationPeriod> RECOMMENDATION_PERIOD_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RecommendationPeriod>(null);

  // Each period in the list is handled by the parcelable adapter declared just above it;
  // SCORE_LIST_ADAPTER below is built the same way on the score adapter.
  static final TypeAdapter<List<RecommendationPeriod>> RECOMMENDATION_PERIOD_LIST_ADAPTER =
      new ListAdapter<RecommendationPeriod>(RECOMMENDATION_PERIOD_PARCELABLE_ADAPTER);

  static final TypeAdapter<Score> SCORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Score>(null);

  static final TypeAdapter<List<Score>> SCORE_LIST_ADAPTER =
      new ListAdapter<Score>(SCORE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<DealerRatingOverviewResponse> CREATOR =
      new Parcelable.Creator<DealerRatingOverviewResponse>() {
      @Override
      public DealerRatingOverviewResponse createFromParcel(Parcel parcel) {
        int customerId = parcel.readInt();
        // recommendationRate is a boxed Integer that may be null, so it takes the nullable path;
        // customerId and numberOfRatings are primitives and are read raw.
        Integer recommendationRate = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
        double overallScore = parcel.readDouble();
        int numberOfRatings = parcel.readInt();
        String highlightedRatingText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        // Must mirror the writeNullable call in writeToParcel; a plain adapter read here would
        // treat the presence marker as data and shift every later field.
        Date highlightedRatingDate = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
        String highlightedRatingAuthor = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String highlightedRatingAuthorLocation = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        List<RecommendationPeriod> recommendationPeriods = Utils.readNullable(parcel, RECOMMENDATION_PERIOD_LIST_ADAPTER);
        List<Score> scores = Utils.readNullable(parcel, SCORE_LIST_ADAPTER);
        return new DealerRatingOverviewResponse(customerId, recommendationRate, overallScore, numberOfRatings, highlightedRatingText, highlightedRatingDate, highlightedRatingAuthor, highlightedRatingAuthorLocation, recommendationPeriods, scores);
      }

      @Override
      public DealerRatingOverviewResponse[] newArray(int size) {
        return new DealerRatingOverviewResponse[size];
      }
    };

  static void writeToParcel(DealerRatingOverviewResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getCustomerId());
    Utils.writeNullable(value.getRecommendationRate(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    parcel.writeDouble(value.getOverallScore());
    parcel.writeInt(value.getNumberOfRatings());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHighlightedRatingText(), parcel, flags);
    Utils.writeNullable(value.getHighlightedRatingDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHighlightedRatingAuthor(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHighlightedRatingAuthorLocation(), parcel, flags);
    Utils.writeNullable(value.getRecommendationPeriods(), parcel, flags, RECOMMENDATION_PERIOD_LIST_ADAPTER);
    Utils.writeNullable(value.getScores(), parcel, flags, SCORE_LIST_ADAPTER);
  }
}
