/*
 * Holds the chosen values for one search parameter as an ordered list of option strings.
 * `toQueryMap` joins them with commas under the parameter's name for `SearchInfo` to merge into
 * its query. Parceling is handed to `PaperParcelSearchParameterInfo`, which writes the parameter
 * and then the option list.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.wrapper.model.SearchParameter;

@JsonTypeName("SearchParameterInfo")
public class SearchParameterInfo extends AttributeInfo {
    /**
     * Final so that every setter replaces contents instead of the list itself; a list returned by
     * `getSelectedOptions` stays live.
     */
    protected final List<String> selectedOptions = new ArrayList<>();
    protected SearchParameter searchParameter;

    /**
     * Leaves `searchParameter` null, so name and display lookups would fail until it is set.
     */
    SearchParameterInfo() {
    }

    public SearchParameterInfo(SearchParameter searchParameter) {
        this.searchParameter = searchParameter;
    }

    public boolean hasSelectedOptions() {
        return !selectedOptions.isEmpty();
    }

    /**
     * The fallback is returned when the display name is null or empty, or when nothing is
     * selected. Example: display name "Salary" with no options returns the fallback.
     */
    public String getDisplayString(final String fallbackDisplayString) {
        final String displayString = searchParameter.getDisplayName();
        if (displayString == null || displayString.isEmpty() || selectedOptions.isEmpty()) {
            return fallbackDisplayString;
        }
        return displayString;
    }

    public String getSearchParameterName() {
        return searchParameter.getName();
    }

    public SearchParameter getSearchParameter() {
        return searchParameter;
    }

    public List<String> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(final String... values) {
        selectedOptions.clear();
        for (final String value : values) {
            selectedOptions.add(value);
        }
    }

    public void setSelectedOptions(List<String> newList) {
        selectedOptions.clear();
        selectedOptions.addAll(newList);
    }


    public void addSelectedOption(final String newValue) {
        selectedOptions.add(newValue);
    }

    public void clearSelectedOptions() {
        selectedOptions.clear();
    }

    public HashMap<String, String> toQueryMap() {
        HashMap<String, String> queryMap = new HashMap<>();
        // Example: options "a" and "b" give "a,b". An empty list still puts an empty string, which
        // `SearchInfo.toSearchString` then skips.
        queryMap.put(searchParameter.getName(), TextUtils.join(",", selectedOptions));
        return queryMap;
    }

    /**
     * Shared with the helper class, so reading and writing follow one field order.
     */
    public static final Parcelable.Creator<SearchParameterInfo> CREATOR = PaperParcelSearchParameterInfo.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchParameterInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
