/*
 * Parcels an AutoSuggestion as its search term then its category id. One is rebuilt by reading the
 * two values in that order and applying both through setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelAutoSuggestion {

  @SuppressWarnings("unused")
  static final Creator<AutoSuggestion> CREATOR = new Creator<AutoSuggestion>() {
    @Override public AutoSuggestion createFromParcel(Parcel source) {
      String searchTerm = STRING_ADAPTER.readFromParcel(source);
      // categoryId is a primitive int written with writeInt, so it has no null form and is read
      // back directly without an adapter.
      int categoryId = source.readInt();
      AutoSuggestion autoSuggestion = new AutoSuggestion();
      autoSuggestion.setSearchTerm(searchTerm);
      autoSuggestion.setCategoryId(categoryId);
      return autoSuggestion;
    }

    @Override public AutoSuggestion[] newArray(int size) {
      return new AutoSuggestion[size];
    }
  };

  static void writeToParcel(AutoSuggestion value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getSearchTerm(), dest, flags);
    dest.writeInt(value.getCategoryId());
  }
}
