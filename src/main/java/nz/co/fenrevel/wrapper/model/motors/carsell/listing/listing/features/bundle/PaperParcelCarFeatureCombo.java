package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for CarFeatureCombo. Its only state is the fixed __type, so it reads no bytes,
 * matching the base writeToParcel, which writes none.
 */
final class PaperParcelCarFeatureCombo {

    static final Parcelable.Creator<CarFeatureCombo> CREATOR = new Parcelable.Creator<CarFeatureCombo>() {
        @Override
        public CarFeatureCombo createFromParcel(Parcel source) {
            return new CarFeatureCombo();
        }

        @Override
        public CarFeatureCombo[] newArray(int size) {
            return new CarFeatureCombo[size];
        }
    };

}
