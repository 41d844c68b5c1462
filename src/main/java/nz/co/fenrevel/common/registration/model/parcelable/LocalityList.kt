/*
 * Same pattern for JSONTwoTierLocality elements: the subclass only supplies the creator that
 * ParcelableList reads each element with, and CREATOR restores a whole list.
 */
package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

class LocalityList<T> : ParcelableList<T> where T : JSONTwoTierLocality, T : Parcelable {

    override fun getTypeCreator(): Parcelable.Creator<T> {
        // Unchecked cast; every T is read back through JSONTwoTierLocality.CREATOR.
        return JSONTwoTierLocality.CREATOR as Parcelable.Creator<T>
    }

    constructor(parcel: Parcel) : super(parcel)
    constructor() : super()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalityList<*>> = object : Parcelable.Creator<LocalityList<*>> {
            override fun createFromParcel(parcel: Parcel): LocalityList<*> {
                // Restores with JSONTwoTierLocality as the element type.
                return LocalityList<JSONTwoTierLocality>(parcel)
            }

            override fun newArray(size: Int): Array<LocalityList<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
