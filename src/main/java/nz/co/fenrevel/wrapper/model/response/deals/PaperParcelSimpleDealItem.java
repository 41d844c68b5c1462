/*
 * Writes a SimpleDealItem to a Parcel as seven strings, its own fields first and the inherited id
 * and deep link last, and CREATOR reads the same seven back. Because the constructor wants id and
 * deep link first, the reader keeps each value in a local and reorders them in the final call.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSimpleDealItem {

    static void writeToParcel(SimpleDealItem target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTagLine(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTimeLeft(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDealsCount(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDeepLink(), dest, flags);
    }

    static final Parcelable.Creator<SimpleDealItem> CREATOR = new Parcelable.Creator<SimpleDealItem>() {
        @Override
        public SimpleDealItem createFromParcel(Parcel source) {
            // Read in the order written; id and deep link come last.
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String tagLine = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String timeLeft = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String dealsCount = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String deepLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Arguments are rearranged here to fit the constructor's signature. For example, the
            // sixth value read, the id, becomes the first argument.
            return new SimpleDealItem(id, deepLink, title, imageUrl, tagLine, timeLeft, dealsCount);
        }

        @Override
        public SimpleDealItem[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator expects from
            // newArray.
            return new SimpleDealItem[size];
        }
    };
}
