/*
 * Writes a FavouriteItems into a Parcel as seven SearchResponse values, then request,
 * errorDescription and a RequestError. CREATOR reads the ten values back in that order and applies
 * them through setters on a new FavouriteItems. All seven search results share one adapter, so
 * only their position in the parcel tells them apart.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelFavouriteItems {

  static final TypeAdapter<SearchResponse> SEARCH_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FavouriteItems> CREATOR = new Parcelable.Creator<FavouriteItems>() {
    public FavouriteItems createFromParcel(Parcel source) {
      // These seven reads must follow writeToParcel's order exactly: property, flatmate, job,
      // motor bike, motor boat, motors, general. If only the job write moved after the motors
      // write, jobSearchResults would get the motor bike results, the next two fields would each
      // take the following value, and motorsSearchResults would get the job results.
      SearchResponse propertySearchResults =
          SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      SearchResponse flatmateSearchResults =
          SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      SearchResponse jobSearchResults = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      SearchResponse motorBikeSearchResults =
          SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      SearchResponse motorBoatSearchResults =
          SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      SearchResponse motorsSearchResults = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      SearchResponse generalSearchResults = SEARCH_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      // The trailing request, errorDescription and error values match the last three writes in
      // writeToParcel.
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      FavouriteItems model = new FavouriteItems();
      model.setPropertySearchResults(propertySearchResults);
      model.setFlatmateSearchResults(flatmateSearchResults);
      model.setJobSearchResults(jobSearchResults);
      model.setMotorBikeSearchResults(motorBikeSearchResults);
      model.setMotorBoatSearchResults(motorBoatSearchResults);
      model.setMotorsSearchResults(motorsSearchResults);
      model.setGeneralSearchResults(generalSearchResults);
      model.setRequest(request);
      model.setErrorDescription(errorDescription);
      model.setError(error);
      return model;
    }

    public FavouriteItems[] newArray(int size) {
      return new FavouriteItems[size];
    }
  };

  /**
   * Each getter's value is passed straight to the adapter without a writeNullable wrapper, unlike
   * the list in the categories container. Any null handling therefore rests with the adapter
   * itself.
   */
  static void writeToParcel(FavouriteItems model, Parcel dest, int flags) {
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getPropertySearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getFlatmateSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getJobSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getMotorBikeSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getMotorBoatSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getMotorsSearchResults(), dest, flags);
    SEARCH_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(model.getGeneralSearchResults(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(model.getError(), dest, flags);
  }

}
