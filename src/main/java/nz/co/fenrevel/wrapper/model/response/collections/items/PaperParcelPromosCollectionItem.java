/*
 * Parcels a PromosCollectionItem as four strings in the order headerImage, subtitle, title,
 * destination, and reads them back in that same order before passing them to the constructor,
 * whose order is title, destination, headerImage, subtitle. The two methods must stay in step,
 * since a Parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"all"})
final class PaperParcelPromosCollectionItem {
  static final Parcelable.Creator<PromosCollectionItem> CREATOR =
      new Parcelable.Creator<PromosCollectionItem>() {
      @Override
      public PromosCollectionItem createFromParcel(Parcel parcel) {
        String headerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        return new PromosCollectionItem(title, destination, headerImage, subtitle);
      }

      @Override
      public PromosCollectionItem[] newArray(int size) {
        return new PromosCollectionItem[size];
      }
    };

  // Any change to this sequence must be mirrored in createFromParcel above, or the four strings
  // land in the wrong fields.
  static void writeToParcel(PromosCollectionItem value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeaderImage(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), parcel, flags);
  }
}
