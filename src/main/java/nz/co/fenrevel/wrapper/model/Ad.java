/*
 * An advert entry among search results, implementing SearchResultInterface, with mutable title,
 * text, image, logo and action fields. Parcel writing and the CREATOR delegate to PaperParcelAd.
 * Inside this class, the nested Action enum shadows the model package's Action class, so the
 * action field and its accessors use Ad.Action.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public class Ad implements SearchResultInterface {

    /**
     * Of type Ad.Action, the nested enum, and not the same-package Action class, because the
     * nested name takes precedence inside Ad.
     */
    private Action action;
    private int listOffset;
    private String title;
    private String subtitle;
    private String details;
    private String adImageUri;
    private String brandLogoUri;
    private String actionUri;
    private String actionListingId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getAdImageUri() {
        return adImageUri;
    }

    public void setAdImageUri(String adImageUri) {
        this.adImageUri = adImageUri;
    }

    public String getBrandLogoUri() {
        return brandLogoUri;
    }

    public void setBrandLogoUri(String brandLogoUri) {
        this.brandLogoUri = brandLogoUri;
    }

    public int getListOffset() {
        return listOffset;
    }

    public void setListOffset(int listOffset) {
        this.listOffset = listOffset;
    }

    public String getActionUri() {
        return actionUri;
    }

    public void setActionUri(String actionUri) {
        this.actionUri = actionUri;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getActionListingId() {
        return actionListingId;
    }

    public void setActionListingId(String actionListingId) {
        this.actionListingId = actionListingId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAd.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Ad> CREATOR = PaperParcelAd.CREATOR;

    /**
     * Codes start at 0 for GO_TO_URI. fromInt is the Jackson creator and returns UNKNOWN for codes
     * not listed; for example, fromInt(3) finds no match and returns UNKNOWN.
     */
    public enum Action {
        UNKNOWN(-1),
        GO_TO_URI(0),
        VIEW_LISTING(1),
        PLACEHOLDER(2);

        private final int intValue;

        private Action(int value) {
            intValue = value;
        }

        @JsonCreator
        public static Action fromInt(int value) {
            for (Action action : values()) {
                if (action.intValue == value) {
                    return action;
                }
            }

            return UNKNOWN;
        }
    }
}
