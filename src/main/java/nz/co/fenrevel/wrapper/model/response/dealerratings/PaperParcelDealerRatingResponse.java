/*
 * Parcels one page of dealer ratings: total count, whether that total was truncated, page number,
 * page size and the list of DealerRating items. The list adapter hands each rating to the
 * parcelable adapter, so nested ratings travel with the page.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

@SuppressWarnings({"all"})
final class PaperParcelDealerRatingResponse {
  static final TypeAdapter<DealerRating> DEALER_RATING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DealerRating>(null);

  static final TypeAdapter<List<DealerRating>> DEALER_RATING_LIST_ADAPTER =
      new ListAdapter<DealerRating>(DEALER_RATING_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<DealerRatingResponse> CREATOR =
      new Parcelable.Creator<DealerRatingResponse>() {
      @Override
      public DealerRatingResponse createFromParcel(Parcel parcel) {
        int totalCount = parcel.readInt();
        // Stored as an int; only 1 reads back as true, matching the 1 or 0 the writer puts.
        boolean totalCountTruncated = parcel.readInt() == 1;
        int page = parcel.readInt();
        int pageSize = parcel.readInt();
        List<DealerRating> list = DEALER_RATING_LIST_ADAPTER.readFromParcel(parcel);
        return new DealerRatingResponse(totalCount, totalCountTruncated, page, pageSize, list);
      }

      @Override
      public DealerRatingResponse[] newArray(int size) {
        return new DealerRatingResponse[size];
      }
    };

  static void writeToParcel(DealerRatingResponse value, Parcel parcel, int flags) {
    // The total is written first, so it must stay the first read in createFromParcel;
    // getTotalCount$jobs supplies the same value the constructor's first argument receives.
    parcel.writeInt(value.getTotalCount$jobs());
    parcel.writeInt(value.getTotalCountTruncated() ? 1 : 0);
    parcel.writeInt(value.getPage());
    parcel.writeInt(value.getPageSize());
    DEALER_RATING_LIST_ADAPTER.writeToParcel(value.getList(), parcel, flags);
  }
}
