/*
 * Parcels the base bundle type with no payload: the writer emits nothing and the creator reads
 * nothing and returns a fresh base instance, so writing and reading stay aligned at zero bytes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelListingFeatureBundle {

    static final Parcelable.Creator<ListingFeatureBundle> CREATOR = new MyCreator();
    private static final class MyCreator implements Parcelable.Creator<ListingFeatureBundle> {
        @Override
        public ListingFeatureBundle createFromParcel(Parcel source) {
            return new ListingFeatureBundle();
        }

        @Override
        public ListingFeatureBundle[] newArray(int size) {
            // Supplies a typed array of the requested size when the platform reads several
            // bundles.
            return new ListingFeatureBundle[size];
        }
    }

    static void writeToParcel(ListingFeatureBundle value, Parcel dest, int flags) {
    }

}
