/*
 * Parcels one page of favourite sellers together with the result of the request that produced it.
 * The layout is three paging ints, then a nullable list of FavouriteSeller, then the request and
 * error-description strings, and finally a RequestError. Each list element goes through a
 * parcelable adapter, so the list's bytes also depend on FavouriteSeller's own parcel format.
 * createFromParcel must read these values in exactly the order writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFavouriteSellersContainer {

  /**
   * Static fields initialise in textual order, so this element adapter must stay above the list
   * adapter that is built from it; otherwise ListAdapter would receive null.
   */
  static final TypeAdapter<FavouriteSeller> FAVOURITE_SELLER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FavouriteSeller>> FAVOURITE_SELLER_LIST_ADAPTER =
      new ListAdapter<>(FAVOURITE_SELLER_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * {@link Creator} compliment of {@link FavouriteSellersContainer} class.
   */
  static final Parcelable.Creator<FavouriteSellersContainer> CREATOR =
      new Parcelable.Creator<FavouriteSellersContainer>() {
        @Override
        public FavouriteSellersContainer createFromParcel(Parcel source) {
          // The paging values are primitives read in order: total count, page, page size. All
          // three are ints, so swapping two of them raises no error and just exchanges their
          // values silently.
          int totalCount = source.readInt();
          int page = source.readInt();
          int pageSize = source.readInt();
          // The list is read with readNullable to match the writeNullable call in writeToParcel.
          List<FavouriteSeller> favouriteSellers =
              Utils.readNullable(source, FAVOURITE_SELLER_LIST_ADAPTER);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The error is read last, directly through its parcelable adapter, mirroring the final
          // write.
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

          // Values are applied through setters only after the whole stream has been consumed.
          FavouriteSellersContainer result = new FavouriteSellersContainer();
          result.setTotalCount(totalCount);
          result.setPage(page);
          result.setPageSize(pageSize);
          result.setFavouriteSellers(favouriteSellers);
          result.setRequest(request);
          result.setErrorDescription(errorDescription);
          result.setError(error);
          return result;
        }

        @Override
        public FavouriteSellersContainer[] newArray(int size) {
          return new FavouriteSellersContainer[size];
        }
      };

  /**
   * The write order here is the contract that createFromParcel depends on.
   */
  static void writeToParcel(FavouriteSellersContainer $this$writeToParcel, Parcel dest, int flags) {
    dest.writeInt($this$writeToParcel.getTotalCount());
    dest.writeInt($this$writeToParcel.getPage());
    dest.writeInt($this$writeToParcel.getPageSize());
    // The list goes through the nullable helper, while the error at the end does not, and each
    // side must use the same form.
    Utils.writeNullable($this$writeToParcel.getFavouriteSellers(), dest, flags,
        FAVOURITE_SELLER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }
}
