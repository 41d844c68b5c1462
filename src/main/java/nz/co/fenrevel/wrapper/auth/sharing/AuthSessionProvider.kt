package nz.co.fenrevel.wrapper.auth.sharing

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.runBlocking

/**
 * Provides access for other apps to retrieve auth session details.
 */
abstract class AuthSessionProvider : ContentProvider() {
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(getSessionAuthority(), "session", 0)
    }

    /**
     * The authority used to receive contents of this provider's table.
     */
    abstract fun getSessionAuthority(): String

    /**
     * Used to fetch shared session values for inserting into the table
     */
    abstract suspend fun retrieveSharedSession(): SharedSession

    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String? {
        unsupported()
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = when (uriMatcher.match(uri)) {
        0 -> runBlocking { retrieveSharedSession() }.toCursor()
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        unsupported()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        unsupported()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        unsupported()
    }

    private fun unsupported(): Nothing = throw IllegalStateException("Function not supported")

    companion object {
        /**
         * Retrieve the URI used to communicate the auth session with.
         */
        fun getSessionContentUri(sessionAuthority: String): Uri =
            Uri.parse("content://$sessionAuthority/session")
    }
}
