/*
 * Converts a FavouriteCategoriesContainer to and from a Parcel. writeToParcel writes three ints,
 * the category list, two strings and a RequestError, in that order. CREATOR reads the same
 * sequence into locals and applies the values through setters on a new container, and each
 * category in the list passes through the per-element Parcelable adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

final class PaperParcelFavouriteCategoriesContainer {

  /**
   * Per-element adapter that FAVOURITE_CATEGORY_LIST_ADAPTER wraps, so every FavouriteCategory in
   * the list is written and read through it. It is declared first because static fields initialise
   * in textual order and the list adapter's initialiser refers to it.
   */
  static final TypeAdapter<FavouriteCategory> FAVOURITE_CATEGORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FavouriteCategory>> FAVOURITE_CATEGORY_LIST_ADAPTER =
      new ListAdapter<>(FAVOURITE_CATEGORY_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FavouriteCategoriesContainer> CREATOR =
      new Parcelable.Creator<FavouriteCategoriesContainer>() {
        public FavouriteCategoriesContainer createFromParcel(Parcel source) {
          // The three ints come first, in exactly this order. If the page and pageSize reads were
          // swapped, a container written with page 2 and pageSize 20 would come back with page 20
          // and pageSize 2.
          int totalCount = source.readInt();
          int page = source.readInt();
          int pageSize = source.readInt();
          // The list is read through readNullable, matching writeNullable in writeToParcel, so the
          // parcel can also carry a null list.
          List<FavouriteCategory> favouriteCategories =
              readNullable(source, FAVOURITE_CATEGORY_LIST_ADAPTER);
          String request = STRING_ADAPTER.readFromParcel(source);
          String errorDescription = STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          FavouriteCategoriesContainer model = new FavouriteCategoriesContainer();
          model.setTotalCount(totalCount);
          model.setPage(page);
          model.setPageSize(pageSize);
          model.setFavouriteCategories(favouriteCategories);
          model.setRequest(request);
          model.setErrorDescription(errorDescription);
          model.setError(error);
          return model;
        }

        public FavouriteCategoriesContainer[] newArray(int size) {
          return new FavouriteCategoriesContainer[size];
        }
      };

  static void writeToParcel(FavouriteCategoriesContainer model, Parcel dest, int flags) {
    dest.writeInt(model.getTotalCount());
    dest.writeInt(model.getPage());
    dest.writeInt(model.getPageSize());
    writeNullable(model.getFavouriteCategories(), dest, flags, FAVOURITE_CATEGORY_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(model.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(model.getError(), dest, flags);
  }

}
