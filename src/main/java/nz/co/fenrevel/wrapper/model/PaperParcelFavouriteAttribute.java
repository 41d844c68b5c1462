/*
 * Flattens a FavouriteAttribute into a Parcel as seven strings followed by a RequestError. CREATOR
 * reads the same eight values in the same order into locals, then fills a new FavouriteAttribute
 * through its setters. Because the values are held in locals first, the setter calls may come in
 * any order, but the reads may not.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelFavouriteAttribute {

  /**
   * Adapter for the RequestError carried with each attribute. writeToParcel writes the error last,
   * so CREATOR must read it after all seven strings.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FavouriteAttribute> CREATOR = new Parcelable.Creator<FavouriteAttribute>() {
    public FavouriteAttribute createFromParcel(Parcel source) {
      String name = STRING_ADAPTER.readFromParcel(source);
      String displayName = STRING_ADAPTER.readFromParcel(source);
      String value = STRING_ADAPTER.readFromParcel(source);
      String searchParameterName = STRING_ADAPTER.readFromParcel(source);
      String displayValue = STRING_ADAPTER.readFromParcel(source);
      // The request, errorDescription and error values follow the attribute's own fields. They
      // come in the same relative order as in the other model parcel classes in this package.
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      FavouriteAttribute model = new FavouriteAttribute();
      model.setName(name);
      model.setDisplayName(displayName);
      model.setValue(value);
      model.setSearchParameterName(searchParameterName);
      model.setDisplayValue(displayValue);
      model.setRequest(request);
      model.setErrorDescription(errorDescription);
      model.setError(error);
      return model;
    }

    public FavouriteAttribute[] newArray(int size) {
      return new FavouriteAttribute[size];
    }
  };

  static void writeToParcel(FavouriteAttribute model, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(model.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getDisplayName(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getValue(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getSearchParameterName(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getDisplayValue(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(model.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(model.getError(), dest, flags);
  }

}
