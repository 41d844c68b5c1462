/*
 * Holds a list of search parameters and a list of sort options that can be passed between Android
 * components, either by Java serialization or through a Parcel. writeToParcel writes the two lists
 * in a fixed order, and the Parcel constructor reads them back in that order into new ArrayLists.
 */
package nz.co.fenrevel.jobs.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchParameter;

public class SearchMetadata implements Serializable, Parcelable {
  /**
   * Leaves both lists null, so the getters return null until another constructor is used.
   */
  public SearchMetadata() {

  }
  /**
   * Stores the given lists without copying them, so the caller's later changes show through the
   * getters.
   */
  public SearchMetadata(List<SearchParameter> searchParameter, ArrayList<SortOption> sortOptions){
    this.searchParameters = searchParameter;
    this.sortOptions = sortOptions;
  }
  public List<SearchParameter> getSearchParameters() {
    return searchParameters;
  }

  public ArrayList<SortOption> getSortOptions() {
    return sortOptions;
  }

  private List<SearchParameter> searchParameters;
  private ArrayList<SortOption> sortOptions;

  public static final Creator<SearchMetadata> CREATOR = new Creator<SearchMetadata>() {
    @Override
    public SearchMetadata createFromParcel(Parcel in) {
      return new SearchMetadata(in);
    }

    @Override
    public SearchMetadata[] newArray(int size) {
      return new SearchMetadata[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(searchParameters);
    dest.writeList(sortOptions);
  }

  protected SearchMetadata(Parcel in) {
    this.searchParameters = new ArrayList<SearchParameter>();
    // The class loaders let Parcel rebuild each element's type. The reads must follow the same
    // order as writeToParcel: parameters first, then sort options.
    in.readList(this.searchParameters, SearchParameter.class.getClassLoader());
    this.sortOptions = new ArrayList<SortOption>();
    in.readList(this.sortOptions, SortOption.class.getClassLoader());
  }
}
