/*
 * Shows the signed-in member's public profile and offers links to document lists and a logout
 * action. Dagger fills the injected fields from the activity's member component, and ButterKnife
 * binds the views in onCreateView and releases them in onDestroyView. Each onStart requests the
 * profile through an Rx chain and copies the result into the bound views, using session values
 * where the profile has none. Logout resets the stored search info, runs the logout flow inside a
 * short-lived WebView on a lifecycle coroutine, clears the session and closes the host activity.
 */
package nz.co.fenrevel.jobs.feature.member

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.util.DateFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.GlideApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.dagger.memberComponent
import nz.co.fenrevel.jobs.data.JsonSerializerInfo
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.member.di.MemberComponent
import nz.co.fenrevel.jobs.ui.fragment.base.BaseFragment
import nz.co.fenrevel.jobs.util.RxUtil
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.flows.logout.DefaultLogoutFlow
import nz.co.fenrevel.wrapper.model.Document
import timber.log.Timber

@SuppressLint("NonConstantResourceId")
class MemberFragment : BaseFragment<MemberPresenter, MemberPresenter.MemberView, DaggerComponent>(), MemberPresenter.MemberView {

    @Inject
    lateinit var session: Session
    @Inject
    lateinit var wrapper: FenreVelWrapper
    /**
     * Nullable with JvmField for field injection, and force-unwrapped in onLogoutClick, so
     * injection must have run before logout is tapped.
     */
    @Inject
    @JvmField
    var objectMapper: ObjectMapper? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var bucketsManager: BucketsManager
    /**
     * getPresenter force-unwraps this, so the base class must call inject before it asks for the
     * presenter.
     */
    @Inject
    @JvmField
    var presenter: MemberPresenter? = null

    @BindDimen(R.dimen.member_avatar_width_height)
    @JvmField
    var avatarWidth = 0
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.contentView)
    lateinit var contentView: ScrollView
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.avatar_iv)
    lateinit var avatarImageView: ImageView
    @BindView(R.id.tv_member_name)
    lateinit var textViewName: TextView
    @BindView(R.id.tv_nick_name)
    lateinit var textViewNickname: TextView
    @BindView(R.id.tv_location)
    lateinit var textViewLocation: TextView
    @BindView(R.id.member_since)
    lateinit var textViewMemberSince: TextView
    @BindView(R.id.member_info)
    lateinit var memberInfo: ViewGroup

    private var unbinder: Unbinder? = null

    /**
     * Throws NullPointerException if called before injection has set the presenter.
     */
    override fun getPresenter(): MemberPresenter {
        return presenter!!
    }

    override fun getMVPView(): MemberPresenter.MemberView {
        return this
    }

    /**
     * The nullable cast lets a null component skip injection, but any other component type throws
     * ClassCastException; if nothing is injected, the lateinit fields throw on first access.
     */
    override fun inject(component: DaggerComponent) {
        (component as MemberComponent?)?.inject(this)
    }

    /**
     * The component comes from the host activity's memberComponent extension property.
     */
    override fun createComponent(): MemberComponent {
        return requireActivity().memberComponent
    }

    override fun shouldReceiveEventBusEvents(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_member, container, false)
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.title_my_account))
        analyticsLogger.sendOpenScreenEvent("member")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be an AppCompatActivity whose support action bar exists once the toolbar
        // is set, or the cast or the force-unwrap throws.
        val activity = activity as AppCompatActivity?
        activity!!.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Running the fetch in onStart rather than once at creation means the profile is requested
        // again each time the fragment becomes visible.
        retrievePublicProfile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Non-null here because onCreateView always assigns it before the view can be destroyed.
        unbinder!!.unbind()
    }

    @SuppressLint("CheckResult")
    private fun retrievePublicProfile() {
        // Visibility is set before the early return, so a logged-out user sees the member section
        // hidden even though no request is made.
        memberInfo.visibility = if (authManager.isLoggedIn) View.VISIBLE else View.GONE

        val memberUserId = session.memberUserId
        if (authManager.isNotLoggedIn || memberUserId == null) {
            return
        }

        wrapper.membershipApi.retrievePublicProfileRx(memberUserId.toInt())
            .compose(RxUtil.applySchedulers())
            .map { response -> response.body() }
            .subscribe(
                { profileResponse ->
                    Timber.d("Downloaded member profile")

                    // The callback can arrive after the fragment is detached, and requireContext()
                    // would then throw, so the result is dropped. The same applies once the view
                    // has been destroyed and the bound views released.
                    if (!isAdded || view == null) return@subscribe

                    // A profile photo is loaded circle-cropped, with the default avatar shown
                    // while loading and on failure; with no photo the default avatar resource is
                    // loaded instead.
                    if (profileResponse?.photo != null && profileResponse.hasPhoto()) {
                        GlideApp
                            .with(requireContext())
                            .load(profileResponse.photo)
                            .circleCrop()
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(avatarImageView)
                    } else {
                        GlideApp
                            .with(requireContext())
                            .load(R.drawable.avatar)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(avatarImageView)
                    }

                    profileResponse?.let {
                        textViewNickname.text = profileResponse.member?.nickname ?: ""
                        // For example, a profile first name "Ana" is shown unless the session
                        // holds both first and last name, say "Ana" and "Ruiz", which yields "Ana
                        // Ruiz"; if either session name is empty, the profile value is kept, or ""
                        // when it is null.
                        var displayName: String = profileResponse.firstName ?: ""

                        if (!StringUtil.isEmpty(session.memberFirstName)
                            && !StringUtil.isEmpty(session.memberLastName)
                        ) {
                            displayName =
                                TextUtils.join(
                                    " ",
                                    arrayOf(session.memberFirstName, session.memberLastName)
                                )
                        }
                        textViewName.text = displayName
                        textViewLocation.text = profileResponse.member?.suburb ?: ""
                        // The join date is formatted with the pattern "MMMM yyyy" and inserted
                        // into the member_details_since string resource.
                        profileResponse.member?.let { member ->
                            textViewMemberSince.text =
                                getString(
                                    R.string.member_details_since,
                                    DateFormatter.format(member.dateJoined, "MMMM yyyy")
                                )
                        }
                    }

                    // The spinner is hidden and the content shown only after the views have been
                    // filled, so a partly filled profile never appears.
                    setProgressVisible(false)
                },
                { throwable ->
                    Timber.e(throwable.cause, "Failed to download member profile")

                    // Same detach guard as the success path, since the toast and requireActivity
                    // below need an attached fragment.
                    if (!isAdded || view == null) return@subscribe

                    Toast.makeText(activity, requireContext().getString(R.string.member_details_error), Toast.LENGTH_LONG).show()
                    avatarImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.avatar, null)
                    )
                    // The nickname falls back to the value kept in the session.
                    textViewNickname.text = session.memberNickname
                    setProgressVisible(false)
                }
            )
    }

    /**
     * INVISIBLE rather than GONE keeps the content's layout space reserved while the progress bar
     * shows.
     */
    private fun setProgressVisible(enabled: Boolean) {
        progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
        contentView.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Each of these three handlers opens the documents screen filtered to one Document.Type.
     */
    @OnClick
    fun onCvsClicked() {
        JobsDocumentsActivity.start(this, Document.Type.CV)
    }

    @OnClick
    fun onCoverLettersClicked() {
        JobsDocumentsActivity.start(this, Document.Type.COVER_LETTER)
    }

    @OnClick
    fun onOtherDocumentsClicked() {
        JobsDocumentsActivity.start(this, Document.Type.OTHER)
    }

    @OnClick
    @SuppressLint("SetJavaScriptEnabled")
    fun onLogoutClick() {

        // reset search info on logout
        val defaultSearchInfo = SearchInfo()
        // A fresh SearchInfo is written to shared preferences without waiting for completion, so
        // the reset does not delay the logout that follows.
        JsonSerializerInfo.writeAsync(
            objectMapper!!, sharedPreferences,
            SearchInfo::class.java,
            defaultSearchInfo
        )
        progressBar.visibility = View.VISIBLE
        // Runs on the main dispatcher because it touches views and creates a WebView; being tied
        // to lifecycleScope, it is cancelled if the fragment is destroyed mid-logout.
        lifecycleScope.launch(Dispatchers.Main) {
            val logoutFlow = DefaultLogoutFlow(wrapper.authService)

            // The application context keeps the WebView from holding the activity, and JavaScript
            // is turned on before the logout flow receives it.
            val webView = WebView(FenreVelApplication.instance).apply {
                settings.javaScriptEnabled = true
            }

            // The finally block destroys the WebView even when logout throws; the exception then
            // propagates, so the session is not cleared and the activity stays open.
            try {
                logoutFlow.logout(webView)
            } finally {
                webView.destroy()
            }

            // remove session info
            session.clear(bucketsManager)
            analyticsLogger.sendButtonClickEvent("member", "logout")

            progressBar.visibility = View.GONE

            // The activity is closed only after the session has been cleared and the logout event
            // has been logged.
            requireActivity().finish()
        }
    }
}
