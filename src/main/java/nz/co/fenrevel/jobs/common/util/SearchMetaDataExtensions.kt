package nz.co.fenrevel.jobs.common.util

import android.content.Context

import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.core.R
import nz.co.fenrevel.wrapper.model.SearchParameter

object SearchMetaDataExtensions {

    /**
     * Creates a user friendly search for salary of the job.
     * This could be a range,lower limit, upper limit or hourly salary,
     * depending on whether these values are input. If no values are input
     * default is returned.
     *
     * @param minSalary         user input for the minimum amount of salary.
     * @param maxSalary         user input for the maximum amount of salary.
     * @param payFrequency      pay frequency.
     */
    fun SearchMetadata.getSalaryDisplayString(
        context: Context,
        minSalary: String,
        maxSalary: String,
        payFrequency: PayFrequency
    ): String {

        val defaultSalary = context.getString(R.string.defaultPayOnSearchesCard)

        // Each "return defaultSalary" in this block leaves the whole function, not just the let.
        val salaryParameter = searchParameters?.let {

            // Only hourly and annual frequencies map to a search parameter; any other frequency
            // gets the default text.
            val salaryParameter = when (payFrequency) {

                PayFrequency.HOURLY -> it.getSearchParameterByName("hourly")

                PayFrequency.ANNUAL -> it.getSearchParameterByName("salary")

                else -> return defaultSalary
            }

            salaryParameter ?: return defaultSalary
        } ?: return defaultSalary

        return when {
            // Equal non-empty bounds are shown as a single value rather than a range.
            minSalary == maxSalary && minSalary != "" -> {

                // Give priority for the salary value.
                salaryParameter.getDisplayLabel(minSalary)
            }

            // This case must stay after the equal-bounds check, or equal bounds would show as a
            // range.
            minSalary != "" && maxSalary != "" -> {

                context.getString(
                    R.string.favourite_result_salary_min_max,
                    salaryParameter.getDisplayLabel(minSalary),
                    salaryParameter.getDisplayLabel(maxSalary)
                )
            }

            minSalary != "" -> {

                context.getString(
                    R.string.favourite_result_salary_min_or_more,
                    salaryParameter.getDisplayLabel(minSalary)
                )
            }

            maxSalary != "" -> {

                context.getString(
                    R.string.favourite_result_salary_max_or_less,
                    salaryParameter.getDisplayLabel(maxSalary)
                )
            }

            else -> defaultSalary
        }
    }

    /**
     * Returns the first parameter with this name, or null when none matches or the list is empty.
     */
    fun List<SearchParameter>.getSearchParameterByName(name: String): SearchParameter? {

        this.forEach {

            if (it.name == name) {

                return it
            }
        }
        return null
    }

    fun SearchParameter.getDisplayLabel(value: String): String {

        // The first option whose value matches supplies the label.
        options?.forEach { if (it.value == value) return it.display }

        // No matching option: the raw value gets a dollar prefix, e.g. "50000" becomes "$50000".
        return "$$value"
    }
}
