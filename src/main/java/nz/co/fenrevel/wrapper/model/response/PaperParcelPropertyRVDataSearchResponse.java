/*
 * Parcels a PropertyRVDataSearchResponse, whose only field is a list of PropertyRVData. Writing
 * hands the list to a list adapter that writes each element through a Parcelable adapter, and
 * reading goes back the same way.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyRVData;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelPropertyRVDataSearchResponse {

  /**
   * The element adapter comes first, then the list adapter that wraps it. Static finals are set up
   * in declaration order, and the list adapter needs a non-null element adapter.
   */
  static final TypeAdapter<PropertyRVData> PROPERTY_R_V_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PropertyRVData>(null);

  static final TypeAdapter<List<PropertyRVData>> PROPERTY_R_V_DATA_LIST_ADAPTER =
      new ListAdapter<PropertyRVData>(PROPERTY_R_V_DATA_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PropertyRVDataSearchResponse> CREATOR =
      new Parcelable.Creator<PropertyRVDataSearchResponse>() {
        @Override public PropertyRVDataSearchResponse createFromParcel(Parcel source) {
          // A null list reads back as null, not empty, because the write went through
          // writeNullable.
          List<PropertyRVData> PropertyRVDatas =
              Utils.readNullable(source, PROPERTY_R_V_DATA_LIST_ADAPTER);
          PropertyRVDataSearchResponse value = new PropertyRVDataSearchResponse();
          value.setPropertyRVDatas(PropertyRVDatas);
          return value;
        }

        @Override public PropertyRVDataSearchResponse[] newArray(int size) {
          return new PropertyRVDataSearchResponse[size];
        }
      };

  static void writeToParcel(PropertyRVDataSearchResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getPropertyRVDatas(), dest, flags, PROPERTY_R_V_DATA_LIST_ADAPTER);
  }
}
