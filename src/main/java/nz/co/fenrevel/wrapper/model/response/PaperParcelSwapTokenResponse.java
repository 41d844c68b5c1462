/*
 * Converts a SwapTokenResponse to and from an Android Parcel field by field. writeToParcel writes
 * nine values in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * The two sequences must stay in step, because a Parcel holds no field names and one swapped or
 * added field shifts every later read. The RequestError adapter is shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/** Paper parcel adapter for {@link SwapTokenResponse} */
final class PaperParcelSwapTokenResponse {

  /**
   * Carries the nested RequestError through the Parcel in its own Parcelable form; it is written
   * last and read last.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<SwapTokenResponse> CREATOR = new Parcelable.Creator<SwapTokenResponse>() {
    @SuppressWarnings({
        "all"
    })
    @Override public SwapTokenResponse createFromParcel(Parcel source) {
      String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String nickname = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String token = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tokenSecret = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag travels as an int: it is written as 1 or 0, and any value other than 1 reads back
      // as false.
      boolean isSuccess = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The object is built empty and then filled through setters, so each value read above must
      // be set here before it is returned.
      SwapTokenResponse target = new SwapTokenResponse();
      target.setMemberId(memberId);
      target.setNickname(nickname);
      target.setToken(token);
      target.setTokenSecret(tokenSecret);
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
    @Override public SwapTokenResponse[] newArray(int size) {
      return new SwapTokenResponse[size];
    }
  };

  @SuppressWarnings({
      "all"
  })
  static void writeToParcel(SwapTokenResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMemberId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNickname(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getToken(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTokenSecret(), dest, flags);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
