/*
 * Parcels a MotorsListingResponse as its six nested sections, each through its own
 * ParcelableAdapter, followed by the request, errorDescription and error values from RootModel.
 * CREATOR reads the same nine values in the same order. It passes the six sections to the
 * six-argument constructor and sets the three inherited values afterwards, because the constructor
 * does not take them. The Parcel is one sequential stream, so each section's bytes must be fully
 * read before the next adapter starts.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck;
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Seller;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelMotorsListingResponse {
  // Each nested section has one adapter. Only the SimpleCarDetails adapter is given that type's
  // CREATOR; the others are built with null.
  static final TypeAdapter<Seller> SELLER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<CarStatistics> CAR_STATISTICS_PARCELABLE_ADAPTER = new
      ParcelableAdapter<>(null);
  static final TypeAdapter<SimpleCarDetails> SIMPLE_CAR_DETAILS_PARCELABLE_ADAPTER = new
      ParcelableAdapter<>(SimpleCarDetails.CREATOR);
  static final TypeAdapter<ConsumerFinance> CONSUMER_FINANCE_PARCELABLE_ADAPTER = new
      ParcelableAdapter<>(null);
  static final TypeAdapter<DealerRatingOverviewResponse>
      DEALER_RATING_OVERVIEW_RESPONSE_PARCELABLE_ADAPTER = new
      ParcelableAdapter<>(null);
  static final TypeAdapter<BackgroundCheck> BACKGROUND_CHECK_PARCELABLE_ADAPTER = new
      ParcelableAdapter<>(null);
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new
      ParcelableAdapter<>(null);

  static final Parcelable.Creator<MotorsListingResponse> CREATOR = new Parcelable.Creator<MotorsListingResponse>() {
    @Override
    public MotorsListingResponse createFromParcel(Parcel source) {
      // Reading must follow writeToParcel exactly. A section skipped or reordered on either side
      // would make every later adapter read the wrong bytes.
      Seller seller = SELLER_PARCELABLE_ADAPTER.readFromParcel(source);
      CarStatistics carStatistics = CAR_STATISTICS_PARCELABLE_ADAPTER.readFromParcel(source);
      SimpleCarDetails carDetails = SIMPLE_CAR_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      ConsumerFinance consumerFinance = CONSUMER_FINANCE_PARCELABLE_ADAPTER.readFromParcel(source);
      DealerRatingOverviewResponse dealerRatingsOverview =
          DEALER_RATING_OVERVIEW_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      BackgroundCheck backgroundCheck = BACKGROUND_CHECK_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The constructor takes only the six sections, so the inherited values are applied through
      // setters afterwards.
      MotorsListingResponse copy = new MotorsListingResponse(
          seller,
          carStatistics,
          carDetails,
          consumerFinance,
          dealerRatingsOverview,
          backgroundCheck
      );
      copy.setRequest(request);
      copy.setErrorDescription(errorDescription);
      copy.setError(error);
      return copy;
    }

    @Override
    public MotorsListingResponse[] newArray(int size) {
      return new MotorsListingResponse[size];
    }
  };

  // Any new section needs an adapter call at the same position in CREATOR, placed before the three
  // RootModel values that close the stream.
  static void writeToParcel(MotorsListingResponse value, Parcel dest, int flags) {
    SELLER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
    CAR_STATISTICS_PARCELABLE_ADAPTER.writeToParcel(value.getCarStatistics(), dest, flags);
    SIMPLE_CAR_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getCarDetails(), dest, flags);
    CONSUMER_FINANCE_PARCELABLE_ADAPTER.writeToParcel(value.getConsumerFinance(), dest, flags);
    DEALER_RATING_OVERVIEW_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value
        .getDealerRatingsOverview(), dest, flags);
    BACKGROUND_CHECK_PARCELABLE_ADAPTER.writeToParcel(value.getBackgroundCheck(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
