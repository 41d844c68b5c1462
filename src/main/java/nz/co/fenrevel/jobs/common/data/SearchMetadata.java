/*
 * Holds the search parameters and sort options that go with a search, and can travel as
 * Java-serialized data or through an Android Parcel. writeToParcel writes the parameter list and
 * then the sort list, and the Parcel constructor reads them back in that same order into fresh
 * ArrayLists; the CREATOR hands each incoming parcel to that constructor.
 */
package nz.co.fenrevel.jobs.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchParameter;

public class SearchMetadata implements Serializable, Parcelable {
    private List<SearchParameter> searchParameters;
    private ArrayList<SortOption> sortOptions;

    public SearchMetadata() {
    }

    public SearchMetadata(List<SearchParameter> searchParameters, ArrayList<SortOption> sortOptions) {
        this.searchParameters = searchParameters;
        this.sortOptions = sortOptions;
    }

    public List<SearchParameter> getSearchParameters() {
        return searchParameters;
    }

    public ArrayList<SortOption> getSortOptions() {
        return sortOptions;
    }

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
        this.searchParameters = new ArrayList<>();
        // Each read passes the element class's loader so stored items can be rebuilt, and must
        // mirror the write order in writeToParcel or the two lists would be swapped.
        in.readList(searchParameters, SearchParameter.class.getClassLoader());
        this.sortOptions = new ArrayList<>();
        in.readList(sortOptions, SortOption.class.getClassLoader());
    }

    public static final Creator<SearchMetadata> CREATOR = new Creator<SearchMetadata>() {
        @Override
        public SearchMetadata createFromParcel(Parcel source) {
            return new SearchMetadata(source);
        }

        @Override
        public SearchMetadata[] newArray(int size) {
            return new SearchMetadata[size];
        }
    };
}
