/*
 * Requests a feature bundle by its numeric id: the constructor sets a fixed type string for the
 * API, equality and hashing rest on bundleId alone, and both writing and reading go through
 * PaperParcelFeatureBundleRequest.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;

public final class FeatureBundleRequest extends ListingFeatureBundle {

    /**
     * Hides ListingFeatureBundle.CREATOR, so unparcelling yields this subclass with bundleId.
     */
    @SuppressWarnings("hiding")
    public static final Creator<FeatureBundleRequest> CREATOR = PaperParcelFeatureBundleRequest.CREATOR;

    // Type discriminator sent to the API
    String __type;
    /**
     * Defaults to 0 and is the only field equals compares; __type is not part of equality.
     */
    int bundleId;

    public FeatureBundleRequest() {
        this.__type = "FeatureBundleRequest:http://api.marketplace.example/v1";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeatureBundleRequest.writeToParcel(this, dest, flags);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeatureBundleRequest)) {
            return false;
        }

        FeatureBundleRequest other = (FeatureBundleRequest) o;
        return this.bundleId == other.bundleId;
    }

    @Override
    public int hashCode() {
        int code = super.hashCode();
        // For bundleId 5 this gives 37 times the shared base hash plus 5, wrapping on int
        // overflow.
        code = (37 * code) + this.bundleId;
        return code;
    }

}
