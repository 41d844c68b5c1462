/*
 * Parcels an UnknownDealItem as just its id and then its deep link, the only data it carries.
 * CREATOR reads the two strings back in that order.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUnknownDealItem {

    static void writeToParcel(UnknownDealItem target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDeepLink(), dest, flags);
    }

    static final Parcelable.Creator<UnknownDealItem> CREATOR = new Parcelable.Creator<UnknownDealItem>() {
        @Override
        public UnknownDealItem createFromParcel(Parcel source) {
            // Left-to-right argument evaluation makes the first read the id and the second the
            // deep link, matching the write order above.
            return new UnknownDealItem(
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source));
        }

        @Override
        public UnknownDealItem[] newArray(int size) {
            return new UnknownDealItem[size];
        }
    };
}
