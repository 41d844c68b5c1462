/*
 * Flattens a HomeFeedItem into a Parcel and rebuilds it from one. writeToParcel emits the event
 * type, display name, placeholder flag and URL parameter list in that order, and
 * CREATOR.createFromParcel reads them back in the same order before calling the four-argument
 * constructor. The static adapters serve both directions, and the list adapter hands each element
 * to the UrlParameter adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelHomeFeedItem {
  static final TypeAdapter<HomeFeedEventType> HOME_FEED_EVENT_TYPE_ENUM_ADAPTER = new EnumAdapter<>(HomeFeedEventType.class);

  static final TypeAdapter<UrlParameter> URL_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<UrlParameter>> URL_PARAMETER_LIST_ADAPTER = new ListAdapter<>(URL_PARAMETER_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<HomeFeedItem> CREATOR = new Parcelable.Creator<HomeFeedItem>() {
    @Override
    public HomeFeedItem createFromParcel(Parcel source) {
      HomeFeedEventType type = HOME_FEED_EVENT_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and any value
      // other than 1 reads back as false.
      boolean placeholder1 = source.readInt() == 1;
      List<UrlParameter> urlParameters = Utils.readNullable(source, URL_PARAMETER_LIST_ADAPTER);
      return new HomeFeedItem(type, displayName, placeholder1, urlParameters);
    }

    @Override
    public HomeFeedItem[] newArray(int size) {
      return new HomeFeedItem[size];
    }
  };

  static void writeToParcel(HomeFeedItem value, Parcel dest, int flags) {
    HOME_FEED_EVENT_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    dest.writeInt(value.isPlaceholder() ? 1 : 0);
    // The list is written inside the nullable wrapper, so createFromParcel must read it through
    // Utils.readNullable with the same adapter.
    Utils.writeNullable(value.getUrlParameters(), dest, flags, URL_PARAMETER_LIST_ADAPTER);
  }
}
