/*
 * Holds a min and a max choice for a search parameter whose options form an ordered list, and
 * turns them into a label and query entries. Both choices are stored as option strings and
 * converted to indices through SearchParameterUtil on every call. Index 0 is treated as "no bound"
 * by both getDisplayString and toQueryMap.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.jobs.util.SearchParameterUtil;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * Represents a {@link SearchParameter} that has a value range (i.e. a min and a max value)
 */
@JsonTypeName("SearchParameterRangeInfo")
public class SearchParameterRangeInfo extends AttributeInfo {
    /**
     * Null means nothing was chosen, which getMinIndex and getMaxIndex report as index 0.
     */
    protected String minOption;
    protected String maxOption;
    protected SearchParameter searchParameter;

    SearchParameterRangeInfo() {}

    public SearchParameterRangeInfo(SearchParameter searchParameter) {
        this.searchParameter = searchParameter;
    }

    @Override
    public String getDisplayString(String noValueDefault) {
        // Negative indices are clamped to 0, and option 0 is always read, so the options list must
        // not be empty. With options [Any, 30k, 40k]: min 1 and max 0 gives "30k or more", min 0
        // and max 2 gives "40k or less", min 1 and max 2 gives "30k to 40k", and both 0 gives
        // "Any".
        final int minIndex = Math.max(getMinIndex(), 0);
        final int maxIndex = Math.max(getMaxIndex(), 0);

        final String minString = searchParameter.getOptions().get(minIndex).getDisplay();
        final String maxString = searchParameter.getOptions().get(maxIndex).getDisplay();

        if (minIndex == maxIndex) {
            return minString;
        } else if (minIndex >= 0 && maxIndex == 0) {
            return minString + " or more";
        } else if (minIndex == 0 && maxIndex >= 0) {
            // An upper option shown as "Voluntary", in any letter case, is returned on its own
            // with no " or less".
            if ("Voluntary".equalsIgnoreCase(maxString)) {
                return maxString;
            } else {
                return maxString + " or less";
            }
        } else {
            return minString + " to " + maxString;
        }
    }

    @Override
    public String getSearchParameterName() {
        return searchParameter.getName();
    }

    public String getMinOption() {
        return minOption;
    }

    public void setMinOption(String minOption) {
        this.minOption = minOption;
    }

    public String getMaxOption() {
        return maxOption;
    }

    public void setMaxOption(String maxOption) {
        this.maxOption = maxOption;
    }

    public int getMinIndex() {
        return minOption != null ? SearchParameterUtil.getSelectedOptionIndex(searchParameter, minOption) : 0;
    }

    public int getMaxIndex() {
        return maxOption != null ? SearchParameterUtil.getSelectedOptionIndex(searchParameter, maxOption) : 0;
    }

    @Override
    public SearchParameter getSearchParameter() {
        return searchParameter;
    }

    /**
     * The chosen options stay stored as strings, so their indices are looked up again in the new
     * list on the next call.
     */
    public void setSearchParameterValues(List<AttributeOption> values) {
        searchParameter.setOptions(values);
    }

    @Override
    public HashMap<String, String> toQueryMap() {
        final int minIndex = getMinIndex();
        final int maxIndex = getMaxIndex();
        final HashMap<String, String> map = new HashMap<>();

        // For an int, this holds only for indices above 0. A bound at option 0, an unset bound or
        // a negative index adds no entry. With min 2 and max 0, the map holds only the lower-bound
        // name mapped to option 2's value.
        if (minIndex > -1 && minIndex != 0) {
            map.put(searchParameter.getLowerBoundName(), searchParameter.getOptions().get(minIndex).getValue());
        }

        if (maxIndex > -1 && maxIndex != 0) {
            map.put(searchParameter.getUpperBoundName(), searchParameter.getOptions().get(maxIndex).getValue());
        }

        return map;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SearchParameterRangeInfo> CREATOR = PaperParcelSearchParameterRangeInfo.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchParameterRangeInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
