/*
 * Flattens a DealChannel into a Parcel and rebuilds it. writeToParcel sends ten strings and then
 * the item list, and CREATOR reads them back in exactly that order. The only coupling between the
 * two halves is this sequence, which must also match DealChannel's constructor parameters.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDealChannel {
    /**
     * This element adapter is wrapped by the list adapter below. It must be declared first,
     * because static initializers run top to bottom and the list adapter needs it non-null.
     */
    static final TypeAdapter<DealItem> DEAL_ITEM_PARCELABLE_ADAPTER =
            new ParcelableAdapter<DealItem>(null);
    static final TypeAdapter<List<DealItem>> DEAL_ITEM_LIST_ADAPTER =
            new ListAdapter<DealItem>(DEAL_ITEM_PARCELABLE_ADAPTER);

    static void writeToParcel(DealChannel target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBackgroundColour(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBackgroundImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getForegroundImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCenterImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSubtitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCollapsedTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBottomBarText(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBottomBarTextColour(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBottomBarBackgroundColour(), dest, flags);
        // The list goes through DEAL_ITEM_LIST_ADAPTER, so its elements use the Parcelable element
        // adapter rather than a string adapter. It is written last, matching the final constructor
        // argument.
        DEAL_ITEM_LIST_ADAPTER.writeToParcel(target.getItems(), dest, flags);
    }

    static final Parcelable.Creator<DealChannel> CREATOR = new Parcelable.Creator<DealChannel>() {
        @Override
        public DealChannel createFromParcel(Parcel source) {
            // Java evaluates these arguments left to right, so the ten string reads land on the
            // constructor parameters in the order writeToParcel wrote the getters. For example,
            // the third read yields the foreground image URL.
            return new DealChannel(
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    DEAL_ITEM_LIST_ADAPTER.readFromParcel(source));
        }

        @Override
        public DealChannel[] newArray(int size) {
            return new DealChannel[size];
        }
    };
}
