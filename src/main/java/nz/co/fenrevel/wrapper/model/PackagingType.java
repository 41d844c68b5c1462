/*
 * Mutable packaging type that holds a display name, an id, the package options and weight options
 * offered for it, and a pickup-region flag. It crosses Android component boundaries as a
 * Parcelable, and both writing and reading are delegated to PaperParcelPackagingType.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackagingType implements Parcelable {

    public static final Creator<PackagingType> CREATOR = PaperParcelPackagingType.CREATOR;

    private String displayName;
    private long id;
    /**
     * Both lists are stored and returned by reference without copying, so edits made through a
     * getter's result show up in this object.
     */
    private List<PackageOption> options;
    private List<WeightOption> weightOptions;
    /**
     * Stays false until setSpecifyPickupRegion is called.
     */
    private boolean specifyPickupRegion;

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

    public List<PackageOption> getOptions() {
        return options;
    }

    public void setOptions(List<PackageOption> options) {
        this.options = options;
    }

    public List<WeightOption> getWeightOptions() {
        return weightOptions;
    }

    public void setWeightOptions(List<WeightOption> weightOptions) {
        this.weightOptions = weightOptions;
    }

    public boolean isSpecifyPickupRegion() {
        return specifyPickupRegion;
    }

    public void setSpecifyPickupRegion(boolean specifyPickupRegion) {
        this.specifyPickupRegion = specifyPickupRegion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPackagingType.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
