/*
 * Models one page of search results: counts and paging values, listings and super-featured
 * listings, search parameters, sort orders, ads, suggested categories, breadcrumbs, collections
 * and saved-search favourite details. Jackson fills it, with a few fields mapped from differently
 * named JSON keys and the favourite frequency read by a custom deserializer. Most fields are
 * package-private with only getters, while a few also have setters so the lists can be replaced
 * later. toString prints a short summary, and parceling goes through PaperParcelSearchResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Ad;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SnappedParameter;
import nz.co.fenrevel.wrapper.model.SuggestedCategory;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.EmailFrequencyDeserializer;
import paperparcel.PaperParcel;

@PaperParcel
public class SearchResponse extends RootModel implements BaseSearchResponse, Parcelable {
    /**
     * totalCount, page and pageSize are stored as received with no range checks. A caller that
     * divides by pageSize must handle 0 itself.
     */
    int totalCount;
    int page;
    int pageSize;

    boolean totalCountTruncated;
    String favouriteId;
    String favouriteType;

    /**
     * The server sends the result listings under the JSON key "List", which is mapped onto this
     * field.
     */
    @JsonProperty("List")
    List<Listing> listings;

    List<SearchParameter> parameters;
    List<AttributeOption> sortOrders;
    DealPromotionInfo dealPromotionInfo;
    List<Ad> ads;
    /**
     * Suggested categories arrive under the JSON key "FoundCategories".
     */
    @JsonProperty("FoundCategories")
    List<SuggestedCategory> suggestedCategories;
    String didYouMean;
    List<Breadcrumb> breadcrumbs;
    boolean autoCategoryJump;
    String canonicalPath;
    /**
     * Super-featured listings arrive under "SuperFeatures" and are kept apart from the ordinary
     * listings list.
     */
    @JsonProperty("SuperFeatures")
    private List<Listing> superFeaturedListings;

    String searchQueryId;
    /**
     * Collection here is not java.util.Collection, since java.util.List is the only type imported
     * from that package.
     */
    private List<Collection<CollectionItem>> collections;

    private List<SnappedParameter> rewrittenSearchParameters;

    /**
     * This value is parsed by EmailFrequencyDeserializer instead of Jackson's default handling, so
     * the JSON forms it accepts are defined there.
     */
    @JsonDeserialize(using = EmailFrequencyDeserializer.class)
    private EmailFrequency favouriteFrequency;


    public int getTotalCount() {
        return totalCount;
    }

    public boolean isTotalCountTruncated() {
        return totalCountTruncated;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Listing> getListings() {
        return listings;
    }

    public void setListings(List<Listing> listings) {
        this.listings = listings;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public List<SearchParameter> getParameters() {
        return parameters;
    }

    public List<AttributeOption> getSortOrders() {
        return sortOrders;
    }

    public DealPromotionInfo getDealPromotionInfo() {
        return dealPromotionInfo;
    }

    public List<Listing> getSuperFeaturedListings() {
        return superFeaturedListings;
    }

    public void setSuperFeaturedListings(List<Listing> superFeaturedListings) {
        this.superFeaturedListings = superFeaturedListings;
    }

    public String getSearchQueryId() {
        return searchQueryId;
    }

    public List<Collection<CollectionItem>> getCollections() {
        return collections;
    }

    public void setCollections(List<Collection<CollectionItem>> collections) {
        this.collections = collections;
    }

    public List<SnappedParameter> getRewrittenSearchParameters() {
        return rewrittenSearchParameters;
    }

    public void setRewrittenSearchParameters(List<SnappedParameter> rewrittenSearchParameters) {
        this.rewrittenSearchParameters = rewrittenSearchParameters;
    }

    public EmailFrequency getFavouriteFrequency() {
        return favouriteFrequency;
    }

    public void setFavouriteFrequency(EmailFrequency favouriteFrequency) {
        this.favouriteFrequency = favouriteFrequency;
    }

    @Override
    public String toString() {
        StringBuilder message = new StringBuilder();

        message.append("totalCount='").append(getTotalCount()).append("', ");
        message.append("totalCountTruncated='").append(isTotalCountTruncated()).append("', ");
        message.append("page='").append(getPage()).append("', ");
        message.append("pageSize='").append(getPageSize()).append("', ");
        message.append("favouriteId='").append(getFavouriteId()).append("', ");
        message.append("favouriteType='").append(getFavouriteType()).append("', ");
        message.append("dealPromotionInfo='").append(getDealPromotionInfo()).append("', ");
        message.append("parameters='").append(getParameters()).append("', ");
        message.append("favouriteFrequency='").append(getFavouriteFrequency()).append("'");

        return message.toString();
    }

    /**
     * Android finds this static field by the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<SearchResponse> CREATOR = PaperParcelSearchResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
