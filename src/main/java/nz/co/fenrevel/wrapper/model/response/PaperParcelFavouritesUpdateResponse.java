/*
 * Converts a FavouritesUpdateResponse to Parcel data and back: two strings, two boolean flags, an
 * int favourite type, then the request, error description and RequestError. The first five values
 * are read and written directly on fields rather than through accessors, so those fields must stay
 * visible to this package-private class. The last three go through getters and setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFavouritesUpdateResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FavouritesUpdateResponse> CREATOR =
      new Parcelable.Creator<FavouritesUpdateResponse>() {
        public FavouritesUpdateResponse createFromParcel(Parcel in) {

          String sSearchId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sResponse = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          // saved and removed are independent flags. Each is written as 1 or 0 and read back as
          // true only for 1.
          boolean bSaved = in.readInt() == 1;

          boolean bRemoved = in.readInt() == 1;

          // Copied as a plain int, so whatever type number was stored comes back unchanged,
          // including zero or a negative.
          int iFavouriteType = in.readInt();

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          FavouritesUpdateResponse result = new FavouritesUpdateResponse();
          // Direct field assignment on a fresh instance made with the no-argument constructor, so
          // no setter logic runs for these five values.
          result.searchId = sSearchId;
          result.response = sResponse;
          result.saved = bSaved;
          result.removed = bRemoved;
          result.favouriteType = iFavouriteType;
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public FavouritesUpdateResponse[] newArray(int size) {
          return new FavouritesUpdateResponse[size];
        }
      };

  static void writeToParcel(FavouritesUpdateResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.searchId, dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.response, dest, flags);

    dest.writeInt(value.saved ? 1 : 0);

    dest.writeInt(value.removed ? 1 : 0);

    dest.writeInt(value.favouriteType);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
