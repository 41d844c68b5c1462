package nz.co.fenrevel.wrapper

import android.util.Log

/**
 * A Logger interface is provided to support substituting an implementation other than the
 * default Android [Log].
 */
fun interface Logger {
    fun log(priority: Int, tag: String, message: String)

    companion object {
        fun default(): Logger {
            return Logger(Log::println)
        }

        // Reassign this to substitute another Logger for the default Log.println one.
        var instance = default()
    }
}

/**
 * Logs through the current [Logger.instance].
 */
fun log(priority: Int, tag: String, message: String) = Logger.instance.log(priority, tag, message)
