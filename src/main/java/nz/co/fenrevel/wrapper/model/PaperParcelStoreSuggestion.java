/*
 * Parcels a StoreSuggestion as one int member id followed by four strings: store name, store path,
 * description and logo image URI. createFromParcel fills a new instance through setters in the
 * same order that writeToParcel emits the values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelStoreSuggestion {
  static final Parcelable.Creator<StoreSuggestion> CREATOR = new Parcelable.Creator<StoreSuggestion>() {
    public StoreSuggestion createFromParcel(Parcel source) {
        StoreSuggestion target = new StoreSuggestion();

        target.setMemberId(source.readInt());

        target.setStoreName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setStorePath(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setLogoImageUri(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        return target;
    }

    public StoreSuggestion[] newArray(int size) {
      return new StoreSuggestion[size];
    }
  };

  static void writeToParcel(StoreSuggestion value, Parcel dest, int flags) {
    // The member id goes first as a raw int with no null marker. The reader takes this first int
    // before any string, so it has to stay first on both sides.
    dest.writeInt(value.getMemberId());

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStoreName(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStorePath(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoImageUri(), dest, flags);
  }
}
