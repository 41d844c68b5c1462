/*
 * DealItem subtype that carries only the shared id and deep link and adds no fields of its own. It
 * is parcelled through PaperParcelUnknownDealItem.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UnknownDealItem extends DealItem {

    @JsonCreator
    UnknownDealItem(@JsonProperty("Id") String id, @JsonProperty("DeepLink") String deepLink) {
        super(id, deepLink);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUnknownDealItem.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnknownDealItem> CREATOR = PaperParcelUnknownDealItem.CREATOR;
}
