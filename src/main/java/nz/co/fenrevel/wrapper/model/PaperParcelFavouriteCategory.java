/*
 * Serializes a FavouriteCategory as nine strings, a CollectionContainer of FavouriteAttribute
 * values, two more strings and a RequestError, thirteen values in all. CREATOR reads them back in
 * the same order before setting them on a new FavouriteCategory. The attributes container is
 * nested and goes through its own Parcelable form.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelFavouriteCategory {

  /**
   * Adapter for CollectionContainer<FavouriteAttribute>, built with a null creator. The type
   * argument is erased at runtime, so nothing in this adapter checks that the container really
   * holds FavouriteAttribute values.
   */
  static final TypeAdapter<CollectionContainer<FavouriteAttribute>> FAVOURITE_ATTRIBUTE_COLLECTION_CONTAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FavouriteCategory> CREATOR = new Parcelable.Creator<FavouriteCategory>() {
    public FavouriteCategory createFromParcel(Parcel source) {
      // Nine plain strings lead the parcel, each read with STRING_ADAPTER into a local that feeds
      // the matching setter. Because they share one type, a misordered read still compiles but
      // would put, for example, the category name into categoryPath.
      String emailOptions = STRING_ADAPTER.readFromParcel(source);
      String favouriteId = STRING_ADAPTER.readFromParcel(source);
      String option = STRING_ADAPTER.readFromParcel(source);
      String categoryPath = STRING_ADAPTER.readFromParcel(source);
      String categoryName = STRING_ADAPTER.readFromParcel(source);
      String category = STRING_ADAPTER.readFromParcel(source);
      String categoryId = STRING_ADAPTER.readFromParcel(source);
      String searchApi = STRING_ADAPTER.readFromParcel(source);
      String searchString = STRING_ADAPTER.readFromParcel(source);
      CollectionContainer<FavouriteAttribute> attributes =
          FAVOURITE_ATTRIBUTE_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The model is built only after every read has finished, so the order of the setter calls
      // below has no effect on the parcel layout.
      FavouriteCategory model = new FavouriteCategory();
      model.setEmailOptions(emailOptions);
      model.setFavouriteId(favouriteId);
      model.setOption(option);
      model.setCategoryPath(categoryPath);
      model.setCategoryName(categoryName);
      model.setCategory(category);
      model.setCategoryId(categoryId);
      model.setSearchApi(searchApi);
      model.setSearchString(searchString);
      model.setAttributes(attributes);
      model.setRequest(request);
      model.setErrorDescription(errorDescription);
      model.setError(error);
      return model;
    }

    public FavouriteCategory[] newArray(int size) {
      return new FavouriteCategory[size];
    }
  };

  static void writeToParcel(FavouriteCategory model, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(model.getEmailOptions(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getFavouriteId(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getOption(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getCategoryPath(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getCategoryName(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getCategory(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getCategoryId(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getSearchApi(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getSearchString(), dest, flags);
    // The attributes container sits between searchString and request, the same slot from which
    // CREATOR reads it.
    FAVOURITE_ATTRIBUTE_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(model.getAttributes(),
        dest, flags);
    STRING_ADAPTER.writeToParcel(model.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(model.getError(), dest, flags);
  }

}
