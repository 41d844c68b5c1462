/*
 * Writes a SchoolsResponse to a Parcel and reads it back: a zoning-calculated flag, the schools
 * list, then the request string, error description and error object. The flag and the list are
 * constructor arguments and are read first; the remaining three fields are set afterward. Every
 * read matches a write in writeToParcel at the same position.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.School;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSchoolsResponse {
  static final TypeAdapter<School> SCHOOL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<School>> SCHOOL_LIST_ADAPTER =
      new ListAdapter<>(SCHOOL_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<SchoolsResponse> CREATOR = new Parcelable.Creator<SchoolsResponse>() {
    @Override
    public SchoolsResponse createFromParcel(Parcel source) {
      // The zoning flag is an int, and only 1 counts as true. The schools list is read straight
      // through SCHOOL_LIST_ADAPTER, matching the plain write in writeToParcel with no null marker
      // in between.
      SchoolsResponse schoolsResponse1 = new SchoolsResponse(
          source.readInt() == 1,
          SCHOOL_LIST_ADAPTER.readFromParcel(source));
      schoolsResponse1.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      schoolsResponse1.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      schoolsResponse1.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
      return schoolsResponse1;
    }

    @Override
    public SchoolsResponse[] newArray(int size) {
      return new SchoolsResponse[size];
    }
  };

  static void writeToParcel(SchoolsResponse value, Parcel dest, int flags) {
    // The flag is stored as 1 or 0 to match the == 1 test on the read side.
    dest.writeInt(value.getZoningCalculated() ? 1 : 0);
    SCHOOL_LIST_ADAPTER.writeToParcel(value.getSchools(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
