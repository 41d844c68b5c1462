/*
 * A mutable model of an action request: a Type that selects what to do, plus the fields that
 * action may need, such as listing, purchase, question or search details. fromInt is the Jackson
 * creator for Type, so numeric codes in JSON become constants. Codes without a matching constant
 * become UNKNOWN instead of failing. Parcel writing and the CREATOR both delegate to
 * PaperParcelAction.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;

import nz.co.fenrevel.wrapper.util.SearchType;

/**
 * An action is a request for client software to execute an
 * action such as go to URL.
 */
public class Action implements Parcelable {

    /**
     * Null until set. Callers switching on it must handle null as well as UNKNOWN.
     */
    private Type type;
    private String alternateUrl;
    /**
     * categoryId, purchaseId and questionId are primitive ints that default to 0, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int categoryId;
    private String display;
    private String listingId;
    /**
     * The getter returns this same list and the setter stores the given list, so changes made
     * through either reference affect this Action.
     */
    private List<String> listingIds;
    private String favouriteId;
    private int purchaseId;
    private String buyerId;
    private int questionId;
    private SearchType searchApi;
    private String searchString;

    public String getAlternateUrl() {
        return alternateUrl;
    }

    public void setAlternateUrl(String alternateUrl) {
        this.alternateUrl = alternateUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public List<String> getListingIds() {
        return listingIds;
    }

    public void setListingIds(List<String> listingIds) {
        this.listingIds = listingIds;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public SearchType getSearchApi() {
        return searchApi;
    }

    public void setSearchApi(SearchType searchApi) {
        this.searchApi = searchApi;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Omits listingIds and favouriteId. listingId is printed without quotes, unlike the other
        // strings.
        return "Action{" +
                "type=" + type +
                ", alternateUrl='" + alternateUrl + '\'' +
                ", categoryId=" + categoryId +
                ", display='" + display + '\'' +
                ", listingId=" + listingId +
                ", purchaseId=" + purchaseId +
                ", questionId=" + questionId +
                ", searchApi=" + searchApi +
                ", searchString='" + searchString + '\'' +
                ", buyerId='" + buyerId + '\'' +
                '}';
    }

    /**
     * Each constant carries the integer code used in data. UNKNOWN is -1, and no constant has code
     * 25 or 26, so those codes map to UNKNOWN.
     */
    public enum Type {
        UNKNOWN(-1),
        VIEW_LISTING(1),
        PLACE_BID(2),
        BUY_NOW(3),
        CREDIT_ACCOUNT(4),
        SEARCH(5),
        VIEW_QUESTIONS(6),
        ACCEPT_OFFER(7),
        DECLINE_OFFER(8),
        ADD_TO_WATCHLIST(9),
        PAY_NOW(10),
        VIEW_PURCHASE_SUMMARY(11),
        REQUEST_FIXED_PRICE_OFFER(12),
        REQUEST_RELIST(13),
        BOOK_COURIER(14),
        VIEW_SHOPPING_CART(15),
        NAVIGATE_TO_URL(16),
        RATE_AND_REVIEW(17),
        SEND_FEEDBACK(18),
        EDIT_LISTING_DRAFT(19),
        VIEW_LISTING_DRAFTS(20),
        ENABLE_PUSH_NOTIFICATIONS(21),
        MAKE_FIXED_PRICE_OFFER(22),
        RELIST(23),
        SELL(24),
        VIEW_OFFERS(27),
        VIEW_OFFER_EXCHANGE_SELLER(28),
        VIEW_OFFER_EXCHANGE_BUYER(29);

        private final int intValue;

        private Type(int value) {
            intValue = value;
        }

        /**
         * Scans values() in order and returns the first constant whose code matches. For example,
         * fromInt(7) returns ACCEPT_OFFER, while fromInt(25) finds no match and falls through to
         * UNKNOWN. It never returns null.
         */
        @JsonCreator
        public static Type fromInt(int value) {
            for (Type type : values()) {
                if (type.intValue == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAction.writeToParcel(this, dest, flags);
    }

    /**
     * Reads back what writeToParcel writes through the same PaperParcelAction class.
     */
    public static final Creator<Action> CREATOR = PaperParcelAction.CREATOR;
}
