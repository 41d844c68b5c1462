/*
 * Writes an AbTestingFeaturesResponse into an Android Parcel and reads it back. writeToParcel
 * emits the feature list, the success flag as an int, three strings and the error object. CREATOR
 * reads them back in exactly that order, so any added or moved field must change in both places.
 * The feature list goes through the constructor, while the inherited fields are restored
 * afterwards with setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.AbTestingFeature;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({ "unchecked", "cast", "deprecation" })
final class PaperParcelAbTestingFeaturesResponse {
  // Adapter for a single feature, reused by the list adapter below for each element.
  static final TypeAdapter<AbTestingFeature> AB_TESTING_FEATURE_PARCELABLE_ADAPTER = new ParcelableAdapter<AbTestingFeature>(null);

  static final TypeAdapter<List<AbTestingFeature>> AB_TESTING_FEATURE_LIST_ADAPTER = new ListAdapter<AbTestingFeature>(AB_TESTING_FEATURE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  // Each read must match the write order in writeToParcel below, or later fields would be read
  // from the wrong bytes.
  static final Parcelable.Creator<AbTestingFeaturesResponse> CREATOR = new Parcelable.Creator<AbTestingFeaturesResponse>() {
    @Override
    public AbTestingFeaturesResponse createFromParcel(Parcel source) {
      List<AbTestingFeature> abTestingFeatures = AB_TESTING_FEATURE_LIST_ADAPTER.readFromParcel(source);
      // 1 means true and any other value means false.
      boolean success = source.readInt() == 1;
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The features must be passed at construction, so the object is built only after every value
      // has been read.
      AbTestingFeaturesResponse value = new AbTestingFeaturesResponse(abTestingFeatures);
      value.setSuccess(success);
      value.setDescription(description);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public AbTestingFeaturesResponse[] newArray(int size) {
      return new AbTestingFeaturesResponse[size];
    }
  };

  // The writing order here defines the layout that createFromParcel reads.
  static void writeToParcel(AbTestingFeaturesResponse value, Parcel dest, int flags) {
    AB_TESTING_FEATURE_LIST_ADAPTER.writeToParcel(value.getAbTestingFeatures(), dest, flags);
    // Booleans go out as 1 or 0, matching the read in createFromParcel.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // The error is written last, and createFromParcel reads it last.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
