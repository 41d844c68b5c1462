package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for FeatureCombo. It has no state, so it reads no bytes, matching the base
 * writeToParcel, which writes none.
 */
final class PaperParcelFeatureCombo {

    static final Parcelable.Creator<FeatureCombo> CREATOR = new Parcelable.Creator<FeatureCombo>() {
        @Override
        public FeatureCombo createFromParcel(Parcel source) {
            return new FeatureCombo();
        }

        @Override
        public FeatureCombo[] newArray(int size) {
            return new FeatureCombo[size];
        }
    };

}
