/*
 * Shows an environment label on top of each resumed activity's content view. Calling apply builds
 * an instance that registers itself for activity lifecycle callbacks, so the Application keeps it
 * alive, and only the resume callback does any work. On each resume it checks the caller's filter
 * and requires a supported root layout. It then reuses or inflates the indicator view and writes
 * the formatted label into it.
 */
package nz.co.fenrevel.wrapper.network.environment.indicator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentIndicatorBinding

class EnvironmentIndicator private constructor(
    app: Application,
    private val apiEnvironment: ApiEnvironment,
    private val shouldShowIndicator: (Activity) -> Boolean,
    private val formatEnvironmentText: (String) -> String,
) : Application.ActivityLifecycleCallbacks {

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        val contentView =
            activity.findViewById<ViewGroup>(android.R.id.content) ?: return

        if (!shouldShowIndicator(activity)) {
            return
        }

        // Any other root type is skipped with a single-line warning, because the raw string's line
        // breaks are replaced with spaces.
        if (contentView !is FrameLayout && contentView !is CoordinatorLayout &&
            contentView !is DrawerLayout && contentView !is ConstraintLayout
        ) {
            Log.w(
                "DebugIndicator",
                """
                    Unsupported base layout type.
                    The debug indicator will only be visible if the contentView of your activity
                    is either FrameLayout, CoordinatorLayout, DrawerLayout or ConstraintLayout
                """.trimIndent().replace('\n', ' '),
            )
            return
        }

        // Reuse an already attached indicator, otherwise inflate a new one into the content view
        val debugIndicatorLayout =
            contentView.findViewById<View>(R.id.debugIndicatorLayout)
        // Resume fires repeatedly, so binding the existing view keeps one indicator per content
        // view instead of stacking a new one each time.
        val debugIndicatorBinding = debugIndicatorLayout?.let { view ->
            EnvironmentIndicatorBinding.bind(view)
        } ?: EnvironmentIndicatorBinding.inflate(LayoutInflater.from(activity), contentView, true)

        // The text is rewritten on every resume; for example, with formatEnvironmentText = { "API:
        // $it" } and a label of "UAT", the view shows "API: UAT".
        debugIndicatorBinding.textViewEnvironment.text =
            formatEnvironmentText(apiEnvironment.label)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {

        /**
         * Each call registers another instance, so two calls would both update the same indicator
         * view found by its id. The defaults show the indicator in every activity with the label
         * unchanged.
         */
        fun apply(
            app: Application,
            apiEnvironment: ApiEnvironment,
            shouldShowIndicator: (Activity) -> Boolean = { true },
            formatEnvironmentText: (String) -> String = { it },
        ) {
            EnvironmentIndicator(
                app,
                apiEnvironment,
                shouldShowIndicator,
                formatEnvironmentText,
            )
        }
    }
}
