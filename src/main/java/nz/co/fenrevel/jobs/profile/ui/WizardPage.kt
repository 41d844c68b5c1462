/*
 * Defines a wizard page that receives and returns a Parcelable payload and saves with an optional
 * callback.
 */
package nz.co.fenrevel.jobs.profile.ui

import android.os.Parcelable

interface WizardPage {

    fun willShow(payload: Parcelable?)
    fun getPayload(): Parcelable?

    fun save(callback: (() -> Unit)? = null)
}
