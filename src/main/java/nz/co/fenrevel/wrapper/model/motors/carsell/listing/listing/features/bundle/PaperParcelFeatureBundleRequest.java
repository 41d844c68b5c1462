/*
 * Writes and reads a FeatureBundleRequest as a single int, its bundleId. CREATOR builds the
 * instance with the no-argument constructor and sets the field directly.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for FeatureBundleRequest. The parcel holds only bundleId; __type is fixed by the
 * constructor.
 */
final class PaperParcelFeatureBundleRequest {

    static final Parcelable.Creator<FeatureBundleRequest> CREATOR = new Parcelable.Creator<FeatureBundleRequest>() {
        @Override
        public FeatureBundleRequest createFromParcel(Parcel source) {
            // Reads one int, matching the one int that writeToParcel writes. The field is then
            // assigned directly, with no setter.
            int bundleId = source.readInt();
            FeatureBundleRequest value = new FeatureBundleRequest();
            value.bundleId = bundleId;
            return value;
        }

        @Override
        public FeatureBundleRequest[] newArray(int size) {
            return new FeatureBundleRequest[size];
        }
    };

    static void writeToParcel(FeatureBundleRequest value, Parcel dest, int flags) {
        dest.writeInt(value.bundleId);
    }

}
