/*
 * Wraps the showroom model list as a GenericResponse and parcels it by hand as a count followed by
 * each model; the creator reads the count and then that many models, so both sides must keep the
 * same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class NewCarShowRoom @JsonCreator constructor(
    @JsonProperty("NewCarShowroomModels")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val newCarShowroomModels: List<NewCarShowRoomModel>
) : GenericResponse(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(newCarShowroomModels.size)
        newCarShowroomModels.forEach { model ->
            model.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewCarShowRoom> {
            override fun createFromParcel(parcel: Parcel): NewCarShowRoom {
                val size = parcel.readInt()
                val list = ArrayList<NewCarShowRoomModel>(size)
                (0 until size).forEach {
                    // For two models the parcel holds 2, then model one, then model two, read back
                    // into a list sized 2.
                    list.add(parcelableCreator<NewCarShowRoomModel>().createFromParcel(parcel))
                }
                return NewCarShowRoom(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<NewCarShowRoom>(size)
        }
    }
}
