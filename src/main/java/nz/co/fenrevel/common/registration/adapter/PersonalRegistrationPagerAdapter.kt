/*
 * Supplies the pages of the personal registration pager, building each page's fragment from a code
 * in the pages array, so that array sets both the order and the number of pages.
 */
package nz.co.fenrevel.common.registration.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment

class PersonalRegistrationPagerAdapter(
    fragmentManager: FragmentManager,
    private val pages: IntArray
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // pages[position] picks the fragment: 0 email, 1 name, 2 username, 3 location. For
        // example, pages = [0, 3] shows email and then location, and any other code throws
        // IndexOutOfBoundsException.
        return when (pages[position]) {
            0 -> PersonalRegistrationEmailFragment.newInstance()
            1 -> PersonalRegistrationNameFragment.newInstance()
            2 -> PersonalRegistrationUsernameFragment.newInstance()
            3 -> PersonalRegistrationLocationFragment.newInstance()
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun getCount(): Int {
        return pages.size
    }
}
