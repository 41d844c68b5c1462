/*
 * Converts a JobsRecommendationsResponse to and from an Android Parcel. Three static adapters are
 * shared by both directions: one for each CorrelatedListing, a list adapter wrapping it, and one
 * for the RequestError. writeToParcel writes the listings, request id, request, error description
 * and error in that order, and createFromParcel reads them in the same order. Every value is then
 * assigned through setters on an instance made with the no-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.CorrelatedListing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJobsRecommendationsResponse {

  static final TypeAdapter<CorrelatedListing> CORRELATED_LISTING_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<java.util.List<CorrelatedListing>> CORRELATED_LISTING_LIST_ADAPTER
      = new ListAdapter(CORRELATED_LISTING_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<JobsRecommendationsResponse> CREATOR
      = new Parcelable.Creator<JobsRecommendationsResponse>() {
    @Override public JobsRecommendationsResponse createFromParcel(Parcel source) {
      // The listings are read with Utils.readNullable to pair with the Utils.writeNullable call in
      // writeToParcel. The read and the write must stay in first position together.
      java.util.List<CorrelatedListing> __correlatedListings = Utils.readNullable(source, CORRELATED_LISTING_LIST_ADAPTER);
      String __requestId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      // The no-argument constructor is followed by setters, so each read value is assigned by name
      // rather than by constructor position.
      JobsRecommendationsResponse value = new JobsRecommendationsResponse();
      value.setCorrelatedListings(__correlatedListings);
      value.setRequestId(__requestId);
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public JobsRecommendationsResponse[] newArray(int size) {
      return new JobsRecommendationsResponse[size];
    }
  };

  static void writeToParcel(JobsRecommendationsResponse value, Parcel dest, int flags) {
    // The list is wrapped by Utils.writeNullable, so createFromParcel must read it back with
    // Utils.readNullable rather than the bare list adapter.
    Utils.writeNullable(value.getCorrelatedListings(), dest, flags, CORRELATED_LISTING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequestId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
