/*
 * Shows a dialog where a user builds a list of job skills, each shown as a removable chip, and
 * passes every addition or removal to a listener. The companion `show` packs the profile id and
 * current skills into arguments. On first creation these arguments are copied into the presenter.
 * The presenter then drives the view through the `UpdateSkillsView` callbacks: redrawing chips,
 * showing errors and spinners, and asking about unknown skills. User input comes from three
 * places: picking an autocomplete row, pressing Done on the keyboard, or tapping a chip's close
 * icon.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getUpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

/**
 * Acts as the MVP view, as the answer target for `MessageDialogFragment` buttons, and as the
 * callback for the autocomplete adapter.
 */
class UpdateSkillsAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<UpdateSkillsPresenter, UpdateSkillsPresenter.UpdateSkillsView, UpdateSkillsComponent>(),
    UpdateSkillsPresenter.UpdateSkillsView,
    MessageDialogFragment.OnDialogButtonClickListener,
    SkillsAutoCompleteAdapter.Callback {

    companion object {
        /**
         * The caller becomes the target fragment, so `onCreate` can find it as the listener when
         * it implements `OnSkillsChangedListener`.
         */
        fun show(fragment: Fragment, fragmentTag: String, profileId: Int, skillList: List<JobSkill>?) {
            val newFragment = newInstance(profileId, skillList)
            newFragment.setTargetFragment(fragment, 0)
            newFragment.show(fragment.requireFragmentManager(), fragmentTag)
        }

        /**
         * A null id or null list simply leaves that key out of the bundle. The list is copied into
         * an `ArrayList` because the bundle needs one for parcelables.
         */
        private fun newInstance(profileId: Int?, skillsList: List<JobSkill>?): UpdateSkillsAutoSizeMVPDialogFragment {
            val bundle = Bundle()
            val fragment = UpdateSkillsAutoSizeMVPDialogFragment()
            profileId?.let { bundle.putInt("profileId", it) }
            skillsList?.let { bundle.putParcelableArrayList("skillList", ArrayList(it)) }
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnSkillsChangedListener {
        fun onSkillAdded(jobSkill: JobSkill)
        fun onSkillDeleted(jobSkill: JobSkill)
    }

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var presenter: UpdateSkillsPresenter

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    private var listener: OnSkillsChangedListener? = null

    /**
     * Read from the presenter on every access, so it always reflects the skills as currently added
     * or removed.
     */
    override val excludeList get() = presenter.skillList

    override fun getMVPView(): UpdateSkillsAutoSizeMVPDialogFragment = this

    override fun getMergeLayoutRes() = R.layout.merge_profile_update_skills

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = targetFragment
        val originatingActivity = activity
        // The target fragment wins over the activity when both implement the interface. If neither
        // does, the dialog fails at creation rather than later when a skill changes.
        listener = when {
            fragment is OnSkillsChangedListener -> fragment
            originatingActivity is OnSkillsChangedListener -> originatingActivity
            else -> throw ClassCastException(
                "Activity: " +
                        "${originatingActivity}, or target fragment: $fragment must implement " +
                        OnSkillsChangedListener::class.java.name
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are pushed into the presenter and the open-screen event is logged only on
        // first creation. A state restore skips this block.
        if (savedInstanceState == null) {
            // A missing list yields null. `toList` hands the presenter its own read-only copy
            // rather than the bundle's `ArrayList`.
            val list = arguments?.getParcelableArrayList<JobSkill>("skillList")?.toList()
            presenter.skillList = list
            // `show` always supplies a non-null id, so this key is present when the dialog is
            // opened through it.
            presenter.profileId = requireArguments().getInt("profileId")
            analyticsLogger.sendOpenScreenEvent("profileAddSkills")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val doneText = getString(R.string.button_done)
        val doneClickListener = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profileAddSkills",
                "profile-save"
            )
            // `hideKeyboard` relies on `requireView`, so it runs before the dialog is dismissed.
            hideKeyboard()
            dismissDialog()
        }
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.profile_details_add_skills)
        setButtons(doneText, doneClickListener)

        val skillsAutoCompleteAdapter = SkillsAutoCompleteAdapter(requireContext(), profileManager, this)
        val view = requireView()
        with(view.findViewById<AutoCompleteTextView>(R.id.addSkillsAutoCompleteEditText)) {
            // Suggestions start only once three characters are typed; for example, "jav" queries
            // but "ja" does not.
            threshold = 3
            setAdapter(skillsAutoCompleteAdapter)
            // Show the keyboard straight away while no skills have been added yet
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                val skillList = presenter.skillList
                // A null list makes the comparison false, so the keyboard is forced open only for
                // an empty, non-null list.
                if (hasFocus && (skillList?.size == 0)) {
                    dialog?.window?.apply {
                        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }

            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                analyticsLogger.sendClickEvent(
                    "profileAddSkills",
                    "profile-add-skill-from-search"
                )
                // The position is resolved through the adapter, so the skill matches the row the
                // user tapped.
                val selectedSkill = skillsAutoCompleteAdapter.getItemAt(position)
                presenter.addSkill(selectedSkill)
                // The field is cleared after a pick so the next search starts from empty.
                findViewById<AutoCompleteTextView>(R.id.addSkillsAutoCompleteEditText).text.clear()
            }

            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    var result = false
                    // Only the Done action is handled; any other action returns false and keeps
                    // its default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        analyticsLogger.sendButtonClickEvent(
                            "profileAddSkills",
                            "profile-skills-keyboard-done"
                        )

                        // Surrounding spaces are trimmed, so "  Kotlin " is matched as "Kotlin".
                        // The presenter compares it with at most the adapter's first five
                        // suggestions.
                        val typedName = text.trim().toString()
                        presenter.tryAddSkillMatchingUserInput(typedName, skillsAutoCompleteAdapter.getFirstFiveSkillSuggestions())
                        result = true
                    }
                    return result
                }
            })
        }
        // Runs after every listener is wired, so the first chip render happens against fully
        // set-up views.
        presenter.renderSkills()
    }

    /**
     * Each call rebuilds the chip group from scratch. A null or empty list leaves it with no
     * chips.
     */
    override fun updateSkills(skillList: List<JobSkill>?) {
        requireView().findViewById<ChipGroup>(R.id.skillsChipGroup).removeAllViews()
        skillList?.takeIf { it.isNotEmpty() }?.forEach { jobSkill ->
            requireView().findViewById<ChipGroup>(R.id.skillsChipGroup).addView(createChipView(jobSkill))
        }
    }

    /**
     * Buttons answer through `onPositiveButtonClick` and `onNegativeButtonClick` with the tag
     * "addNonExistingSkill", which is how those handlers pick their event.
     */
    override fun showAddNewSkillDialog(newSkill: String) {
        MessageDialogFragment.show(
            this,
            getString(R.string.add_new_skill_dialog_title),
            getString(R.string.add_new_skill_dialog_body, newSkill),
            "Ok", "No Thanks",
            "addNonExistingSkill"
        )
    }

    private fun createChipView(jobSkill: JobSkill): Chip {
        // The theme wrapper makes the chip inflate with `R.style.Theme` attributes rather than the
        // fragment context's theme.
        val chip = Chip(ContextThemeWrapper(context, R.style.Theme), null, 0)
        chip.apply {
            isCloseIconVisible = true
            isClickable = true
            setCloseIconResource(R.drawable.vd_chip_cancel)
            text = jobSkill.name
            closeIconTint = ContextCompat.getColorStateList(chip.context, R.color.skill_chip_icon_color_selector)
            chipBackgroundColor = ContextCompat.getColorStateList(chip.context, R.color.skill_chip_background_color_selector)
            // Removal goes through the presenter. The chip itself is not removed here, so it
            // disappears only when the chip group is redrawn.
            setOnCloseIconClickListener {
                presenter.removeSkill(jobSkill)
                analyticsLogger.sendButtonClickEvent("profile", "profile-delete-skill")
            }
        }
        return chip
    }

    /**
     * Prefers a Snackbar anchored to the fragment view; if the view is gone, it falls back to a
     * Toast on the context.
     */
    private fun showMessage(message: String) {
        view?.let { view ->
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        } ?: run {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
    }

    /**
     * Unlike the autocomplete row path, this one also asks the presenter to re-render the chips
     * after adding the match and clearing the field.
     */
    override fun addSkillSuggestionMatch(selectedSkill: SkillSuggestion) {
        presenter.addSkill(selectedSkill)
        with(requireView().findViewById<AutoCompleteTextView>(R.id.addSkillsAutoCompleteEditText)) {
            text.clear()
        }
        presenter.renderSkills()
    }

    /**
     * Only the "addNonExistingSkill" tag is logged; answers from any other dialog tag are ignored.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        when (dialogTag) {
            "addNonExistingSkill" -> analyticsLogger.sendSkillAddAttemptYesEvent("profileAddSkills")
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        when (dialogTag) {
            "addNonExistingSkill" -> analyticsLogger.sendSkillAddAttemptNoEvent("profileAddSkills")
        }
    }

    /**
     * Blocking here means the base class's progress dialog is shown until `hideLoadingBlocking` is
     * called.
     */
    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showGenericError() {
        Toast.makeText(context, getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
    }

    override fun showDuplicateSkillError() {
        Toast.makeText(context, R.string.error_duplicate_skill, Toast.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        // The host activity must be a BaseFenreVelActivity, otherwise this cast throws.
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * Relays to the listener found in `onCreate`. The safe call means nothing happens if none was
     * set.
     */
    override fun onSkillAdded(jobSkill: JobSkill) {
        listener?.onSkillAdded(jobSkill)
    }

    override fun onSkillDeleted(jobSkill: JobSkill) {
        listener?.onSkillDeleted(jobSkill)
    }

    /**
     * Uses `showMessage`, unlike the other errors here, so it appears as a Snackbar while the view
     * exists.
     */
    override fun showDeleteSkillGenericError() {
        val message = getString(R.string.delete_skill_generic_error)
        showMessage(message)
    }

    override fun getPresenter(): UpdateSkillsPresenter {
        return presenter
    }

    override fun createComponent(): UpdateSkillsComponent {
        return getUpdateSkillsComponent()
    }

    override fun inject(component: UpdateSkillsComponent?) {
        // A null component leaves the injected fields uninitialised, and the first access to any
        // of them would then throw.
        component?.inject(this)
    }
}
