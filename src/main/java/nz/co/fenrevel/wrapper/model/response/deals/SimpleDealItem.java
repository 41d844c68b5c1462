/*
 * DealItem subtype with a title, an image URL, a tag line and two info strings. Jackson builds it
 * through its JsonCreator constructor, and it is parcelled through PaperParcelSimpleDealItem.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SimpleDealItem extends DealItem {

    private final String title;
    private final String imageUrl;
    private final String tagLine;
    private final String timeLeft;
    private final String dealsCount;

    /**
     * JSON key Tagline fills tagLine, Info1 fills timeLeft and Info2 fills dealsCount. Any missing
     * key leaves that field null. Id and DeepLink go to the DealItem constructor.
     */
    @JsonCreator
    SimpleDealItem(@JsonProperty("Id") String id,
                   @JsonProperty("DeepLink") String deepLink,
                   @JsonProperty("Title") String title,
                   @JsonProperty("ImageUrl") String imageUrl,
                   @JsonProperty("Tagline") String tagLine,
                   @JsonProperty("Info1") String timeLeft,
                   @JsonProperty("Info2") String dealsCount) {
        super(id, deepLink);
        this.title = title;
        this.imageUrl = imageUrl;
        this.tagLine = tagLine;
        this.timeLeft = timeLeft;
        this.dealsCount = dealsCount;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public String getDealsCount() {
        return dealsCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSimpleDealItem.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the item from a parcel.
     */
    public static final Creator<SimpleDealItem> CREATOR = PaperParcelSimpleDealItem.CREATOR;
}
