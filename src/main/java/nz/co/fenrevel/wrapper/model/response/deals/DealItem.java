/*
 * Abstract base for deal channel entries, holding the id and deep link that every subclass shares.
 * Jackson reads the JSON Type property and hands it to DealItemTypeIdResolver to choose the
 * concrete subclass.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeIdResolver(DealItemTypeIdResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "Type")
public abstract class DealItem implements Parcelable {

    private final String id;
    private final String deepLink;

    DealItem(String id, String deepLink) {
        this.id = id;
        this.deepLink = deepLink;
    }

    public String getId() {
        return id;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
