/*
 * Mutable name-and-scope pair for a package dimension that can be sent through an Android Parcel;
 * writeToParcel and CREATOR both delegate to PaperParcelPackageDimension.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.PaperParcel;

@PaperParcel
public final class PackageDimension implements Parcelable {

    public static final Creator<PackageDimension> CREATOR = PaperParcelPackageDimension.CREATOR;

    /**
     * Both fields start as null and are set only through the setters below.
     */
    private String name;
    private DimensionScope scope;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DimensionScope getScope() {
        return scope;
    }

    public void setScope(DimensionScope scope) {
        this.scope = scope;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPackageDimension.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
