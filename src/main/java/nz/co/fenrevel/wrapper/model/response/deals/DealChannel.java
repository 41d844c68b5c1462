/*
 * Holds one channel of deals parsed from JSON: ten display strings for colours, image URLs, titles
 * and a bottom bar, plus a list of DealItem entries. Jackson fills every field through the
 * constructor's JsonProperty names, and nothing changes them afterwards. Parcelling is handed to
 * PaperParcelDealChannel, whose writer and CREATOR must agree on field order with each other and
 * with this constructor's parameter order.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DealChannel implements Parcelable {

    private final String backgroundColour;
    private final String backgroundImageUrl;

    /**
     * Filled from the JSON key CloserBackgroundImageUrl, not from a key named after the field.
     */
    private final String foregroundImageUrl;
    private final String centerImageUrl;

    private final String title;
    private final String subtitle;

    private final String collapsedTitle;

    /**
     * Filled from the JSON key BottomBarTitle.
     */
    private final String bottomBarText;
    private final String bottomBarTextColour;
    private final String bottomBarBackgroundColour;

    /**
     * Each element is a concrete DealItem subclass picked during parsing from its Type property.
     * If the Items key is absent, Jackson passes null and nothing here replaces it.
     */
    private final List<DealItem> items;

    /**
     * Parameter order matters beyond JSON. PaperParcelDealChannel.CREATOR calls this constructor
     * positionally with values read in the order writeToParcel wrote them. Reordering parameters
     * here without changing both would swap fields after a parcel round trip.
     */
    DealChannel(@JsonProperty("BackgroundColour") String backgroundColour,
                @JsonProperty("BackgroundImageUrl") String backgroundImageUrl,
                @JsonProperty("CloserBackgroundImageUrl") String foregroundImageUrl,
                @JsonProperty("CenterImageUrl") String centerImageUrl,
                @JsonProperty("Title") String title,
                @JsonProperty("Subtitle") String subtitle,
                @JsonProperty("CollapsedTitle") String collapsedTitle,
                @JsonProperty("BottomBarTitle") String bottomBarText,
                @JsonProperty("BottomBarTextColour") String bottomBarTextColour,
                @JsonProperty("BottomBarBackgroundColour") String bottomBarBackgroundColour,
                @JsonProperty("Items") List<DealItem> items) {
        this.backgroundColour = backgroundColour;
        this.backgroundImageUrl = backgroundImageUrl;
        this.foregroundImageUrl = foregroundImageUrl;
        this.centerImageUrl = centerImageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.collapsedTitle = collapsedTitle;
        this.bottomBarText = bottomBarText;
        this.bottomBarTextColour = bottomBarTextColour;
        this.bottomBarBackgroundColour = bottomBarBackgroundColour;
        this.items = items;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getForegroundImageUrl() {
        return foregroundImageUrl;
    }

    public String getCenterImageUrl() {
        return centerImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCollapsedTitle() {
        return collapsedTitle;
    }

    public String getBottomBarText() {
        return bottomBarText;
    }

    public String getBottomBarTextColour() {
        return bottomBarTextColour;
    }

    public String getBottomBarBackgroundColour() {
        return bottomBarBackgroundColour;
    }

    /**
     * Returns the stored list as is, with no copy.
     */
    public List<DealItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDealChannel.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<DealChannel> CREATOR = PaperParcelDealChannel.CREATOR;
}
