/*
 * Gathers the profile-editing callbacks into one interface: the edit-click listeners of the
 * section view holders, the change listeners of the update dialog fragments, and the stripe action
 * callback. ProfileDetailsAdapter takes a single ProfileDetailsListener and hands that same object
 * to each section holder except the header. One implementing class therefore handles both clicks
 * from the list and results reported by the update dialogs.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment

/**
 * Declares no members of its own and extends 16 interfaces, so an implementer must provide all of
 * their methods. Adding a section's listener here obliges every implementer to handle it as well.
 */
interface ProfileDetailsListener :
    ProfileDetailsViewHolder.UpdatePersonalDetailsListener,
    ProfileSummaryViewHolder.EditSummaryListener,
    ProfileWorkPreferenceViewHolder.EditWorkPreferencesListener,
    UpdateWorkPreferencesAutoSizeMVPDialogFragment.WorkPreferenceUpdatedListener,
    ProfileExperiencesViewHolder.OnUpdateExperienceClickListener,
    UpdateExperienceAutoSizeMVPDialogFragment.OnExperiencesChangeListener,
    UpdateEducationAutoSizeMVPDialogFragment.OnEducationsChangeListener,
    UpdateCertificateAutoSizeMVPDialogFragment.OnCertificatesChangeListener,
    ProfileEducationViewHolder.OnUpdateEducationClickListener,
    ProfileCertificateViewHolder.OnUpdateCertificateClickListener,
    ProfileCvViewHolder.OnUpdateCvClickListener,
    ProfileSkillsViewHolder.OnUpdateSkillsClickListener,
    UpdateSkillsAutoSizeMVPDialogFragment.OnSkillsChangedListener,
    UpdatePersonalDetailsAutoSizeMVPDialogFragment.PersonalDetailsUpdateListener,
    UpdateSummaryAutoSizeMVPDialogFragment.SummaryUpdateListener,
    StripeActionCallback
