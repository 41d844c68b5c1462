/*
 * Maps a saved search's job-type code to a localised label.
 */
@file:JvmName("SearchesStoreExtensionsKt")

package nz.co.fenrevel.jobs.util

import android.content.Context
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

/**
 * Only "FT", "PT" and "CT" have their own labels, with "CT" using the tmp string. Any other value,
 * including "", gets the default label.
 */
fun Search.getJobTypeToShow(context: Context): String =
        when (jobType) {
            "FT" -> context.getString(R.string.attribute_value_ft)
            "PT" -> context.getString(R.string.attribute_value_pt)
            "CT" -> context.getString(R.string.attribute_value_tmp)
            else -> context.getString(R.string.defaultJobTypeOnSearchesCard)
        }
