/*
 * Writes a SearchedPlaceInformation into a Parcel and rebuilds it through the CREATOR for
 * Android's Parcelable mechanism. The writer emits six values in a fixed order: match id, address,
 * latitude, longitude, map bounds and place type. The reader consumes them in that same order and
 * passes all six to the constructor. Primitives go straight to the Parcel, and the rest go through
 * the static adapters both sides share.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.response.insightsdetails.MapBounds;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSearchedPlaceInformation {

  final static TypeAdapter<MapBounds> MAP_BOUNDS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MapBounds>(null);
  final static TypeAdapter<PropertyDataPlaceType> PROPERTY_DATA_PLACE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<PropertyDataPlaceType>(PropertyDataPlaceType.class);

  static void writeToParcel(SearchedPlaceInformation value, Parcel dest, int flags) {
    dest.writeInt(value.getExactMatchId());
    STRING_ADAPTER.writeToParcel(value.getSearchedAddress(), dest, flags);
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    MAP_BOUNDS_PARCELABLE_ADAPTER.writeToParcel(value.getMapBounds(), dest, flags);
    // Only placeType is wrapped in writeNullable. The address and map bounds go straight to their
    // adapters, and the reader mirrors that split.
    Utils.writeNullable(value.getPlaceType(), dest, flags, PROPERTY_DATA_PLACE_TYPE_ENUM_ADAPTER);
  }

  final static Parcelable.Creator<SearchedPlaceInformation> CREATOR = new Parcelable.Creator<SearchedPlaceInformation>() {

    @Override
    public SearchedPlaceInformation createFromParcel(Parcel source) {
      int exactMatchId = source.readInt();
      String searchedAddress = STRING_ADAPTER.readFromParcel(source);
      // Latitude is read before longitude to mirror the writer. Both are doubles, so swapping them
      // would not fail but would silently exchange the coordinates.
      double latitude = source.readDouble();
      double longitude = source.readDouble();
      MapBounds mapBounds = MAP_BOUNDS_PARCELABLE_ADAPTER.readFromParcel(source);
      PropertyDataPlaceType placeType = Utils.readNullable(source, PROPERTY_DATA_PLACE_TYPE_ENUM_ADAPTER);
      SearchedPlaceInformation value = new SearchedPlaceInformation(exactMatchId, searchedAddress, latitude, longitude, mapBounds, placeType);
      return value;
    }

    @Override
    public SearchedPlaceInformation[] newArray(int size) {
      return new SearchedPlaceInformation[size];
    }
  };
}
