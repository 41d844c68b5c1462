/*
 * Flattens an UpdateWorkExperienceResponse into an Android Parcel and restores it. writeToParcel
 * emits the success flag, description, request, errorDescription and the RequestError in that
 * order. The CREATOR reads them in the same order, creates an empty response and applies each
 * value through a setter. Because the format is positional, both methods must change together
 * whenever a field is added or removed.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/** Paper parcel adapter for {@link UpdateWorkExperienceResponse} */
final class PaperParcelUpdateWorkExperienceResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  /**
   * Parcelable.Creator used to rebuild the response; newArray only allocates a typed array of the
   * requested size.
   */
  static final Parcelable.Creator<UpdateWorkExperienceResponse> CREATOR =
      new Parcelable.Creator<UpdateWorkExperienceResponse>() {
        @SuppressWarnings({
            "all"
        })
        @Override public UpdateWorkExperienceResponse createFromParcel(Parcel source) {
          // The first int is the success flag, which is true only when it equals 1.
          boolean isSuccess = source.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          UpdateWorkExperienceResponse target = new UpdateWorkExperienceResponse();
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
        @Override public UpdateWorkExperienceResponse[] newArray(int size) {
          return new UpdateWorkExperienceResponse[size];
        }
      };

  @SuppressWarnings({
      "all"
  })
  static void writeToParcel(UpdateWorkExperienceResponse value, Parcel dest, int flags) {
    // Encodes the boolean as 1 for true and 0 for false.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
