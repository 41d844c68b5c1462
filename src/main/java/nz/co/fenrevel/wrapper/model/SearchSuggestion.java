/*
 * Holds the four groups of suggestions for a search: recent search strings and lists of auto,
 * category and store suggestion objects. It is filled through its setters and passed between
 * Android components as a Parcelable, with both writing and the CREATOR handed to
 * PaperParcelSearchSuggestion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class SearchSuggestion implements Parcelable {

   public static final Parcelable.Creator<SearchSuggestion> CREATOR = PaperParcelSearchSuggestion.CREATOR;

	/**
	 * Each list stays null until its setter is called, and getters return the stored list itself,
	 * so callers share one list with this object.
	 */
	private List<String> recentSearches;
	private List<AutoSuggestion> autoSuggestions;
	private List<CategorySuggestion> categorySuggestions;
	private List<StoreSuggestion> storeSuggestions;

	public SearchSuggestion() {
	}

	public List<String> getRecentSearches() {
		return recentSearches;
	}

	public void setRecentSearches(List<String> recentSearches) {
		this.recentSearches = recentSearches;
	}

	public List<AutoSuggestion> getAutoSuggestions() {
		return autoSuggestions;
	}

	public void setAutoSuggestions(List<AutoSuggestion> autoSuggestions) {
		this.autoSuggestions = autoSuggestions;
	}

	public List<CategorySuggestion> getCategorySuggestions() {
		return categorySuggestions;
	}

	public void setCategorySuggestions(List<CategorySuggestion> categorySuggestions) {
		this.categorySuggestions = categorySuggestions;
	}

	public List<StoreSuggestion> getStoreSuggestions() {
		return storeSuggestions;
	}

	public void setStoreSuggestions(List<StoreSuggestion> storeSuggestions) {
		this.storeSuggestions = storeSuggestions;
	}

	@Override
	public String toString() {
		// Each list prints through its own toString, and string concatenation turns a null list
		// into the text "null".
		return "SearchSuggestion{" +
			"recentSearches=" + recentSearches +
			", autoSuggestions=" + autoSuggestions +
			", categorySuggestions=" + categorySuggestions +
			", storeSuggestions=" + storeSuggestions +
			'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelSearchSuggestion.writeToParcel(this, dest, flags);
	}

   @Override
   public int describeContents() {
      return 0;
   }


}
