/*
 * Turns a SearchSuggestion into Parcel data and back, so it can pass through Android's Parcelable
 * mechanism. writeToParcel writes its four lists in a fixed order: recent searches, then auto,
 * category and store suggestions. Each list goes through writeNullable with a list adapter. The
 * CREATOR reads them back with readNullable in that same order and fills a fresh instance through
 * setters. Both sides share the static adapters, and their order must stay identical because a
 * Parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSearchSuggestion {

  /**
   * Each list adapter wraps an element adapter. Strings use the library's STRING_ADAPTER, and each
   * suggestion type gets its own ParcelableAdapter, which the matching list adapter applies to
   * every element.
   */
  final static TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(STRING_ADAPTER);
  final static TypeAdapter<AutoSuggestion> AUTO_SUGGESTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AutoSuggestion>(null);
  final static TypeAdapter<List<AutoSuggestion>> AUTO_SUGGESTION_LIST_ADAPTER =
      new ListAdapter<AutoSuggestion>(AUTO_SUGGESTION_PARCELABLE_ADAPTER);
  final static TypeAdapter<CategorySuggestion> CATEGORY_SUGGESTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CategorySuggestion>(null);
  final static TypeAdapter<List<CategorySuggestion>> CATEGORY_SUGGESTION_LIST_ADAPTER =
      new ListAdapter<CategorySuggestion>(CATEGORY_SUGGESTION_PARCELABLE_ADAPTER);
  final static TypeAdapter<StoreSuggestion> STORE_SUGGESTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<StoreSuggestion>(null);
  final static TypeAdapter<List<StoreSuggestion>> STORE_SUGGESTION_LIST_ADAPTER =
      new ListAdapter<StoreSuggestion>(STORE_SUGGESTION_PARCELABLE_ADAPTER);

  /**
   * value must not be null, since its getters are called without a check. Every list is written
   * through writeNullable, and the reader pairs each one with readNullable.
   */
  static void writeToParcel(SearchSuggestion value, Parcel dest, int flags) {
    Utils.writeNullable(value.getRecentSearches(), dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getAutoSuggestions(), dest, flags, AUTO_SUGGESTION_LIST_ADAPTER);
    Utils.writeNullable(value.getCategorySuggestions(), dest, flags, CATEGORY_SUGGESTION_LIST_ADAPTER);
    Utils.writeNullable(value.getStoreSuggestions(), dest, flags, STORE_SUGGESTION_LIST_ADAPTER);
  }

  final static Parcelable.Creator<SearchSuggestion> CREATOR = new Parcelable.Creator<SearchSuggestion>() {

    @Override
    public SearchSuggestion createFromParcel(Parcel source) {
      // The reads follow the write order exactly. Swapping, say, the auto and category reads would
      // hand each adapter the other's bytes and corrupt or break the result.
      List<String> recentSearches = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<AutoSuggestion> autoSuggestions = Utils.readNullable(source, AUTO_SUGGESTION_LIST_ADAPTER);
      List<CategorySuggestion> categorySuggestions = Utils.readNullable(source, CATEGORY_SUGGESTION_LIST_ADAPTER);
      List<StoreSuggestion> storeSuggestions = Utils.readNullable(source, STORE_SUGGESTION_LIST_ADAPTER);
      SearchSuggestion value = new SearchSuggestion();
      value.setRecentSearches(recentSearches);
      value.setAutoSuggestions(autoSuggestions);
      value.setCategorySuggestions(categorySuggestions);
      value.setStoreSuggestions(storeSuggestions);
      return value;
    }

    @Override
    public SearchSuggestion[] newArray(int size) {
      return new SearchSuggestion[size];
    }
  };
}
