/*
 * Parcels an AdDataSharingPreferencesResponse as two booleans, then the token, request and
 * error-description strings, then the RequestError. writeToParcel writes them, and CREATOR reads
 * them back in the same order and fills a new instance through its setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAdDataSharingPreferencesResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AdDataSharingPreferencesResponse> CREATOR =
      new Parcelable.Creator<AdDataSharingPreferencesResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AdDataSharingPreferencesResponse createFromParcel(Parcel parcel) {
          // Each flag travels as an int. writeToParcel stores true as 1 and false as 0, and only
          // an exact 1 reads back as true, so a stray value such as 2 would decode as false.
          boolean optedInByDefault = parcel.readInt() == 1;
          boolean allowDataSharing = parcel.readInt() == 1;
          String token = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AdDataSharingPreferencesResponse newObject = new AdDataSharingPreferencesResponse();
          newObject.setOptedInByDefault(optedInByDefault);
          newObject.setAllowDataSharing(allowDataSharing);
          newObject.setToken(token);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AdDataSharingPreferencesResponse[] newArray(int size) {
          return new AdDataSharingPreferencesResponse[size];
        }
      };

  static void writeToParcel(AdDataSharingPreferencesResponse value, Parcel parcel, int flags) {
    // The two flags must be written in the same order createFromParcel reads them. Both are plain
    // ints with nothing to tell them apart, so swapping them would silently exchange
    // optedInByDefault and allowDataSharing.
    parcel.writeInt(value.optedInByDefault() ? 1 : 0);
    parcel.writeInt(value.allowDataSharing() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getToken(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
