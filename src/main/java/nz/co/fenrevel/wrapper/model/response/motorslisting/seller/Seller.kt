/*
 * Base seller type that Jackson turns into a Dealer or a PrivateSeller by matching the "__type"
 * property against the names listed in JsonSubTypes. Its own parcel form is one marker int:
 * writeToParcel writes 1, and Creator returns a plain Seller for a nonzero value and null for 0.
 * Both subclasses override writeToParcel and supply their own CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * A Seller can either be a PrivateSeller or a Dealer
 */
@JsonSubTypes(
        JsonSubTypes.Type(value = Dealer::class, name = "Dealer:http://api.fenrevel.co.nz/v1"),
        JsonSubTypes.Type(value = PrivateSeller::class, name = "PrivateSeller:http://api.fenrevel.co.nz/v1"))
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "__type")
open class Seller : Parcelable {

    class Creator : Parcelable.Creator<Seller> {
        override fun createFromParcel(parcel: Parcel): Seller? {
            return if (parcel.readInt() != 0) Seller() else null
        }

        override fun newArray(size: Int): Array<Seller?> = arrayOfNulls<Seller>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Seller> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
