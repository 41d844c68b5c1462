/*
 * Parcels an AddressAutocompleteResponse. The list of AddressPrediction results goes first through
 * a list adapter built on a per-element Parcelable adapter, followed by the request and
 * error-description strings and the RequestError. On read, the results are passed to the
 * constructor and the remaining three values are applied through setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.AddressPrediction;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddressAutocompleteResponse {
  static final TypeAdapter<AddressPrediction> ADDRESS_PREDICTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Wraps the element adapter declared above it. Moving this declaration earlier would not
   * compile, because Java rejects that forward reference in a static initializer.
   */
  static final TypeAdapter<List<AddressPrediction>> ADDRESS_PREDICTION_LIST_ADAPTER =
      new ListAdapter<>(ADDRESS_PREDICTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddressAutocompleteResponse> CREATOR =
      new Parcelable.Creator<AddressAutocompleteResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddressAutocompleteResponse createFromParcel(Parcel parcel) {
          // This list is written and read with the list adapter directly, not through readNullable
          // as the activity feed list is. Both sides must keep using the same form.
          List<AddressPrediction> results =
              ADDRESS_PREDICTION_LIST_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AddressAutocompleteResponse newObject = new AddressAutocompleteResponse(results);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddressAutocompleteResponse[] newArray(int size) {
          return new AddressAutocompleteResponse[size];
        }
      };

  static void writeToParcel(AddressAutocompleteResponse value, Parcel parcel, int flags) {
    ADDRESS_PREDICTION_LIST_ADAPTER.writeToParcel(value.getResults(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
