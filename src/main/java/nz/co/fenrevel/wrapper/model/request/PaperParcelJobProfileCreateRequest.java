/*
 * Parcels a JobProfileCreateRequest as two strings, the key and then the saved document ID, both
 * through the string adapter. createFromParcel reads them in that order and passes them to the
 * two-argument constructor. Because both values are strings, swapping the order on one side would
 * not fail; it would silently exchange the two values.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelJobProfileCreateRequest {
  static final Parcelable.Creator<JobProfileCreateRequest> CREATOR =
      new Parcelable.Creator<JobProfileCreateRequest>() {
        @Override public JobProfileCreateRequest createFromParcel(Parcel source) {
          TypeAdapter<String> key$1 = StaticAdapters.STRING_ADAPTER;
          String key = key$1.readFromParcel(source);
          TypeAdapter<String> savedDocumentId$1 = StaticAdapters.STRING_ADAPTER;
          String savedDocumentId = savedDocumentId$1.readFromParcel(source);
          return new JobProfileCreateRequest(
                key,
                savedDocumentId
          );
        }

        @Override public JobProfileCreateRequest[] newArray(int size) {
          return new JobProfileCreateRequest[size];
        }
      };

  static void writeToParcel(JobProfileCreateRequest source, Parcel dest, int flags) {
    TypeAdapter<String> key$2 = StaticAdapters.STRING_ADAPTER;
    String key = source.getKey();
    key$2.writeToParcel(key, dest, flags);
    TypeAdapter<String> savedDocumentId$2 = StaticAdapters.STRING_ADAPTER;
    String savedDocumentId = source.getSavedDocumentId();
    savedDocumentId$2.writeToParcel(savedDocumentId, dest, flags);
  }
}
