/*
 * Round-trips an ImageDefinitionType through a Parcel as five strings, one for each of dpi, hdpi,
 * xhdpi, xxhdpi and xxxhdpi, in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelImageDefinitionType {
  static final Parcelable.Creator<ImageDefinitionType> CREATOR = new Parcelable.Creator<ImageDefinitionType>() {
    @Override
    public ImageDefinitionType createFromParcel(Parcel source) {
      // This creator builds an empty instance first and fills it through setters, so each setter
      // call must consume the string written by the matching getter in writeToParcel.
      ImageDefinitionType value = new ImageDefinitionType();
      value.setDpi(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setHdpi(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setXhdpi(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setXxhdpi(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setXxxhdpi(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override
    public ImageDefinitionType[] newArray(int size) {
      return new ImageDefinitionType[size];
    }
  };

  /**
   * The write order here defines the layout of the Parcel. Adding a field means adding a line at
   * the same position in createFromParcel.
   */
  static void writeToParcel(ImageDefinitionType value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDpi(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHdpi(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getXhdpi(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getXxhdpi(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getXxxhdpi(), dest, flags);
  }
}
