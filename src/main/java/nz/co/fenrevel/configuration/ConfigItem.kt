/*
 * Describes one configuration setting (its group, title, description, storage key, default value
 * and two flags) and can cross Bundle or process boundaries as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order: four strings, then the default as a
 * typed value, then the two flags as ints that are read back as true when non-zero.
 */
package nz.co.fenrevel.configuration

import android.os.Parcel
import android.os.Parcelable

data class ConfigItem<out T>(
    val group: String,
    val title: String,
    val description: String,
    val key: String,
    val defaultValue: T,
    val isExperimentalFeature: Boolean = false,
    val requiresRestart: Boolean = false
) : Parcelable {
    /**
     * The form the Misc, Profile and My Jobs sub-configs use: the title is given as displayName;
     * the two debug flags are not kept.
     */
    constructor(
        group: String,
        displayName: String,
        description: String,
        key: String,
        defaultValue: T,
        debugConfigurableOnly: Boolean?,
        debugValueOnly: Boolean?
    ) : this(group, displayName, description, key, defaultValue)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(group)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(key)
        // writeValue tags the value with its type so that readValue can rebuild it, and it throws
        // for a type that Parcel cannot write.
        parcel.writeValue(defaultValue)
        parcel.writeInt(if (isExperimentalFeature) 1 else 0)
        parcel.writeInt(if (requiresRestart) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ConfigItem<Any?>> {
        override fun createFromParcel(parcel: Parcel): ConfigItem<Any?> {
            return ConfigItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Any::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ConfigItem<Any?>>(size)
    }
}
