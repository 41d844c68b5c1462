/*
 * Immutable suburb, district and region triple. Jackson builds it from JSON through the creator
 * constructor, and it travels between Android components as a Parcelable via the generated
 * PaperParcelPickupLocality.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class PickupLocality implements Parcelable {
    public static final Creator<PickupLocality> CREATOR = PaperParcelPickupLocality.CREATOR;

    private final String suburb;
    private final String district;
    private final String region;

    /**
     * All three JSON keys, Suburb, District and Region, are marked required. The fields are final,
     * so a locality cannot change after construction.
     */
    @JsonCreator
    public PickupLocality(@JsonProperty(required = true, value = "Suburb") String suburb,
                          @JsonProperty(required = true, value = "District") String district,
                          @JsonProperty(required = true, value = "Region") String region
    ) {
        this.suburb = suburb;
        this.district = district;
        this.region = region;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPickupLocality.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
