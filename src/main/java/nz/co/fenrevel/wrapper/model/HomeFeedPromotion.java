/*
 * Holds three strings that are set once in the constructor and then exposed through getters, with
 * no setters. Jackson builds instances through the annotated constructor, matching the JSON keys
 * title, imageUrl and actionUrl, and parcelling goes through PaperParcelHomeFeedPromotion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class HomeFeedPromotion implements Parcelable {

    /**
     * Title of the promotion.
     */
    private String title;

    /**
     * Url to the image used on the promotion.
     */
    private String imageUrl;

    /**
     * Action Url of the promotion.
     */
    private String actionUrl;

    @JsonCreator
    public HomeFeedPromotion(
            @JsonProperty("title") String title,
            @JsonProperty("imageUrl") String imageUrl,
            @JsonProperty("actionUrl") String actionUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public static final Creator<HomeFeedPromotion> CREATOR =
            PaperParcelHomeFeedPromotion.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHomeFeedPromotion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
