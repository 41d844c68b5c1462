/*
 * Marks a seller as private and carries no fields, so its parcel form is a single marker int.
 * writeToParcel always writes 1, and Creator builds a new instance for any nonzero int and returns
 * null for 0. Jackson picks this class when "__type" equals its type name.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Lets a json response's __type with the "PrivateSeller" value be deserialized into an object.
 */
@JsonTypeName("PrivateSeller:http://api.fenrevel.co.nz/v1")
class PrivateSeller : Seller() {

    class Creator : Parcelable.Creator<PrivateSeller> {
        override fun createFromParcel(parcel: Parcel): PrivateSeller? {
            return if (parcel.readInt() != 0) PrivateSeller() else null
        }

        override fun newArray(size: Int): Array<PrivateSeller?> = arrayOfNulls<PrivateSeller>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateSeller> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
