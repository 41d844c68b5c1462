/*
 * Mutable weight choice with a display name, a numeric id and a DimensionScope, filled through
 * setters and parcelled by PaperParcelWeightOption. The class is final, so it cannot be
 * subclassed.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WeightOption implements Parcelable {

    public static final Parcelable.Creator<WeightOption> CREATOR = PaperParcelWeightOption.CREATOR;

    /**
     * The display name and scope stay null until they are set. The id defaults to 0, so an id of 0
     * cannot be told apart from an unset one.
     */
    private String displayName;
    private long id;
    private DimensionScope scope;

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

    public DimensionScope getScope() {
        return scope;
    }

    public void setScope(DimensionScope scope) {
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PaperParcelWeightOption.writeToParcel(this, out, flags);
    }
}
