/*
 * Moves an UpdateCertificateResponse through an Android Parcel as five positional values: the
 * success flag as an int, then description, request and errorDescription as strings, then the
 * RequestError through its Parcelable adapter. createFromParcel must read in the order
 * writeToParcel writes, since nothing in the Parcel marks where one field ends and the next
 * begins.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/** Paper parcel adapter for {@link UpdateCertificateResponse} */
final class PaperParcelUpdateCertificateResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<UpdateCertificateResponse> CREATOR =
      new Parcelable.Creator<UpdateCertificateResponse>() {
        @SuppressWarnings({
            "all"
        })
        @Override public UpdateCertificateResponse createFromParcel(Parcel source) {
          // Read before the strings because the writer puts the flag first; 1 means true and
          // anything else means false.
          boolean isSuccess = source.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          // Built with the no-argument constructor, so every field read above has to be copied in
          // through a setter or it is lost.
          UpdateCertificateResponse target = new UpdateCertificateResponse();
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
        @Override public UpdateCertificateResponse[] newArray(int size) {
          return new UpdateCertificateResponse[size];
        }
      };

  @SuppressWarnings({
      "all"
  })
  static void writeToParcel(UpdateCertificateResponse value, Parcel dest, int flags) {
    // Booleans go out as 1 or 0 to match the readInt comparison in createFromParcel.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
