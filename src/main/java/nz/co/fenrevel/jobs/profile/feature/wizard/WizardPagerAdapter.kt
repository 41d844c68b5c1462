/*
 * Supplies the profile wizard's pager with one fragment per step, plus the titles, subtitles and
 * button labels for each position. Every per-position method goes through getPageType, which
 * shifts positions by one when no intro page is given, so that the first page shown is personal
 * details. Fragments are built from the profile the callback exposes at creation time. They are
 * recorded by position so the host can reach them later. The optional intro page also decides
 * whether it counts toward the page indicator, and its payload is read back by instantiating
 * position zero.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import nz.co.fenrevel.common.widget.HackyViewPager
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardIntroPage
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.util.cvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * An adapter for the wizard's [ViewPager][androidx.viewpager.widget.ViewPager]
 */
class WizardPagerAdapter(
    private val context: Context,
    private val callback: WizardItemCallback,
    fragmentManager: FragmentManager,
    private val wizardIntroPage: WizardIntroPage?
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Lets the adapter read the profile each time a page fragment is created, instead of capturing
     * it at construction.
     */
    interface WizardItemCallback {
        val originalProfile: JobProfile
    }

    /**
     * Declaration order matches the hard-coded position mapping in getPageType, and getCount uses
     * the number of values, so adding a step means updating both.
     */
    enum class PageType {
        DefaultFirstPage,
        PersonalDetails,
        WorkPreference,
        WorkExperience,
        CV
    }

    /**
     * Holds the fragments created by getItem, keyed by pager position. An entry is overwritten
     * when its position is rebuilt, and entries are never removed here.
     */
    private val registeredFragments = SparseArray<Fragment?>()

    /**
     * When the intro page is saved once it is left out of the indicator, so a count of five pages
     * gives an indicator count of four.
     */
    fun getPageIndicatorCount(): Int {
        return if (wizardIntroPage?.saveOnce == true) count - 1 else count
    }

    /**
     * Applies the same rule as the indicator count, so with a save-once intro page, position 1
     * maps to indicator position 0.
     */
    fun getPageIndicatorPosition(position: Int) =
        if (wizardIntroPage?.saveOnce == true) position - 1 else position

    override fun getItem(position: Int): Fragment {
        val originalProfile = callback.originalProfile

        val fragment = when (getPageType(position)) {
            // A missing intro fragment falls through as null to the IndexOutOfBoundsException
            // below.
            PageType.DefaultFirstPage -> wizardIntroPage?.fragment
            PageType.PersonalDetails -> UpdatePersonalDetailsAutoSizeMVPDialogFragment.newInstance(
                originalProfile.profileId,
                originalProfile.basics,
                wizardIntroPage?.confirmationText,
                true
            )
            PageType.WorkPreference -> UpdateWorkPreferencesAutoSizeMVPDialogFragment.newInstance(
                originalProfile.profileId,
                originalProfile.workPreference,
                true
            )
            PageType.WorkExperience -> {
                // Only the first stored experience is passed on, or null when the list is null or
                // empty.
                UpdateExperienceAutoSizeMVPDialogFragment.newInstance(
                    originalProfile.profileId,
                    originalProfile.workExperiences?.firstOrNull(),
                    hideNavigation = true,
                    canSkipExperience = true
                )
            }
            PageType.CV -> UpdateCVAutoSizeMVPDialogFragment.newInstance(
                originalProfile.profileId,
                originalProfile.cvJobResource,
                true
            )
        }
        registeredFragments.put(position, fragment)

        return fragment ?: throw IndexOutOfBoundsException()
    }

    override fun getCount(): Int {
        // There are five page types; without an intro page the first one is dropped, leaving four
        // pages.
        val defaultCount = PageType.values().size

        return if (wizardIntroPage == null) defaultCount - 1 else defaultCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        val resources = context.resources

        return when (getPageType(position)) {
            // Falls back to an empty string when there is no intro page or it has no title.
            PageType.DefaultFirstPage -> wizardIntroPage?.title.orEmpty()
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_title)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_title)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_title)
            PageType.CV -> resources.getString(R.string.wizard_cv_title)
        }
    }

    fun getRegisteredFragment(position: Int): Fragment? =
        registeredFragments[position]

    fun getPageSubTitle(position: Int): String {
        val resources = context.resources

        return when (getPageType(position)) {
            PageType.DefaultFirstPage -> wizardIntroPage?.subTitle.orEmpty()
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_sub_title)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_sub_title)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_sub_title)
            PageType.CV -> resources.getString(R.string.wizard_cv_sub_title)
        }
    }

    fun getPageBackButtonText(position: Int): String? {
        val resources = context.resources

        return when (getPageType(position)) {
            // The intro page has no back label, so callers get null for it.
            PageType.DefaultFirstPage -> null
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_back)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_back)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_back)
            PageType.CV -> resources.getString(R.string.wizard_cv_back)
        }
    }

    fun getPageNextButtonText(position: Int): String? {
        val resources = context.resources

        return when (getPageType(position)) {
            PageType.DefaultFirstPage -> wizardIntroPage?.nextButtonText
            PageType.PersonalDetails -> resources.getString(R.string.wizard_personal_details_next)
            PageType.WorkPreference -> resources.getString(R.string.wizard_work_preference_next)
            PageType.WorkExperience -> resources.getString(R.string.wizard_work_experience_next)
            PageType.CV -> resources.getString(R.string.wizard_cv_next)
        }
    }

    fun shouldShowPagesIndicator(position: Int): Boolean? {
        return when (getPageType(position)) {
            // Only the intro page can yield false or null; every fixed step shows the indicator.
            PageType.DefaultFirstPage -> wizardIntroPage?.showPagesIndicator
            PageType.PersonalDetails,
            PageType.WorkPreference,
            PageType.WorkExperience,
            PageType.CV -> true
        }
    }

    fun getPageType(position: Int): PageType {
        // Without an intro page, position 0 becomes 1 and maps to PersonalDetails, and position 3
        // becomes 4 and maps to CV. Any position past the mapped range falls back to
        // WorkExperience rather than failing.
        return when (position + if (wizardIntroPage == null) 1 else 0) {
            0 -> PageType.DefaultFirstPage
            1 -> PageType.PersonalDetails
            2 -> PageType.WorkPreference
            3 -> PageType.WorkExperience
            4 -> PageType.CV
            else -> PageType.WorkExperience
        }
    }

    /**
     * Only position zero can be the intro, and only when one was supplied.
     */
    fun isWizardIntroPage(position: Int) = position == 0 && wizardIntroPage != null

    fun isWizardIntroPageSavableOnce(): Boolean? = wizardIntroPage?.saveOnce

    fun getIntroPagePayload(fragmentsViewPager: HackyViewPager): Parcelable? {
        // instantiateItem returns the fragment already held for position 0, or creates it through
        // getItem. The payload is null when that page is not a WizardPage.
        val page = instantiateItem(fragmentsViewPager, 0)

        @Suppress("UNCHECKED_CAST")
        return (page as? WizardPage)?.getPayload()
    }
}
