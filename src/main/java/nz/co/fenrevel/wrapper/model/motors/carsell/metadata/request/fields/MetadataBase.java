/*
 * Describes one field's metadata: display name, data type and required, read-only and unavailable
 * flags. Range, string and collection metadata build on it. It is Parcelable, with both directions
 * handled by PaperParcelMetadataBase, and its equality and hash cover all five fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

public class MetadataBase implements Parcelable {
    /**
     * Restores a plain MetadataBase from the parcel; subclasses that parcel themselves declare
     * their own CREATOR.
     */
    public static final Creator<MetadataBase> CREATOR = PaperParcelMetadataBase.CREATOR;

    public String displayName;
    public String dataType;
    public boolean required;
    public boolean readOnly;
    public boolean unavailable;

    public MetadataBase() {}

    /**
     * Used by PaperParcelMetadataBase when rebuilding an instance; the argument order matches the
     * parcel layout.
     */
    public MetadataBase(String displayName, String dataType, boolean required, boolean readOnly, boolean unavailable) {
        this.displayName = displayName;
        this.dataType = dataType;
        this.required = required;
        this.readOnly = readOnly;
        this.unavailable = unavailable;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MetadataBase)) return false;
        MetadataBase other = (MetadataBase) obj;
        return (this.displayName == null ? other.displayName == null : this.displayName.equals(other.displayName))
                && (this.dataType == null ? other.dataType == null : this.dataType.equals(other.dataType))
                && this.required == other.required
                && this.readOnly == other.readOnly
                && this.unavailable == other.unavailable;
    }

    @Override public int hashCode() {
        // With both strings null and all flags false the hash is 17*37^5 = 1178847269; setting
        // required to true adds 1*37*37 = 1369, since two more multiplications follow its step.
        int result = 17;
        result = result * 37 + (this.displayName != null ? this.displayName.hashCode() : 0);
        result = result * 37 + (this.dataType != null ? this.dataType.hashCode() : 0);
        result = result * 37 + (this.required ? 1 : 0);
        result = result * 37 + (this.readOnly ? 1 : 0);
        result = result * 37 + (this.unavailable ? 1 : 0);
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMetadataBase.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
