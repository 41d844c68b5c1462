/*
 * Adds a maxLength to MetadataBase and parcels it through PaperParcelStringFieldMetadata, whose
 * CREATOR restores this subtype.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringFieldMetadata extends MetadataBase implements Parcelable {
    /**
     * Hides MetadataBase.CREATOR, so unparcelling through this class returns a
     * StringFieldMetadata.
     */
    public static final Creator<StringFieldMetadata> CREATOR = PaperParcelStringFieldMetadata.CREATOR;

    int maxLength;

    public StringFieldMetadata() {}
    /**
     * Sets only maxLength; the parcel creator assigns the inherited fields after calling this.
     */
    public StringFieldMetadata (int maxLength) {
        this.maxLength = maxLength;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StringFieldMetadata)) return false;
        StringFieldMetadata other = (StringFieldMetadata) obj;
        return this.maxLength == other.maxLength;
    }

    @Override public int hashCode() {
        // For a base hash h and a maxLength of 50 the result is h*37+50, wrapping on int overflow.
        return super.hashCode() * 37 + this.maxLength;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelStringFieldMetadata.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
