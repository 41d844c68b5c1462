/*
 * Builds the search results header as four filter chips (location, category, pay, job type) and a
 * reset chip, all from one Search value, using Epoxy's TypedEpoxyController. Each filter chip gets
 * an empty display label when its filter fields are blank. SearchChipEpoxyModel turns an empty
 * label into the default-styled chip with defaultLabel shown. Every chip click is forwarded to
 * listener, which must be assigned before any chip is tapped.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.util.getJobTypeToShow

class ChipsHeaderController(private val context: Context) : TypedEpoxyController<Search>() {

    /**
     * Read only inside the click lambdas, so an unassigned listener throws at tap time, not while
     * models are built.
     */
    lateinit var listener: SearchChipsInteractionListener

    /**
     * A null Search makes every condition below true, so all four chips fall back to their default
     * label and style.
     */
    override fun buildModels(data: Search?) {

        // The fixed ids 1 to 5 keep each chip's identity across rebuilds, so Epoxy updates the
        // existing chip in place instead of replacing it.
        SearchChipEpoxyModel_()
                .id(1L)
                .displayLabel(
                    if (data?.regionId.isNullOrBlank() && data?.districtId.isNullOrBlank())
                        ""
                    else
                        data?.locationToDisplay ?: ""
                )
                .defaultLabel(context.getString(R.string.locationChipDefaultText))
                .chipDrawableId(R.drawable.vd_location_chip)
                .onClick { listener.onClickLocationChip() }
                .addTo(this)

        // Only categoriesIdString decides selection: a Search with no category ids shows the
        // default label even if categoriesToDisplay has text.
        SearchChipEpoxyModel_()
            .id(2L)
            .displayLabel(
                if (data?.categoriesIdString.isNullOrBlank())
                    ""
                else
                    data?.categoriesToDisplay ?: ""
            )
            .defaultLabel(context.getString(R.string.categoryChipDefaultText))
            .chipDrawableId(R.drawable.vd_category_chip)
            .onClick { listener.onClickCategoryChip() }
            .addTo(this)

        // Either bound alone is enough to select the chip, e.g. salaryMin "50000" with a blank
        // salaryMax still shows salaryDisplayString.
        SearchChipEpoxyModel_()
            .id(3L)
            .displayLabel(
                if (data?.salaryMin.isNullOrBlank() && data?.salaryMax.isNullOrBlank())
                    ""
                else
                    data?.salaryDisplayString ?: ""
            )
            .defaultLabel(context.getString(R.string.payChipDefaultText))
            .chipDrawableId(R.drawable.vd_pay_chip)
            .onClick { listener.onClickPayChip() }
            .addTo(this)

        // The !! is reached only with a non-null data, because a null data leaves jobType null and
        // takes the empty branch.
        SearchChipEpoxyModel_()
                .id(4L)
                .displayLabel(
                    if (data?.jobType.isNullOrEmpty())
                        ""
                    else
                        data?.let { it.getJobTypeToShow(context) }!!
                )
                .defaultLabel(context.getString(R.string.jobTypeChipDefaultText))
                .chipDrawableId(R.drawable.vd_job_type_chip)
                .onClick { listener.onClickJobTypeChip() }
                .addTo(this)

        // The reset chip carries no label, so it never takes the selected styling.
        ResetSearchChipEpoxyModel_()
                .id(5L)
                .onClick { listener.onClickResetAllChip() }
                .addTo(this)
    }
}
