/*
 * Serialises an UpdateEducationResponse into an Android Parcel and rebuilds it from one. The
 * success flag goes first as an int, then three strings and finally the RequestError.
 * createFromParcel reads the same five values in the same order and sets them on a fresh object.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/** Paper parcel adapter for {@link UpdateEducationResponse} */
final class PaperParcelUpdateEducationResponse {

  /**
   * Writes and reads the RequestError in its own Parcelable form and is shared by both directions.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<UpdateEducationResponse> CREATOR = new Parcelable.Creator<UpdateEducationResponse>() {
    @SuppressWarnings({
        "all"
    })
    @Override public UpdateEducationResponse createFromParcel(Parcel source) {
      // Any int other than 1 becomes false, so both 0 and 2 read back as false.
      boolean isSuccess = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      UpdateEducationResponse target = new UpdateEducationResponse();
      target.setSuccess(isSuccess);
      target.setDescription(description);
      target.setRequest(request);
      target.setErrorDescription(errorDescription);
      target.setError(error);
      return target;
    }

    @SuppressWarnings({
        "all"
    })
    @Override public UpdateEducationResponse[] newArray(int size) {
      return new UpdateEducationResponse[size];
    }
  };

  @SuppressWarnings({
      "all"
  })
  static void writeToParcel(UpdateEducationResponse value, Parcel dest, int flags) {
    // Keep this order equal to the reads in createFromParcel; inserting a field here alone would
    // shift every value read after it.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
