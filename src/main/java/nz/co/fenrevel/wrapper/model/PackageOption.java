/*
 * Mutable description of one package option: its dimensions, display name, numeric id and volume.
 * It travels through Android Parcels by delegating writeToParcel and CREATOR to
 * PaperParcelPackageOption.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PackageOption implements Parcelable {

    public static final Creator<PackageOption> CREATOR = PaperParcelPackageOption.CREATOR;

    /**
     * The setter stores this array reference and the getter returns it, so a caller that changes
     * the array's elements changes this option too.
     */
    private PackageDimension[] dimensions;
    private String displayName;
    /**
     * Stays 0 until setId is called.
     */
    private long id;
    private PackageVolume volume;

    public PackageDimension[] getDimensions() {
        return dimensions;
    }

    public void setDimensions(PackageDimension[] dimensions) {
        this.dimensions = dimensions;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PackageVolume getVolume() {
        return volume;
    }

    public void setVolume(PackageVolume volume) {
        this.volume = volume;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPackageOption.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
