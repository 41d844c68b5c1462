/*
 * Turns a MapBounds into a Parcel and back by writing its top-left bound and then its bottom-right
 * bound, each through one shared GeographicLocation adapter. The CREATOR reads them back in that
 * same order and sets them on a new MapBounds, so writeToParcel and createFromParcel must change
 * together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelMapBounds {
  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<GeographicLocation>(null);

  static final Parcelable.Creator<MapBounds> CREATOR
      = new Parcelable.Creator<MapBounds>() {
    @Override
    public MapBounds createFromParcel(android.os.Parcel source) {
      // Reading order mirrors writeToParcel: the first location in the parcel is the top-left and
      // the second is the bottom-right. Changing the order on one side only would swap the two
      // corners without any error.
      GeographicLocation TOP_LEFT_BOUND = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      GeographicLocation BOTTOM_RIGHT_BOUND = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      MapBounds mapBounds = new MapBounds();
      mapBounds.setTopLeftBound(TOP_LEFT_BOUND);
      mapBounds.setBottomRightBound(BOTTOM_RIGHT_BOUND);
      return mapBounds;
    }

    @Override
    public MapBounds[] newArray(int size) {
      return new MapBounds[size];
    }
  };

  static void writeToParcel(MapBounds mapBounds, android.os.Parcel dest, int flags) {
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(mapBounds.getTopLeftBound(), dest, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(mapBounds.getBottomRightBound(), dest, flags);
  }
}
