/*
 * Describes one shopping-cart entry: its ids, the quantity and prices chosen, the selected
 * shipping, whether it can be bought, the listing and included taxes, and an error type and level.
 * Both error enums turn integer codes into constants through a Jackson creator that falls back to
 * UNKNOWN. Fields are package-private with no accessors here, and parceling goes through
 * PaperParcelShoppingCartItemResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.TaxInfo;
import paperparcel.PaperParcel;

@PaperParcel
public class ShoppingCartItemResponse extends RootModel implements Parcelable {
    int cartItemId;
    int purchaseId;
    /**
     * Prices are floats, so a decimal amount such as 0.1 is held only approximately.
     */
    float totalPriceTimesQuantityWanted;
    int quantitySelected;
    float shippingPriceSelected;
    String shippingDetailsSelected;
    boolean canPurchaseItem;
    ErrorType errorType;
    ErrorLevel errorLevel;
    Listing listing;
    List<TaxInfo> taxesIncluded;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelShoppingCartItemResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShoppingCartItemResponse> CREATOR = PaperParcelShoppingCartItemResponse.CREATOR;

    /**
     * Codes run from 0 to 4, with -1 reserved for UNKNOWN, which is also the fallback.
     */
    public enum ErrorType {
        UNKNOWN(-1),
        NONE(0),
        QUANTITY_UNAVAILABLE(1),
        PRICE_CHANGE_UP(2),
        PRICE_CHANGE_DOWN(3),
        NO_SHIPPING_OPTION_SELECTED(4);

        private final int intValue;

        ErrorType(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        public static ErrorType fromInt(int value) {
            for (ErrorType format : ErrorType.values()) {
                if (format.intValue == value) {
                    return format;
                }
            }

            return UNKNOWN;
        }
    }

    public enum ErrorLevel {
        UNKNOWN(-1),
        NO_ERROR_LEVEL(0),
        EXCEPTION_LEVEL(1),
        WARNING_LEVEL(2);

        private final int intValue;

        ErrorLevel(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        public static ErrorLevel fromInt(int value) {
            for (ErrorLevel format : ErrorLevel.values()) {
                if (format.intValue == value) {
                    return format;
                }
            }

            return UNKNOWN;
        }
    }
}
