/*
 * Queries the session URI and converts the returned cursor, possibly null, into a SharedSession.
 */
package nz.co.fenrevel.wrapper.auth.sharing

import android.content.ContentResolver
import android.net.Uri
import kotlin.io.use

internal fun ContentResolver.queryForSharedSession(sessionContentUri: Uri): SharedSession =
    query(sessionContentUri, null, null, null, null).use { cursor ->
        SharedSession.fromCursor(cursor)
    }
