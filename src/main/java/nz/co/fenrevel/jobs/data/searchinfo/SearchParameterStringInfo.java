/*
 * Holds one free-text value for a search parameter, plus a separate label for display. The value
 * is sent under the parameter's name as a one-entry query map.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.HashMap;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * Represents a {@link SearchParameter} that holds a single string value
 */
@JsonTypeName("SearchParameterStringInfo")
public class SearchParameterStringInfo extends AttributeInfo {
    protected String value;
    protected String displayValue;
    protected SearchParameter searchParameter;

    SearchParameterStringInfo() {}

    public SearchParameterStringInfo(SearchParameter searchParameter) {
        this.searchParameter = searchParameter;
    }

    @Override
    public String getDisplayString(String noValueDefault) {
        // When StringUtil.isEmpty reports the value empty, the caller's default is returned.
        // Otherwise displayValue is returned; it is set independently and is still null if
        // setDisplayValue was never called.
        if (StringUtil.isEmpty(value)) {
            return noValueDefault;
        } else {
            return displayValue;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public String getSearchParameterName() {
        return searchParameter.getName();
    }

    @Override
    public SearchParameter getSearchParameter() {
        return searchParameter;
    }

    @Override
    public HashMap<String, String> toQueryMap() {
        final HashMap<String, String> map = new HashMap<>();

        // The entry is added even when value is null or empty, so the map always holds exactly one
        // key.
        map.put(searchParameter.getName(), value);

        return map;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SearchParameterStringInfo> CREATOR = PaperParcelSearchParameterStringInfo.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchParameterStringInfo.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
