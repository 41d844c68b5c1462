/*
 * Converts a TopUpAccountResponse to and from an Android Parcel. writeToParcel writes the new
 * balance first as a double, then the success flag, three strings and the RequestError.
 * createFromParcel reads them back in exactly that order and copies them onto a new object through
 * its setters. Because the Parcel stores values by position only, any change to one sequence has
 * to be made to the other.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/** Paper parcel adapter for {@link TopUpAccountResponse} */
final class PaperParcelTopUpAccountResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<TopUpAccountResponse> CREATOR = new Parcelable.Creator<TopUpAccountResponse>() {
    @SuppressWarnings({
        "all"
    })
    @Override public TopUpAccountResponse createFromParcel(Parcel source) {
      // Read first as a raw double because writeToParcel writes the balance before every other
      // field.
      double newAccountBalance = source.readDouble();
      // Decoded from the 1 or 0 int the writer emits; only 1 yields true.
      boolean isSuccess = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      TopUpAccountResponse target = new TopUpAccountResponse();
      target.setNewAccountBalance(newAccountBalance);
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
    @Override public TopUpAccountResponse[] newArray(int size) {
      // Fills no elements; every slot starts as null for the caller to set.
      return new TopUpAccountResponse[size];
    }
  };

  @SuppressWarnings({
      "all"
  })
  static void writeToParcel(TopUpAccountResponse value, Parcel dest, int flags) {
    dest.writeDouble(value.getNewAccountBalance());
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
