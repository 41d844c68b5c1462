/*
 * Serialises a ComplaintSubject into a Parcel as four strings followed by a nested RequestError.
 * CREATOR restores it by reading the same five values in the same order and applying them through
 * setters on a new instance. The nested error goes through a static ParcelableAdapter shared by
 * both directions, so its own parcel format is embedded after the strings.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelComplaintSubject {

  /**
   * This is the adapter for the nested RequestError. It is built with a null creator argument and
   * used by both CREATOR and writeToParcel.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.ComplaintSubject> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.ComplaintSubject>() {
    @Override
    public nz.co.fenrevel.wrapper.model.ComplaintSubject createFromParcel(Parcel source) {
      String subjectId = STRING_ADAPTER.readFromParcel(source);
      String description = STRING_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      // The error is read last because writeToParcel writes it last; any field appended after it
      // must be added to both methods.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ComplaintSubject value = new ComplaintSubject();
      value.setSubjectId(subjectId);
      value.setDescription(description);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.ComplaintSubject[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.ComplaintSubject[size];
    }
  };

  static void writeToParcel(nz.co.fenrevel.wrapper.model.ComplaintSubject value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getSubjectId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // This write pairs with the read through the same adapter in CREATOR, so both must change
    // together.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }

}
