/*
 * Turns values from a job search form into SearchParameterInfo objects, each wrapping a
 * SearchParameter built with a query name, its options and the chosen selection, and reads a
 * parameter's options back for pickers. Most create methods return null for absent input, so
 * callers can leave that parameter out of the search. Region, district and type share
 * createSingleOptionParameter, and both pay ranges share createRangeParameter, which always puts
 * an empty option first. addAnyOption, getDisplayOptions and getSelectedOptionIndex all work on
 * the same option list, so an index from getSelectedOptionIndex lines up with an entry of
 * getDisplayOptions.
 */
package nz.co.fenrevel.jobs.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.category.Category;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterStringInfo;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;

/**
 * Builds the search attributes (keyword, category, location, type, pay, experience) that a
 * SearchInfo sends as query parameters, and reads options of a search parameter. Index 0 of a
 * parameter's options is the "Any" option that addAnyOption puts there.
 */
public class SearchParameterUtil {

    @Nullable
    public static SearchParameterStringInfo createKeywordParameter(@Nullable String keyword) {
        // An empty keyword gives null, so no search_string parameter is added. Otherwise the
        // keyword is used as the builder's third argument, the query value and the display value.
        if (StringUtil.isEmpty(keyword)) {
            return null;
        }
        SearchParameterStringInfo info = new SearchParameterStringInfo(
                new SearchParameter.Builder(SearchParameter.Type.STRING, "search_string", keyword).build());
        info.setValue(keyword);
        info.setDisplayValue(keyword);
        return info;
    }

    @Nullable
    public static SearchParameterInfo createCategoriesParameter(@Nullable List<Category> categories, String displayName) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        // Each category becomes an option keyed by its id, and every id is also selected. For
        // example, two categories give two options with both chosen.
        List<AttributeOption> options = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Category category : categories) {
            options.add(new AttributeOption(category.getId(), category.getDisplayString()));
            ids.add(category.getId());
        }
        // Multiple values are allowed because all of the given categories are selected together.
        SearchParameterInfo info = new SearchParameterInfo(
                new SearchParameter.Builder(SearchParameter.Type.STRING, "category", displayName)
                        .setOptions(options)
                        .setAllowsMultipleValues(true)
                        .build());
        info.setSelectedOptions(ids);
        return info;
    }

    @Nullable
    public static SearchParameterInfo createRegionParameter(@NonNull AttributeOption region) {
        return createSingleOptionParameter("region", region);
    }

    @Nullable
    public static SearchParameterInfo createDistrictParameter(@NonNull AttributeOption district) {
        return createSingleOptionParameter("district", district);
    }

    @Nullable
    public static SearchParameterInfo createTypeParameter(@NonNull AttributeOption type) {
        return createSingleOptionParameter("type", type);
    }

    @NonNull
    public static SearchParameterInfo createExperiencesParameter(@NonNull List<String> experiences) {
        // Empty strings are dropped, so {"", "Senior"} gives one option "Senior" with the same
        // value and display. Unlike the other builders this never returns null: an input of only
        // empty strings yields a parameter with no options and no selection.
        List<AttributeOption> options = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (String experience : experiences) {
            if (!StringUtil.isEmpty(experience)) {
                options.add(new AttributeOption(experience, experience));
                values.add(experience);
            }
        }
        SearchParameterInfo info = new SearchParameterInfo(
                new SearchParameter.Builder(SearchParameter.Type.STRING, "experience", null)
                        .setOptions(options)
                        .setAllowsMultipleValues(true)
                        .build());
        info.setSelectedOptions(values);
        return info;
    }

    /**
     * Annual bounds win over hourly ones; a bound whose value is empty is left open.
     */
    @NonNull
    public static SearchParameterRangeInfo createPayParameter(@Nullable AttributeOption salaryMin,
                                                             @Nullable AttributeOption salaryMax,
                                                             @Nullable AttributeOption hourlyMin,
                                                             @Nullable AttributeOption hourlyMax) {
        // Worked cases: salaryMin "50000" with hourlyMin "30" picks salary; only hourlyMax "40"
        // picks hourly; nothing set at all also picks salary, which gives a range open at both
        // ends.
        if (hasValue(salaryMin) || hasValue(salaryMax) || !(hasValue(hourlyMin) || hasValue(hourlyMax))) {
            return createRangeParameter("salary", salaryMin, salaryMax);
        }
        return createRangeParameter("hourly", hourlyMin, hourlyMax);
    }

    /**
     * Puts an "Any" option (empty value) first, unless the parameter has no options or has one
     * already.
     */
    public static void addAnyOption(@NonNull Context context, @NonNull SearchParameter searchParameter) {
        List<AttributeOption> options = searchParameter.getOptions();
        // An empty value at index 0 is taken as an Any option already in place, so repeated calls
        // add it only once. A parameter with null or no options gets no Any option.
        if (options == null || options.isEmpty() || StringUtil.isEmpty(options.get(0).getValue())) {
            return;
        }
        // Inserting at 0 shifts every existing option's index up by one.
        searchParameter.addOption(0, new AttributeOption("", context.getString(R.string.search_parameter_any)));
    }

    @NonNull
    public static String[] getDisplayOptions(@NonNull SearchParameter searchParameter) {
        List<AttributeOption> options = searchParameter.getOptions();
        if (options == null) {
            return new String[0];
        }
        String[] displayOptions = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            AttributeOption option = options.get(i);
            // A null display text falls back to the value, so the array keeps the same length and
            // order as the options.
            displayOptions[i] = option.getDisplay() != null ? option.getDisplay() : option.getValue();
        }
        return displayOptions;
    }

    /**
     * The index of the option with this value, or 0 ("Any") when there is none.
     */
    public static int getSelectedOptionIndex(@NonNull SearchParameter searchParameter, @Nullable String value) {
        List<AttributeOption> options = searchParameter.getOptions();
        // Null options or a null value also give 0. The scan returns the first match, so duplicate
        // values resolve to the lower index.
        if (options == null || value == null) {
            return 0;
        }
        for (int i = 0; i < options.size(); i++) {
            if (value.equals(options.get(i).getValue())) {
                return i;
            }
        }
        return 0;
    }

    private static boolean hasValue(@Nullable AttributeOption option) {
        // Both a null option and an option with an empty value count as having no value. Every
        // builder below uses this test.
        return option != null && !StringUtil.isEmpty(option.getValue());
    }

    @Nullable
    private static SearchParameterInfo createSingleOptionParameter(String name, AttributeOption option) {
        // Without a value the caller gets null. Otherwise the single option is both the only
        // choice and the selection, and its display text is passed as the builder's third
        // argument.
        if (!hasValue(option)) {
            return null;
        }
        List<AttributeOption> options = new ArrayList<>();
        options.add(option);
        SearchParameterInfo info = new SearchParameterInfo(
                new SearchParameter.Builder(SearchParameter.Type.STRING, name, option.getDisplay())
                        .setOptions(options)
                        .build());
        info.setSelectedOptions(option.getValue());
        return info;
    }

    private static SearchParameterRangeInfo createRangeParameter(String name, @Nullable AttributeOption min,
                                                                 @Nullable AttributeOption max) {
        List<AttributeOption> options = new ArrayList<>();
        // The empty first option stands for an open bound and holds index 0, the position
        // getSelectedOptionIndex falls back to.
        options.add(new AttributeOption("", ""));
        if (hasValue(min)) {
            options.add(min);
        }
        if (hasValue(max)) {
            options.add(max);
        }
        // The bound query names come from the prefix: "salary" gives salary_min and salary_max.
        SearchParameterRangeInfo info = new SearchParameterRangeInfo(
                new SearchParameter.Builder(SearchParameter.Type.NUMERIC, name, null)
                        .setLowerBoundName(name + "_min")
                        .setUpperBoundName(name + "_max")
                        .setOptions(options)
                        .build());
        // A bound without a value is stored as null, which leaves that end of the range open.
        info.setMinOption(hasValue(min) ? min.getValue() : null);
        info.setMaxOption(hasValue(max) ? max.getValue() : null);
        return info;
    }
}
