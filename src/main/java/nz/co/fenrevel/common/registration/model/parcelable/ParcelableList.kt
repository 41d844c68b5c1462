package nz.co.fenrevel.common.registration.model.parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable wrapper for ArrayList of type <T>
 */
abstract class ParcelableList<T : Parcelable> : ArrayList<T>, Parcelable {

    abstract fun getTypeCreator(): Parcelable.Creator<T>

    /**
     * Restores the list contents from the parcel using the creator supplied by the subclass.
     */
    constructor(parcelIn: Parcel) : this() {
        // Reads elements in the order writeTypedList wrote them. getTypeCreator runs during
        // construction, so overrides must not rely on subclass fields.
        parcelIn.readTypedList(this, getTypeCreator())
    }

    constructor() : super()

    // Overrides on the element type; the generated Object variants return a miss for
    // arguments that are not Parcelable
    override val size: Int
        get() = super.size

    override fun contains(element: T): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: T): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: T): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: T): Boolean {
        return super.remove(element)
    }

    // Parcelable overrides
    override fun writeToParcel(parcel: Parcel?, i: Int) {
        // A null parcel writes nothing.
        parcel?.writeTypedList(this)
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }
}
