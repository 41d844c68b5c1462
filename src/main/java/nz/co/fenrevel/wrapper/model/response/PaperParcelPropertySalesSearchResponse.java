/*
 * Writes a PropertySalesSearchResponse to an Android Parcel and rebuilds it, using adapters for
 * the nested results list, the searched place information and the error object. writeToParcel
 * emits six values in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. A Parcel is read by position and carries no field names, so changing the order or adding
 * a field on only one side shifts every later read. The first three values go to the constructor,
 * and the last three are applied through setters afterward.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.PropertyData;
import nz.co.fenrevel.wrapper.model.SearchedPlaceInformation;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPropertySalesSearchResponse {
  static final TypeAdapter<PropertyData> PROPERTY_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * This adapter hands each element to PROPERTY_DATA_PARCELABLE_ADAPTER. Static fields initialise
   * in textual order, so that field must stay declared above this one.
   */
  static final TypeAdapter<List<PropertyData>> PROPERTY_DATA_LIST_ADAPTER =
      new ListAdapter<>(PROPERTY_DATA_PARCELABLE_ADAPTER);

  static final TypeAdapter<SearchedPlaceInformation> SEARCHED_PLACE_INFORMATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<PropertySalesSearchResponse> CREATOR =
      new Parcelable.Creator<PropertySalesSearchResponse>() {
        @Override
        public PropertySalesSearchResponse createFromParcel(Parcel source) {

          // Results, place information and total record count are read in constructor-argument
          // order, which matches the first three writes.
          PropertySalesSearchResponse propertySalesSearchResponse1 = new PropertySalesSearchResponse(
              Utils.<List<PropertyData>>readNullable(source, PROPERTY_DATA_LIST_ADAPTER),
              SEARCHED_PLACE_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source),
              source.readInt());

          // Request, error description and error are read only after construction because they are
          // set through setters; their order follows writes four to six.
          propertySalesSearchResponse1.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

          propertySalesSearchResponse1.setErrorDescription(
              StaticAdapters.STRING_ADAPTER.readFromParcel(source));

          propertySalesSearchResponse1.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));

          return propertySalesSearchResponse1;
        }

        @Override
        public PropertySalesSearchResponse[] newArray(int size) {
          return new PropertySalesSearchResponse[size];
        }
      };

  static void writeToParcel(PropertySalesSearchResponse value, Parcel dest, int flags) {
    // writeNullable marks whether the list is present so that a null list comes back as null. The
    // matching read must therefore use readNullable.
    Utils.writeNullable(value.getResults(), dest, flags, PROPERTY_DATA_LIST_ADAPTER);
    SEARCHED_PLACE_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(
        value.getSearchedPlaceInformation(), dest, flags);
    dest.writeInt(value.getTotalRecords());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
