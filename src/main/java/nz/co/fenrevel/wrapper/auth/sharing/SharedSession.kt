/*
 * Converts shared auth session details to and from a cursor with four string columns, so a
 * provider can serve them and another app can read them back. toCursor stores an Available
 * session's icon as Base64 text of a PNG and returns an empty cursor for NotAvailable. fromCursor
 * maps a null or empty cursor to NotAvailable and otherwise reads the first row, decoding the icon
 * back into a Bitmap.
 */
package nz.co.fenrevel.wrapper.auth.sharing

import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.io.use

/**
 * The auth session details shared between apps
 */
sealed class SharedSession {
    companion object {
        fun fromCursor(cursor: Cursor?): SharedSession {
            // A null or empty cursor yields NotAvailable, and an empty cursor is closed here
            // because the use block below is skipped.
            return if (cursor == null || cursor.count == 0) {
                cursor?.close()
                NotAvailable
            } else {
                cursor.use {
                    with(cursor) {
                        moveToFirst()
                        Available(
                            memberName = getString(columnNames.indexOf("member_name")),
                            appName = getString(columnNames.indexOf("app_name")),
                            appIcon = getString(columnNames.indexOf("app_icon"))
                                .run {
                                    val decodedString: ByteArray = Base64.decode(this, Base64.DEFAULT)
                                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                                },
                            idsrv = getString(columnNames.indexOf("idsrv")),
                        )
                    }
                }
            }
        }

        /**
         * This order must match the value order passed to addRow in toCursor.
         */
        private val columns = arrayOf("member_name", "app_name", "app_icon", "idsrv")
    }

    fun toCursor(): Cursor {
        val resultCursor = MatrixCursor(columns)

        if (this is Available) {
            val output = ByteArrayOutputStream()
            appIcon.compress(Bitmap.CompressFormat.PNG, 100, output)
            val encodedIcon = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
            resultCursor.addRow(arrayOf(memberName, appName, encodedIcon, idsrv))
        }

        return resultCursor
    }

    object NotAvailable : SharedSession()

    data class Available(
        val memberName: String,
        val appName: String,
        val appIcon: Bitmap,
        val idsrv: String,
    ) : SharedSession()
}
