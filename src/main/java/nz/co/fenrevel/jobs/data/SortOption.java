/*
 * A sort choice that pairs a value with optional display text, and can be passed by serialization
 * or through a Parcel. Equality and hashing use only the value, so SortOption("Default") equals
 * SortOption("Default", "Newest first").
 */
package nz.co.fenrevel.jobs.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SortOption implements Serializable, Parcelable {
  /**
   * Built with the one-argument constructor, so its display is null.
   */
  public static final SortOption DEFAULT = new SortOption("Default");
  private String value;
  private String display;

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

    // Display text is ignored, and only the values are compared.
    return getValue().equals(that.getValue());
  }

  @Override
  public int hashCode() {
    // A null value hashes to 0, which keeps hashing based on the value alone, as equals is.
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    // String.format prints null as "null", so DEFAULT renders as value='Default', display='null'.
    return new StringBuilder()
      .append(String.format("value='%s', ", getValue()))
      .append(String.format("display='%s'", getDisplay())).toString();
  }

  public static final Parcelable.Creator<SortOption> CREATOR = new Parcelable.Creator<SortOption>() {
    @Override
    public SortOption createFromParcel(Parcel source) {
      return new SortOption(source);
    }

    @Override
    public SortOption[] newArray(int size) {
      return new SortOption[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Value is written before display, and the Parcel constructor reads them back in that same
    // order.
    dest.writeString(this.value);
    dest.writeString(this.display);
  }

  protected SortOption(Parcel in) {
    this.value = in.readString();
    this.display = in.readString();
  }
}
