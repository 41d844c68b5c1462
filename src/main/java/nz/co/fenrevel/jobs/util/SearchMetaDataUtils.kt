/*
 * Formats a saved search's salary range for display, using the metadata's pay parameters to turn
 * raw values into option labels. getSalaryDisplayString picks the parameter by pay frequency and
 * then getDisplayLabel converts each bound, falling back to a dollar-prefixed raw value.
 */
@file:JvmName("SearchMetaDataUtils")

package nz.co.fenrevel.jobs.util

import android.content.Context
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.wrapper.model.SearchParameter

fun SearchMetadata.getSalaryDisplayString(
    context: Context,
    minSalary: String,
    maxSalary: String,
    payFrequency: PayFrequency
): String {
    // This default is returned when the metadata has no parameters, the frequency is ANY, or the
    // named parameter is missing.
    var salaryString = context.getString(R.string.defaultPayOnSearchesCard)

    searchParameters?.let { searchParameters ->
        val searchParameterByName = when (payFrequency) {
            PayFrequency.HOURLY -> searchParameters.getSearchParameterByName("hourly")
            PayFrequency.ANNUAL -> searchParameters.getSearchParameterByName("salary")
            else -> return salaryString
        }

        if (searchParameterByName != null) {
            salaryString = when {
                // Equal non-empty bounds show one label. Otherwise both bounds give the min-max
                // text, one bound gives "or more" or "or less", and none gives the default. For
                // example, min "50000" with max "" uses the "or more" string.
                minSalary == maxSalary && minSalary != "" -> {
                    searchParameterByName.getDisplayLabel(minSalary)
                }
                minSalary != "" && maxSalary != "" -> {
                    context.getString(
                        R.string.favourite_result_salary_min_max,
                        searchParameterByName.getDisplayLabel(minSalary),
                        searchParameterByName.getDisplayLabel(maxSalary)
                    )
                }
                minSalary != "" -> {
                    context.getString(
                        R.string.favourite_result_salary_min_or_more,
                        searchParameterByName.getDisplayLabel(minSalary)
                    )
                }
                maxSalary != "" -> {
                    context.getString(
                        R.string.favourite_result_salary_max_or_less,
                        searchParameterByName.getDisplayLabel(maxSalary)
                    )
                }
                else -> {
                    context.getString(R.string.defaultPayOnSearchesCard)
                }
            }
        }
    }

    return salaryString
}

fun List<SearchParameter>.getSearchParameterByName(name: String): SearchParameter? {
    // Unlike findAttribute, this name match is case-sensitive.
    return find { it.name == name }
}

fun SearchParameter.getDisplayLabel(value: String): String {
    for (option in options ?: emptyList()) {
        if (option.value == value) {
            return option.display
        }
    }
    // With no matching option or a null option list, the value is shown with a dollar sign, so
    // "80000" becomes "$80000".
    return "$$value"
}
