/*
 * Converts LooseFeatures to and from a Parcel: three flags as ints, then the subtitle and
 * background check through adapters built on their own CREATORs, then the last flag. The creator
 * reads in exactly the writer's order and hands the values to the six-argument constructor in
 * parameter order, so adding a field means changing the writer, the reader and the constructor
 * together.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelLooseFeatures {

    /**
     * Built from the nested classes' CREATORs, so reading a nested value goes through the creators
     * in PaperParcelCarSellSubtitle and PaperParcelBackgroundCheckRequest.
     */
    static final TypeAdapter<CarSellSubtitle> CAR_SELL_SUBTITLE_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(CarSellSubtitle.CREATOR);
    static final TypeAdapter<BackgroundCheckRequest> BACKGROUND_CHECK_REQUEST_PARCELABLE_ADAPTER
            = new ParcelableAdapter<>(BackgroundCheckRequest.CREATOR);

    static final Parcelable.Creator<LooseFeatures> CREATOR = new Parcelable.Creator<LooseFeatures>() {
        @Override
        public LooseFeatures createFromParcel(Parcel source) {
            boolean boldTitle = source.readInt() == 1;
            boolean feature = source.readInt() == 1;
            boolean highlight = source.readInt() == 1;
            CarSellSubtitle subtitle = CAR_SELL_SUBTITLE_PARCELABLE_ADAPTER.readFromParcel(source);
            BackgroundCheckRequest backgroundCheck = BACKGROUND_CHECK_REQUEST_PARCELABLE_ADAPTER.readFromParcel(source);
            // superFeature is written last, after both nested objects, so it must also be read
            // last.
            boolean superFeature = source.readInt() == 1;
            return new LooseFeatures(
                    boldTitle,
                    feature,
                    highlight,
                    subtitle,
                    backgroundCheck,
                    superFeature);
        }

        @Override
        public LooseFeatures[] newArray(int size) {
            return new LooseFeatures[size];
        }
    };

    static void writeToParcel(LooseFeatures value, Parcel dest, int flags) {
        dest.writeInt(value.boldTitle ? 1 : 0);
        dest.writeInt(value.feature ? 1 : 0);
        dest.writeInt(value.highlight ? 1 : 0);
        CAR_SELL_SUBTITLE_PARCELABLE_ADAPTER.writeToParcel(value.subtitle, dest, flags);
        BACKGROUND_CHECK_REQUEST_PARCELABLE_ADAPTER.writeToParcel(value.backgroundCheck, dest, flags);
        dest.writeInt(value.superFeature ? 1 : 0);
    }
}
