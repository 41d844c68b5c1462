/*
 * Converts a SearchResponse to and from an Android Parcel. The static TypeAdapter fields are
 * created once when the class loads, and both directions share them. Each list adapter wraps the
 * adapter for its element type. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence before filling a fresh
 * SearchResponse. The two methods are therefore one contract: any field that is added, removed or
 * moved must change at the same position in both.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Ad;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SnappedParameter;
import nz.co.fenrevel.wrapper.model.SuggestedCategory;
import nz.co.fenrevel.wrapper.util.EmailFrequency;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all") final class PaperParcelSearchResponse {
  /**
   * This is the element adapter for Listing. LISTING_LIST_ADAPTER is built from it and encodes
   * both the main listings and the super-featured listings, so any change here alters both
   * encodings.
   */
  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<Listing>(null);

  static final TypeAdapter<List<Listing>> LISTING_LIST_ADAPTER = new paperparcel.internal.ListAdapter<Listing>(LISTING_PARCELABLE_ADAPTER);

  static final TypeAdapter<Breadcrumb> BREADCRUMB_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<Breadcrumb>(null);

  static final TypeAdapter<List<Breadcrumb>> BREADCRUMB_LIST_ADAPTER = new paperparcel.internal.ListAdapter<Breadcrumb>(BREADCRUMB_PARCELABLE_ADAPTER);

  static final TypeAdapter<Ad> AD_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<Ad>(null);

  static final TypeAdapter<List<Ad>> AD_LIST_ADAPTER = new paperparcel.internal.ListAdapter<Ad>(AD_PARCELABLE_ADAPTER);

  static final TypeAdapter<SuggestedCategory> SUGGESTED_CATEGORY_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<SuggestedCategory>(null);

  static final TypeAdapter<List<SuggestedCategory>> SUGGESTED_CATEGORY_LIST_ADAPTER = new paperparcel.internal.ListAdapter<SuggestedCategory>(SUGGESTED_CATEGORY_PARCELABLE_ADAPTER);

  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<SearchParameter>(null);

  static final TypeAdapter<List<SearchParameter>> SEARCH_PARAMETER_LIST_ADAPTER = new paperparcel.internal.ListAdapter<SearchParameter>(SEARCH_PARAMETER_PARCELABLE_ADAPTER);

  static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<AttributeOption>(null);

  static final TypeAdapter<List<AttributeOption>> ATTRIBUTE_OPTION_LIST_ADAPTER = new paperparcel.internal.ListAdapter<AttributeOption>(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<DealPromotionInfo> DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<DealPromotionInfo>(null);

  static final TypeAdapter<Collection<CollectionItem>> COLLECTION_ITEM_COLLECTION_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<Collection<CollectionItem>>(null);

  static final TypeAdapter<List<Collection<CollectionItem>>> COLLECTION_ITEM_COLLECTION_LIST_ADAPTER = new paperparcel.internal.ListAdapter<Collection<CollectionItem>>(COLLECTION_ITEM_COLLECTION_PARCELABLE_ADAPTER);

  /**
   * This adapter is given SnappedParameter's own CREATOR to rebuild its elements, while every
   * other parcelable adapter in this class is given null.
   */
  static final TypeAdapter<SnappedParameter> SNAPPED_PARAMETER_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<SnappedParameter>(SnappedParameter.CREATOR);

  static final TypeAdapter<List<SnappedParameter>> SNAPPED_PARAMETER_LIST_ADAPTER = new paperparcel.internal.ListAdapter<SnappedParameter>(SNAPPED_PARAMETER_PARCELABLE_ADAPTER);

  /**
   * The enum adapter is keyed by the EmailFrequency class. It is used only through readNullable
   * and writeNullable, so a missing favourite frequency goes through those helpers rather than
   * straight to this adapter.
   */
  static final TypeAdapter<EmailFrequency> EMAIL_FREQUENCY_ENUM_ADAPTER = new paperparcel.internal.EnumAdapter<EmailFrequency>(EmailFrequency.class);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<RequestError>(null);

  /**
   * Rebuilds a SearchResponse by reading values in exactly the order writeToParcel wrote them. A
   * Parcel carries no field names, so a single read out of sequence shifts every later read onto
   * the wrong data.
   */
  static final Parcelable.Creator<SearchResponse> CREATOR = new Parcelable.Creator<SearchResponse>() {
    @Override
    public SearchResponse createFromParcel(Parcel source) {
      // The first four ints are totalCount, the truncated flag, page and pageSize. For example, a
      // response written with 250, true, 2 and 50 yields the ints 250, 1, 2 and 50 here.
      int totalCount = source.readInt();
      // Booleans are stored as ints: true was written as 1. Only an exact 1 reads back as true, so
      // any other value, such as a corrupt 2, becomes false.
      boolean totalCountTruncated = source.readInt() == 1;
      int page = source.readInt();
      int pageSize = source.readInt();
      String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String favouriteType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String didYouMean = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String canonicalPath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean autoCategoryJump = source.readInt() == 1;
      // This value is read into otherListings but stored in the listings field. That matches the
      // first writeNullable call on the write side. Each list read uses readNullable to pair with
      // a writeNullable call, so that each list can carry null.
      List<Listing> otherListings = paperparcel.internal.Utils.readNullable(source, LISTING_LIST_ADAPTER);
      List<Breadcrumb> breadcrumb = paperparcel.internal.Utils.readNullable(source, BREADCRUMB_LIST_ADAPTER);
      List<Ad> ads = paperparcel.internal.Utils.readNullable(source, AD_LIST_ADAPTER);
      List<SuggestedCategory> suggestedCategories = paperparcel.internal.Utils.readNullable(source, SUGGESTED_CATEGORY_LIST_ADAPTER);
      List<SearchParameter> parameters = paperparcel.internal.Utils.readNullable(source, SEARCH_PARAMETER_LIST_ADAPTER);
      List<AttributeOption> sortOrders = paperparcel.internal.Utils.readNullable(source, ATTRIBUTE_OPTION_LIST_ADAPTER);
      // dealPromotionInfo, searchQueryId and the final RequestError use their plain adapters
      // rather than readNullable. This mirrors the plain writeToParcel calls on the write side,
      // and the pairing for each field must stay the same in both methods.
      DealPromotionInfo dealPromotionInfo = DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      String searchQueryId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Listing> superFeaturedListings = paperparcel.internal.Utils.readNullable(source, LISTING_LIST_ADAPTER);
      List<Collection<CollectionItem>> collections = paperparcel.internal.Utils.readNullable(source, COLLECTION_ITEM_COLLECTION_LIST_ADAPTER);
      List<SnappedParameter> rewrittenSearchParameters = paperparcel.internal.Utils.readNullable(source, SNAPPED_PARAMETER_LIST_ADAPTER);
      EmailFrequency favouriteFrequency = paperparcel.internal.Utils.readNullable(source, EMAIL_FREQUENCY_ENUM_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // Every value is read into a local before the object is created. If a read throws, no partly
      // filled SearchResponse is ever returned.
      SearchResponse __result = new SearchResponse();
      // The fields up to searchQueryId are assigned directly, while the later values go through
      // setters. The write side reads that later group through the matching getters.
      __result.totalCount = totalCount;
      __result.totalCountTruncated = totalCountTruncated;
      __result.page = page;
      __result.pageSize = pageSize;
      __result.favouriteId = favouriteId;
      __result.favouriteType = favouriteType;
      __result.didYouMean = didYouMean;
      __result.canonicalPath = canonicalPath;
      __result.autoCategoryJump = autoCategoryJump;
      __result.listings = otherListings;
      __result.breadcrumbs = breadcrumb;
      __result.ads = ads;
      __result.suggestedCategories = suggestedCategories;
      __result.parameters = parameters;
      __result.sortOrders = sortOrders;
      __result.dealPromotionInfo = dealPromotionInfo;
      __result.searchQueryId = searchQueryId;
      __result.setSuperFeaturedListings(superFeaturedListings);
      __result.setCollections(collections);
      __result.setRewrittenSearchParameters(rewrittenSearchParameters);
      __result.setFavouriteFrequency(favouriteFrequency);
      __result.setRequest(request);
      __result.setErrorDescription(errorDescription);
      __result.setError(error);
      return __result;
    }

    // The returned array has the requested length, and every slot starts as null, as with any new
    // Java object array.
    @Override
    public SearchResponse[] newArray(int size) {
      return new SearchResponse[size];
    }
  };

  /**
   * Writes search$response into dest in the sequence that createFromParcel expects, passing flags
   * unchanged to every adapter call. Its fields are dereferenced directly, so a null response
   * would fail on the first write.
   */
  static void writeToParcel(SearchResponse search$response, Parcel dest, int flags) {
    dest.writeInt(search$response.totalCount);
    // Maps true to 1 and false to 0, the inverse of the ==1 check on the read side.
    dest.writeInt(search$response.totalCountTruncated ? 1 : 0);
    dest.writeInt(search$response.page);
    dest.writeInt(search$response.pageSize);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.favouriteId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.favouriteType, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.didYouMean, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.canonicalPath, dest, flags);
    dest.writeInt(search$response.autoCategoryJump ? 1 : 0);
    // The listings field is the first list written, so it corresponds to the otherListings read in
    // createFromParcel.
    paperparcel.internal.Utils.writeNullable(search$response.listings, dest, flags, LISTING_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.breadcrumbs, dest, flags, BREADCRUMB_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.ads, dest, flags, AD_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.suggestedCategories, dest, flags, SUGGESTED_CATEGORY_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.parameters, dest, flags, SEARCH_PARAMETER_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.sortOrders, dest, flags, ATTRIBUTE_OPTION_LIST_ADAPTER);
    DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER.writeToParcel(search$response.dealPromotionInfo, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.searchQueryId, dest, flags);
    // Super-featured listings reuse LISTING_LIST_ADAPTER, so they are encoded exactly like the
    // listings written earlier.
    paperparcel.internal.Utils.writeNullable(search$response.getSuperFeaturedListings(), dest, flags, LISTING_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.getCollections(), dest, flags, COLLECTION_ITEM_COLLECTION_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.getRewrittenSearchParameters(), dest, flags, SNAPPED_PARAMETER_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(search$response.getFavouriteFrequency(), dest, flags, EMAIL_FREQUENCY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(search$response.getErrorDescription(), dest, flags);
    // The error is the last value written. A new field should be appended after it here and after
    // the error read in createFromParcel.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(search$response.getError(), dest, flags);
  }
}
