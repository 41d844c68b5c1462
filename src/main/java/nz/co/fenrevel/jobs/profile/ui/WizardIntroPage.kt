package nz.co.fenrevel.jobs.profile.ui

import android.os.Parcelable

import androidx.fragment.app.Fragment

/**
 * An optional first page of the profile wizard, supplied by the caller (for example the job
 * application). It is passed to the wizard as a Parcelable extra.
 */
interface WizardIntroPage : Parcelable {
    val fragment: Fragment
    val title: String
    val subTitle: String?
    val nextButtonText: String
    val confirmationText: String?
    val savePromptTitle: String
    val savePromptMessage: String
    val cancelPromptTitle: String
    val cancelPromptMessage: String
    val saveOnce: Boolean
    val showPagesIndicator: Boolean
    val enableReDesignedApplication: Boolean
}
