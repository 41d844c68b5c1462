/*
 * Parcels a Breadcrumb as five strings and rebuilds it by reading them in the same order and
 * passing them to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelBreadcrumb {

  @SuppressWarnings("unused")
  static final Creator<Breadcrumb> CREATOR = new Creator<Breadcrumb>() {
    @Override public Breadcrumb createFromParcel(Parcel source) {
      String displayName = STRING_ADAPTER.readFromParcel(source);
      String canonicalPath = STRING_ADAPTER.readFromParcel(source);
      String canonicalPathFragment = STRING_ADAPTER.readFromParcel(source);
      String name = STRING_ADAPTER.readFromParcel(source);
      String value = STRING_ADAPTER.readFromParcel(source);
      // The order displayName, canonicalPath, canonicalPathFragment, name, value must follow the
      // writes in writeToParcel. Every argument is a String, so a swap would go unnoticed at
      // compile time and only show up as exchanged values after a round trip.
      return new Breadcrumb(displayName, canonicalPath, canonicalPathFragment, name, value);
    }

    @Override public Breadcrumb[] newArray(int size) {
      return new Breadcrumb[size];
    }
  };

  static void writeToParcel(Breadcrumb value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCanonicalPath(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCanonicalPathFragment(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
  }
}
