/*
 * Records where a sale record came from. It is parcelled by constant name alone.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable

enum class SoldDataSource(private val source: Int) : Parcelable {

    COUNCIL(0),
    AGENT(1),
    FENREVEL(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SoldDataSource> {
        /**
         * valueOf throws on a name that no constant carries.
         */
        override fun createFromParcel(source: Parcel): SoldDataSource = valueOf(source.readString()!!)
        override fun newArray(size: Int): Array<out SoldDataSource?> = arrayOfNulls(size)
    }
}
