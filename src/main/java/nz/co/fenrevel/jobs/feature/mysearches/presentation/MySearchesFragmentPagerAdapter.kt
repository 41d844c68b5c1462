/*
 * Pager adapter for the searches tabs. Position 0 is all searches, 1 is recent and 2 is saved.
 * Each page is a new MySearchesFragment built with the matching SearchType and given a localized
 * title.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.R

internal class MySearchesFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int,
    private val noOfItems: Int,
    private val context: Context
) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getItem(position: Int): Fragment {
        // Positions outside 0–2 fall back to SearchType.ALL, so a noOfItems above three repeats
        // the all-searches page.
        val searchType: SearchType = when (position) {
            1 -> SearchType.RECENT_SEARCH
            2 -> SearchType.FAVOURITE_SEARCH
            0 -> SearchType.ALL
            else -> SearchType.ALL
        }
        return MySearchesFragmentArgumentsBuilder(searchType).buildFragment()
    }

    /**
     * The page count comes from the constructor, not from the three known positions.
     */
    override fun getCount(): Int = noOfItems

    /**
     * Unknown positions get an empty title rather than null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        var pageTitle: String? = ""
        when (position) {
            1 -> pageTitle = context.getString(R.string.tab_title_recent_searches)
            2 -> pageTitle = context.getString(R.string.tab_title_saved_searches)
            0 -> pageTitle = context.getString(R.string.tab_title_all_searches)
        }
        return pageTitle
    }
}
