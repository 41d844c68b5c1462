/*
 * Represents one sort choice as a value string plus an optional display label, usable as
 * Serializable or Parcelable. Equality and hashing look only at value, so two options with the
 * same value but different labels are equal; DEFAULT has value "Default" and a null display.
 */
package nz.co.fenrevel.jobs.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SortOption implements Serializable, Parcelable {
    private String value;
    private String display;

    public static final SortOption DEFAULT = new SortOption("Default");

    public SortOption() {
    }

    public SortOption(String value) {
        this.value = value;
    }

    public SortOption(String value, String display) {
        this(value);
        this.display = display;
    }

    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || SortOption.class != o.getClass()) return false;
        SortOption that = (SortOption) o;
        // Only the value strings are compared, so display labels never affect equality; this
        // option's value must be non-null when equals runs.
        return getValue().equals(that.getValue());

    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For DEFAULT this yields value='Default', display='null', because String.format renders a
        // null argument as null.
        sb.append(String.format("value='%s', ", getValue()));
        sb.append(String.format("display='%s'", getDisplay()));
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.display);
    }

    protected SortOption(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them: value first, then display.
        this.value = in.readString();
        this.display = in.readString();
    }

    public static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
        public SortOption createFromParcel(Parcel source) {
            return new SortOption(source);
        }

        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };
}
