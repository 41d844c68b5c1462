/*
 * Turns a ListingsCollectionItem into a Parcel and back by writing its nine strings through the
 * library's string adapter and reading them back in the same order. That order is ribbonText,
 * ribbonTint, nowPrice, wasPrice, priceDescription, location and headerImage, then the inherited
 * title and destination. It differs from the constructor's argument order, so createFromParcel
 * reads into locals first and reorders them in the constructor call. Adding or moving a field
 * means changing both methods together, or every later value shifts.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({"all"})
final class PaperParcelListingsCollectionItem {
  static final Parcelable.Creator<ListingsCollectionItem> CREATOR =
      new Parcelable.Creator<ListingsCollectionItem>() {
      @Override
      public ListingsCollectionItem createFromParcel(Parcel parcel) {
        String ribbonText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String ribbonTint = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String nowPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String wasPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String priceDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String location = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String headerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        // Title and destination are read last because writeToParcel writes them last; reading them
        // earlier would put ribbonText's value into the title.
        String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
        return new ListingsCollectionItem(title, destination, ribbonText, ribbonTint, nowPrice, wasPrice, priceDescription, location, headerImage);
      }

      @Override
      public ListingsCollectionItem[] newArray(int size) {
        return new ListingsCollectionItem[size];
      }
    };

  static void writeToParcel(ListingsCollectionItem value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonText(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonTint(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNowPrice(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWasPrice(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPriceDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocation(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeaderImage(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), parcel, flags);
  }
}
