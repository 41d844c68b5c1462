package nz.co.fenrevel.configuration.ui

import android.content.Context
import nz.co.fenrevel.configuration.Config

/**
 * Implemented by the application that holds the app's [Config].
 */
interface ConfigProvider {
    val appConfig: Config
}

/**
 * The [Config] of the application, which must be a [ConfigProvider].
 */
fun Context.getConfig(): Config =
    (applicationContext as? ConfigProvider)?.appConfig
        ?: throw IllegalStateException("Application must implement config provider")

@JvmName("configOf")
internal fun getConfig(context: Context): Config = context.getConfig()
