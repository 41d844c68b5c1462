/*
 * Parcelable contract for values exposing a text label and integer value.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable

interface PayValue : Parcelable {
    val label: String
    val value: Int
}
