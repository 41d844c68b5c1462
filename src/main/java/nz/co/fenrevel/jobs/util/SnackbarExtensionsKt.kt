/*
 * Shows a long-duration Snackbar anchored to the receiver view, with an optional action button.
 */
@file:JvmName("SnackbarExtensionsKt")

package nz.co.fenrevel.jobs.util

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

fun View.showActionSnackbar(@StringRes message: Int, @StringRes actionTitle: Int? = null, actionListener: () -> Unit = {}) =
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
            // No action button is added unless a title is given, and the default listener does
            // nothing.
            actionTitle?.let {
                setAction(actionTitle) { actionListener.invoke() }
            }
        }.show()
