/*
 * Gives ParcelableList the AddressSuggestion creator it reads each element with; the companion
 * CREATOR rebuilds a whole list through the parcel constructor.
 */
package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.AddressSuggestion

class AddressSuggestionList<T> : ParcelableList<T> where T : AddressSuggestion, T : Parcelable {

    override fun getTypeCreator(): Parcelable.Creator<T> {
        // Unchecked cast: every T shares this one creator, so restored elements are whatever
        // AddressSuggestion.CREATOR builds.
        return AddressSuggestion.CREATOR as Parcelable.Creator<T>
    }

    constructor(parcel: Parcel) : super(parcel)

    constructor() : super()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSuggestionList<*>> = object : Parcelable.Creator<AddressSuggestionList<*>> {
            override fun createFromParcel(parcel: Parcel): AddressSuggestionList<*> {
                // Always restores with AddressSuggestion as the element type.
                return AddressSuggestionList<AddressSuggestion>(parcel)
            }

            override fun newArray(size: Int): Array<AddressSuggestionList<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
