package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Details of AB testing feature
 */
public class AbTestingFeature implements Parcelable {

    private String name;
    private String value;
    private String googleExperimentsId;
    private String googleExperimentsVariantId;
    private String winningVariantName;

    /**
     * Creates a {@code AbTestingFeature} instance
     *
     * @param name                     The name of the feature
     * @param value                    The value of the feature
     * @param googleExperimentsId      The Google Experiments Id
     * @param googleExperimentsVariant The Google Experiments Variant Id
     * @param winningVariantName       The name of the winning variant
     */
    @JsonCreator
    AbTestingFeature(@JsonProperty(value = "Name", required = true) String name,
                     @JsonProperty(value = "Value", required = true) String value,
                     @JsonProperty("GoogleExperimentsId") String googleExperimentsId,
                     @JsonProperty("GoogleExperimentsVariantId") String googleExperimentsVariant,
                     @JsonProperty(value = "WinningVariantName", required = true) String winningVariantName) {
        // Jackson rejects input lacking Name, Value or WinningVariantName; the two Google IDs may
        // be null.
        this.name = name;
        this.value = value;
        this.googleExperimentsId = googleExperimentsId;
        this.googleExperimentsVariantId = googleExperimentsVariant;
        this.winningVariantName = winningVariantName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getGoogleExperimentsId() {
        return googleExperimentsId;
    }

    public String getGoogleExperimentsVariantId() {
        return googleExperimentsVariantId;
    }

    public String getWinningVariantName() {
        return winningVariantName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PaperParcelAbTestingFeature writes the fields, and CREATOR below reads them back with
        // the same class.
        PaperParcelAbTestingFeature.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors among the parcelled contents.
        return 0;
    }

    public static final Creator<AbTestingFeature> CREATOR = PaperParcelAbTestingFeature.CREATOR;
}
