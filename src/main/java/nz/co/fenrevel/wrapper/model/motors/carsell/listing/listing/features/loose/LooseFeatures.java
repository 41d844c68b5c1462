/*
 * Groups the individually chosen listing extras: four flags plus an optional subtitle and
 * background check. equals and hashCode cover all six fields, deferring to the nested types for
 * the two object fields and handling null for each. Parcelling delegates to
 * PaperParcelLooseFeatures, which writes the fields in declaration order and rebuilds through the
 * six-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

public final class LooseFeatures implements Parcelable {

    public LooseFeatures(){

    }

    /**
     * Parameter order must match the order in which PaperParcelLooseFeatures passes the values it
     * read back, since all four flags share one type and a swap would still compile.
     */
    public LooseFeatures(boolean boldTitle, boolean feature, boolean highlight, CarSellSubtitle subtitle, BackgroundCheckRequest backgroundCheck, boolean superFeature) {
        this.boldTitle = boldTitle;
        this.feature = feature;
        this.highlight = highlight;
        this.subtitle = subtitle;
        this.backgroundCheck = backgroundCheck;
        this.superFeature = superFeature;
    }

    public static final Creator<LooseFeatures> CREATOR = PaperParcelLooseFeatures.CREATOR;

    boolean boldTitle, feature, highlight;
    CarSellSubtitle subtitle;
    BackgroundCheckRequest backgroundCheck;
    boolean superFeature;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LooseFeatures)) {
            return false;
        }

        LooseFeatures other = (LooseFeatures) o;
        // Nested objects are compared with their own equals, so two subtitles with the same text
        // count as equal.
        return this.boldTitle == other.boldTitle
                && this.feature == other.feature
                && this.highlight == other.highlight
                && (this.subtitle == null ? other.subtitle == null : this.subtitle.equals(other.subtitle))
                && (this.backgroundCheck == null ? other.backgroundCheck == null : this.backgroundCheck.equals(other.backgroundCheck))
                && this.superFeature == other.superFeature;
    }

    @Override
    public int hashCode() {
        // With all flags false and both objects null the chain runs 629, 23273, 861101, 31860737,
        // 1178847269, and the last step overflows int, wrapping to 667675993.
        int code = 17;
        code = (37 * code) + (this.boldTitle ? 1 : 0);
        code = (37 * code) + (this.feature ? 1 : 0);
        code = (37 * code) + (this.highlight ? 1 : 0);
        code = (37 * code) + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        code = (37 * code) + (this.backgroundCheck != null ? this.backgroundCheck.hashCode() : 0);
        code = (37 * code) + (this.superFeature ? 1 : 0);
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelLooseFeatures.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
