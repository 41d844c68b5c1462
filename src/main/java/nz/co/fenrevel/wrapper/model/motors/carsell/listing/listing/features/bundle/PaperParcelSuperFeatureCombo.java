package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for SuperFeatureCombo. Its only state is the fixed __type, so it reads no bytes,
 * matching the base writeToParcel, which writes none.
 */
final class PaperParcelSuperFeatureCombo {

    static final Parcelable.Creator<SuperFeatureCombo> CREATOR = new Parcelable.Creator<SuperFeatureCombo>() {
        @Override
        public SuperFeatureCombo createFromParcel(Parcel source) {
            return new SuperFeatureCombo();
        }

        @Override
        public SuperFeatureCombo[] newArray(int size) {
            return new SuperFeatureCombo[size];
        }
    };

}
