/*
 * Starts the New Relic agent only when the debug config enables instrumentation. It first switches
 * off the tracing features the config leaves disabled, then tags the session with the app's unique
 * client id.
 */
package nz.co.fenrevel.jobs.helper

import android.content.Context
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.jobs.config.AppPreferences
import nz.co.fenrevel.jobs.config.subconfig.DebugSubConfig

object NewRelicStarter {
    fun start(appContext: Context, newRelicConfig: DebugSubConfig, appPreferences: AppPreferences) {
        if (newRelicConfig.newRelicInstrumentationEnabled) {
            // The flags are disabled before start so that the agent comes up with them already
            // off.
            disableFeatures(newRelicConfig)
            NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(appContext)
            val uniqueClientId = appPreferences.getUniqueClientId()
            // The attribute is named with the preferences' own key, so the reported name matches
            // the stored preference key.
            NewRelic.setAttribute(appPreferences.uniqueClientIdKey, uniqueClientId)
        }
    }

    private fun disableFeatures(config: DebugSubConfig) {
        // With both tracing switches off, the list holds four flags; with only network tracing
        // off, it holds three.
        val features = mutableListOf<FeatureFlag>()
        if (!config.newRelicInteractionTracingEnabled) {
            features.add(FeatureFlag.InteractionTracing)
        }
        if (!config.newRelicNetworkTracingEnabled) {
            features.addAll(listOf(
                FeatureFlag.NetworkRequests,
                FeatureFlag.NetworkErrorRequests,
                FeatureFlag.HttpResponseBodyCapture
            ))
        }
        features.forEach { NewRelic.disableFeature(it) }
    }
}
