/*
 * A category suggestion with an id, a name and the names of its ancestors, held in package-private
 * fields and Parcelable through PaperParcelCategorySuggestion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class CategorySuggestion implements Parcelable {
  public static final Creator<CategorySuggestion> CREATOR = PaperParcelCategorySuggestion.CREATOR;

  int id;
  String name;
  List<String> ancestorsNames;

  @Override public String toString() {
    return "CategorySuggestion{" +
        "id=" + id +
        ", name='" + name + '\'' +
        ", ancestorsNames=" + ancestorsNames +
        '}';
  }

  /**
   * Identity is the id alone: suggestions with the same id but different names or ancestors are
   * equal, and hashCode returns the id, so hash sets and maps keep one entry per id.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CategorySuggestion that = (CategorySuggestion) o;

    return id == that.id;
  }

  @Override public int hashCode() {
    return id;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCategorySuggestion.writeToParcel(this, dest, flags);
  }
}
