/*
 * An immutable breadcrumb entry that Jackson builds from a JSON object and that is passed between
 * Android components as a Parcelable through the PaperParcel-generated PaperParcelBreadcrumb.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class Breadcrumb implements Parcelable {
  public static final Creator<Breadcrumb> CREATOR = PaperParcelBreadcrumb.CREATOR;

  /**
   * Every field is final and there are no setters, so the values given to the constructor never
   * change afterwards.
   */
  private final String displayName;
  private final String canonicalPath;
  private final String canonicalPathFragment;
  private final String name;
  private final String value;

  /**
   * Jackson calls this package-private constructor and maps the capitalised keys DisplayName,
   * CanonicalPath, CanonicalPathFragment, Name and Value to the five parameters; a key missing
   * from the JSON leaves its field null.
   */
  @JsonCreator Breadcrumb(@JsonProperty("DisplayName") String displayName,
      @JsonProperty("CanonicalPath") String canonicalPath,
      @JsonProperty("CanonicalPathFragment") String canonicalPathFragment,
      @JsonProperty("Name") String name,
      @JsonProperty("Value") String value) {
    this.canonicalPath = canonicalPath;
    this.displayName = displayName;
    this.canonicalPathFragment = canonicalPathFragment;
    this.name = name;
    this.value = value;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getCanonicalPath() {
    return canonicalPath;
  }

  public String getCanonicalPathFragment() {
    return canonicalPathFragment;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelBreadcrumb.writeToParcel(this, dest, flags);
  }
}
