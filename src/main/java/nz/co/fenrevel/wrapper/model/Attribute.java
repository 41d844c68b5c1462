/*
 * An attribute definition with a name, display name, numeric type code, value range, option and
 * unit lists, a required-for-sell flag and a group name. type and maxStringLength are boxed
 * Integers and stay null when absent. The list getters lazily replace a null list with an empty
 * one. Parcel writing and the CREATOR delegate to PaperParcelAttribute.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class Attribute implements Parcelable {

    private String name;
    private String displayName;
    private Integer type;
    private AttributeRange range;
    private Integer maxStringLength;
    private List<AttributeOption> options;
    private List<AttributeUnit> units;
    private boolean isRequiredForSell;
    private String groupName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public AttributeRange getRange() {
        return range;
    }

    public void setRange(AttributeRange range) {
        this.range = range;
    }

    public Integer getMaxStringLength() {
        return maxStringLength;
    }

    public void setMaxStringLength(Integer maxStringLength) {
        this.maxStringLength = maxStringLength;
    }

    public List<AttributeOption> getOptions() {
        // The getter stores Collections.emptyList in place of null, so callers never get null.
        // That empty list is immutable, so add on it throws UnsupportedOperationException. A list
        // passed to setOptions is returned as it is.
        if (options == null) {
            options = Collections.emptyList();
        }

        return options;
    }

    public void setOptions(List<AttributeOption> options) {
        this.options = options;
    }

    public List<AttributeUnit> getUnits() {
        // Same lazy empty-list rule as getOptions: never null, and immutable when nothing was set.
        if (units == null) {
            units = Collections.emptyList();
        }

        return units;
    }

    public void setUnits(List<AttributeUnit> units) {
        this.units = units;
    }

    public boolean isRequiredForSell() {
        return isRequiredForSell;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setIsRequiredForSell(Boolean required) {
        isRequiredForSell = required;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAttribute.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attribute> CREATOR = PaperParcelAttribute.CREATOR;
}
