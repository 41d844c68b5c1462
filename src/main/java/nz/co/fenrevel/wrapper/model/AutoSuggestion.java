/*
 * A mutable pair of search term and category id with value equality, so instances can be compared
 * and hashed by content, and written to an Android Parcel through the PaperParcel-generated
 * PaperParcelAutoSuggestion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class AutoSuggestion implements Parcelable {
  public static final Creator<AutoSuggestion> CREATOR = PaperParcelAutoSuggestion.CREATOR;

  private String searchTerm;
  private int categoryId;

  public int getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public String getSearchTerm() {
    return searchTerm;
  }

  public void setSearchTerm(String searchTerm) {
    this.searchTerm = searchTerm;
  }

  /**
   * Equal only when both the category id and the search term match; two null search terms count as
   * equal, but a null and a non-null one do not.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AutoSuggestion that = (AutoSuggestion) o;

    if (categoryId != that.categoryId) return false;
    if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
      return false;
    }

    return true;
  }

  /**
   * Combines the same two fields that equals compares; for a null search term and categoryId 5 the
   * result is 31 * 0 + 5 = 5.
   */
  @Override public int hashCode() {
    int result = searchTerm != null ? searchTerm.hashCode() : 0;
    result = 31 * result + categoryId;
    return result;
  }

  @Override public String toString() {
    return "AutoSuggestion{" +
        "searchTerm='" + searchTerm + '\'' +
        ", categoryId=" + categoryId +
        '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelAutoSuggestion.writeToParcel(this, dest, flags);
  }
}
