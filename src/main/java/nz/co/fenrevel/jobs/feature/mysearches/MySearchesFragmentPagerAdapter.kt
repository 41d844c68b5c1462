/*
 * Maps tab positions to fragments and titles: 0 is ALL, 1 is RECENT_SEARCH and 2 is
 * FAVOURITE_SEARCH. The caller chooses the page count, so a count above 3 produces extra ALL
 * fragments with empty titles.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.SearchType

class MySearchesFragmentPagerAdapter(
    fragmentManager: FragmentManager, behavior: Int,
    private val noOfItems: Int,
    private val context: Context
) : FragmentPagerAdapter(fragmentManager, behavior) {

    /**
     * A new fragment is built on each call. The else branch covers every position past 2, and
     * negative ones, with the ALL type.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> MySearchesFragmentArgumentsBuilder(SearchType.ALL)
                .buildFragment()
            1 -> MySearchesFragmentArgumentsBuilder(SearchType.RECENT_SEARCH)
                .buildFragment()
            2 -> MySearchesFragmentArgumentsBuilder(SearchType.FAVOURITE_SEARCH)
                .buildFragment()
            else -> MySearchesFragmentArgumentsBuilder(SearchType.ALL)
                .buildFragment()
        }
    }

    override fun getCount(): Int {
        return noOfItems
    }

    /**
     * Position 2 uses the saved-searches title for the FAVOURITE_SEARCH page. Any other position
     * falls through to an empty string.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return context.getString(R.string.tab_title_all_searches)
            1 -> return context.getString(R.string.tab_title_recent_searches)
            2 -> return context.getString(R.string.tab_title_saved_searches)
        }

        return ""
    }
}
