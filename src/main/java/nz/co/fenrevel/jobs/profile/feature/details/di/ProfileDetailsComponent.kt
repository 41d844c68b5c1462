/*
 * Injection component for the profile details screen, extending the base jobs profile component.
 * It offers one inject overload for the fragment and one for each profile section view holder, and
 * each overload fills the members of the instance passed in. Overloads are chosen by the
 * argument's static type, so a new view holder class needs its own method here before it can be
 * injected.
 */
package nz.co.fenrevel.jobs.profile.feature.details.di

import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder

interface ProfileDetailsComponent : BaseJobsProfileComponent {
    /**
     * Passing a subclass or supertype reference selects a different overload, or none, so callers
     * must pass the exact declared type.
     */
    fun inject(fragment: ProfileDetailsFragment)

    fun inject(profileCallToActionViewHolder: ProfileCallToActionViewHolder)

    fun inject(profileCertificateViewHolder: ProfileCertificateViewHolder)

    fun inject(profileCvViewHolder: ProfileCvViewHolder)

    fun inject(profileDetailsViewHolder: ProfileDetailsViewHolder)

    fun inject(profileEducationViewHolder: ProfileEducationViewHolder)

    fun inject(profileExperiencesViewHolder: ProfileExperiencesViewHolder)

    fun inject(profileSkillsViewHolder: ProfileSkillsViewHolder)

    fun inject(profileSummaryViewHolder: ProfileSummaryViewHolder)

    fun inject(profileWorkPreferenceViewHolder: ProfileWorkPreferenceViewHolder)
}
