/*
 * Describes one search option: its names, value type, optional range bound names, whether several
 * values may be chosen, exclusion and dependency data, and the AttributeOption values on offer.
 * Instances come either from the no-argument constructor plus setters or from Builder, whose build
 * feeds a private all-fields constructor. The option list and a cached display-to-value map are
 * linked: setOptions and addOption clear the cache, and getOptionsMap rebuilds it from the list on
 * the next read and hands back a copy. Type codes convert to and from JSON integers, and
 * parcelling is delegated to PaperParcelSearchParameter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import paperparcel.PaperParcel;

/**
 * Represents the values available for a search option.
 */
@PaperParcel
public class SearchParameter implements Parcelable {

    /**
     * Fields with no setter here (dependentOn, externalOptionsKey, dependentOnValues,
     * displaySuggested and displayValue) always reach build as null or false. Set them on the
     * built object when they are needed.
     */
    public static class Builder {
        private String displayName;
        private String name;
        private String lowerBoundName;
        private String upperBoundName;
        private Type type;
        private boolean allowsMultipleValues;
        private String mutualExclusionGroup;
        private List<AttributeOption> options;
        private String dependentOn;
        private String externalOptionsKey;
        private List<String> dependentOnValues;
        private boolean displaySuggested;
        private String displayValue;

        /**
         * Sets the distinguished properties
         * @param type parameter type
         * @param name parameter name
         * @param displayName parameter display name
         */
        public Builder(Type type, String name, String displayName) {
            // This constructor takes type, then name, then displayName, which differs from the
            // private constructor's order. build passes each value in the order the private
            // constructor expects.
            this.type = type;
            this.name = name;
            this.displayName = displayName;
        }

        public Builder setLowerBoundName(String lowerBoundName) {
            this.lowerBoundName = lowerBoundName;
            return this;
        }

        public Builder setUpperBoundName(String upperBoundName) {
            this.upperBoundName = upperBoundName;
            return this;
        }

        public Builder setAllowsMultipleValues(boolean allowsMultipleValues) {
            this.allowsMultipleValues = allowsMultipleValues;
            return this;
        }

        public Builder setMutualExclusionGroup(String mutualExclusionGroup) {
            this.mutualExclusionGroup = mutualExclusionGroup;
            return this;
        }

        /**
         * Stores the caller's list without copying. SearchParameter.addOption later inserts into
         * this same list, so the list must support add at an index.
         */
        public Builder setOptions(List<AttributeOption> options) {
            this.options = options;
            return this;
        }

        /**
         * Arguments must follow the private constructor's order, with options coming after
         * externalOptionsKey. Swapping two String arguments here would still compile but would put
         * values in the wrong fields.
         */
        public SearchParameter build() {
            return new SearchParameter(
                    displayName,
                    name,
                    lowerBoundName,
                    upperBoundName,
                    type,
                    allowsMultipleValues,
                    mutualExclusionGroup,
                    dependentOn,
                    externalOptionsKey,
                    options,
                    dependentOnValues,
                    displaySuggested,
                    displayValue);
        }

    };

    public enum Type {
        UNKNOWN(-1, "Unknown"),
        BOOLEAN(0, "Boolean"),
        NUMERIC(1, "Numeric"),
        STRING(2, "String"),
        PROPERTY_REGION_ID(3, "PropertyRegionId"),
        PROPERTY_DISTRICT_ID(4, "PropertyDistrictId"),
        PROPERTY_SUBURB_ID(5, "PropertySuburbId"),
        LOCATION(6, "Location");


        private final int intValue;

        public final String stringValue;

        Type(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        /**
         * Jackson reads the JSON integer through this method and writes it back through
         * getIntValue, so 3 reads as PROPERTY_REGION_ID and writes as 3. An unknown code such as 9
         * reads as UNKNOWN and writes back as -1.
         */
        @JsonCreator
        public static Type fromIntValue(int intValue) {
            for (Type attributeType : Type.values()) {
                if (attributeType.intValue == intValue) {
                    return attributeType;
                }
            }
            return UNKNOWN;
        }

        @JsonValue
        public Integer getIntValue() {
            return intValue;
        }
    }

    private String displayName;

    private String name;

    private String lowerBoundName;

    private String upperBoundName;

    private Type type;

    private boolean allowsMultipleValues;

    private String mutualExclusionGroup;

    private List<AttributeOption> options;

    private String dependentOn;

    private String externalOptionsKey;

    /** Dynamic map of options with lazy binding to this object's list of attribute options */
    private LinkedHashMap<String, String> optionsMap;

    private List<String> dependentOnValues;

    private boolean displaySuggested;

    private String displayValue;

    /**
     * Leaves options and optionsMap null. In that state getOptionsMap returns an empty map,
     * getOptions returns null, and addOption needs options to be set first.
     */
    public SearchParameter() {

    }

    /**
     * optionsMap is not assigned here, so the first getOptionsMap call builds it from options.
     */
    private SearchParameter(
                            String displayName,
                            String name,
                            String lowerBoundName,
                            String upperBoundName,
                            Type type,
                            boolean allowsMultipleValues,
                            String mutualExclusionGroup,
                            String dependentOn,
                            String externalOptionsKey,
                            List<AttributeOption> options,
                            List<String> dependentOnValues,
                            boolean displaySuggested,
                            String displayValue) {
        this.displayName = displayName;
        this.name = name;
        this.lowerBoundName = lowerBoundName;
        this.upperBoundName = upperBoundName;
        this.type = type;
        this.allowsMultipleValues = allowsMultipleValues;
        this.options = options;
        this.mutualExclusionGroup = mutualExclusionGroup;
        this.externalOptionsKey = externalOptionsKey;
        this.dependentOn = dependentOn;
        this.dependentOnValues = dependentOnValues;
        this.displaySuggested = displaySuggested;
        this.displayValue = displayValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLowerBoundName() {
        return lowerBoundName;
    }

    public void setLowerBoundName(String lowerBoundName) {
        this.lowerBoundName = lowerBoundName;
    }

    public String getUpperBoundName() {
        return upperBoundName;
    }

    public void setUpperBoundName(String upperBoundName) {
        this.upperBoundName = upperBoundName;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * A map set here is what getOptionsMap copies from. It is not rebuilt from options until
     * addOption or setOptions clears it.
     */
    public void setOptionsMap(final LinkedHashMap<String, String> optionsMap) {
        // Passing null here makes the next getOptionsMap rebuild the map from options.
        this.optionsMap = optionsMap;
    }

    public List<AttributeOption> getOptions() {
        // Returns a read-only view of the same list, so later addOption calls show through it,
        // while add or set on the view throws UnsupportedOperationException. A null list comes
        // back as null.
        return options != null ? Collections.unmodifiableList(options) : null;
    }

    /**
     * @param options list of attribute options defining all of the available options for this parameter
     */
    public void setOptions(final List<AttributeOption> options) {
        // Clearing the cache first makes the next getOptionsMap rebuild from the new list instead
        // of returning entries for the old one.
        optionsMap = null;
        this.options = options;
    }

    public LinkedHashMap<String, String> getOptionsMap() {
        // Builds the cache once, keyed by each option's display text and mapped to its value. For
        // example, options (Red,1) and (Blue,2) give {Red=1, Blue=2}. When two options share a
        // display text, the later value wins but the key keeps its first position, as
        // LinkedHashMap does on re-insertion. A null list caches an empty map, which stays until
        // setOptions, addOption or setOptionsMap replaces it.
        if (optionsMap == null) {
            optionsMap = new LinkedHashMap<>();
            if(options != null) {
                for(AttributeOption option : options) {
                    optionsMap.put(option.getDisplay(), option.getValue());
                }
            }
        }

        // Returns a fresh LinkedHashMap in the same order on every call, so callers may change
        // their copy without touching the cache.
        return new LinkedHashMap<>(Collections.unmodifiableMap(optionsMap));
    }

    /**
     * Add an option to the category parameter options.
     *
     * Note: Adding an item to the options directly will wipe the optionsMap since it needs to be regenerated
     */
    public void addOption(int index, AttributeOption option) {
        // The cache is dropped before inserting so that the next getOptionsMap sees the new
        // option. If add then throws (null options, a list that rejects add, or an index outside 0
        // to size), the map is simply rebuilt from the unchanged list.
        optionsMap = null;
        options.add(index, option);
    }

    public boolean isAllowsMultipleValues() {
        return allowsMultipleValues;
    }

    public void setAllowsMultipleValues(boolean allowsMultipleValues) {
        this.allowsMultipleValues = allowsMultipleValues;
    }

    public String getMutualExclusionGroup() {
        return mutualExclusionGroup;
    }

    public void setMutualExclusionGroup(String mutualExclusionGroup) {
        this.mutualExclusionGroup = mutualExclusionGroup;
    }

    public String getDependentOn() {
        return  dependentOn;
    }

    public void setDependentOn(String dependentOn) {
        this.dependentOn = dependentOn;
    }

    public String getExternalOptionsKey() {
        return externalOptionsKey;
    }

    public void setExternalOptionsKey(String externalOptionsKey) {
        this.externalOptionsKey = externalOptionsKey;
    }

    public List<String> getDependentOnValues() {
        return dependentOnValues;
    }

    public void setDependentOnValues(List<String> dependentOnValues) {
        this.dependentOnValues = dependentOnValues;
    }

    public void setDisplaySuggested(boolean displaySuggested) {
        this.displaySuggested = displaySuggested;
    }

    public boolean getDisplaySuggested() {
        return displaySuggested;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return  displayValue;
    }

    @Override
    public String toString() {
        // Prints the optionsMap field as it currently stands, so it shows null until getOptionsMap
        // has run since the last reset.
        return "SearchParameter{" +
                "displayName='" + displayName + '\'' +
                ", name='" + name + '\'' +
                ", lowerBoundName='" + lowerBoundName + '\'' +
                ", upperBoundName='" + upperBoundName + '\'' +
                ", type=" + type +
                ", allowsMultipleValues=" + allowsMultipleValues +
                ", options=" + options +
                ", mutualExclusionGroup='" + mutualExclusionGroup + '\'' +
                ", dependentOn='" + dependentOn + '\'' +
                ", externalOptionsKey='" + externalOptionsKey + '\'' +
                ", optionsMap=" + optionsMap + '\'' +
                ", dependentOnValues=" + dependentOnValues + '\'' +
                ", displaySuggested=" + displaySuggested + '\'' +
                ", displayValue=" + displayValue +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing, and reading through CREATOR below, are both delegated to
        // PaperParcelSearchParameter.
        PaperParcelSearchParameter.writeToParcel(this, parcel, flags);
    }

    public static final Parcelable.Creator<SearchParameter> CREATOR
            = PaperParcelSearchParameter.CREATOR;
}
