/*
 * Collects listing, search and free-form key/value data for one analytics event and flattens it
 * into an Android Bundle of string values. Callers fill a Builder from a ListingCompact or
 * JobListing, and optionally a SearchInfo, add extra keys, then build. The built object keeps the
 * Builder's own map and can take more keys through putString. generateBundle writes each non-null
 * listing field into that same map, looks up category levels and search region names through the
 * managers, and merges the search entries. It then copies everything into a Bundle, turning null
 * values into empty strings.
 */
package nz.co.fenrevel.jobs.analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.category.Category;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo;
import nz.co.fenrevel.jobs.util.CollectionsUtil;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.wrapper.model.ListingAttribute;

/**
 * Event bundler, can be used to create objects that contain analytics data associated with a particular event.
 */
public class AnalyticsBundle {

    /**
     * Listing fields copied in by the Builder; each stays null when no listing was set, and
     * generateBundle then leaves its key out.
     */
    private String listingId;
    private String listingTitle;
    private String listingSubTitle;
    private String listingMCat;
    private String listingSellerId;
    private String listingSellerRegion;
    private String listingSellerDistrict;
    private String listingRegion;
    private String listingDistrict;
    private String listingCompany;
    private String listingJobType;

    /**
     * Search state the event relates to; when null, no search keys are added.
     */
    private SearchInfo searchInfo;

    /**
     * Free-form entries, and also the map generateBundle writes into, so keys set through
     * putString and keys derived from the fields share one namespace.
     */
    private final Map<String, String> map;

    private AnalyticsBundle(String listingId, String listingTitle, String listingSubTitle, String listingMCat,
            String listingSellerId, String listingSellerRegion, String listingSellerDistrict, String listingRegion,
            String listingDistrict, String listingCompany, String listingJobType, SearchInfo searchInfo, Map<String, String> map) {
        super();
        this.listingId = listingId;
        this.listingTitle = listingTitle;
        this.listingSubTitle = listingSubTitle;
        this.listingMCat = listingMCat;
        this.listingSellerId = listingSellerId;
        this.listingSellerRegion = listingSellerRegion;
        this.listingSellerDistrict = listingSellerDistrict;
        this.listingRegion = listingRegion;
        this.listingDistrict = listingDistrict;
        this.listingCompany = listingCompany;
        this.listingJobType = listingJobType;
        this.searchInfo = searchInfo;
        this.map = map;
    }

    /**
     * Adds or replaces one entry. generateBundle writes listing fields afterwards, so a key such
     * as title set here is overwritten when that listing field is non-null; a null value ends up
     * as an empty string in the Bundle.
     */
    public void putString(String key, String value) {
        this.map.put(key, value);
    }

    /**
     * Steps run in a fixed order: listing fields, then category levels, then search entries, so a
     * search key replaces any earlier entry with the same name. The map is not cleared, so entries
     * written by one call remain for the next.
     */
    public Bundle generateBundle(LocalitiesManager localitiesManager, CategoriesManager categoriesManager) {
        Bundle result = new Bundle();

        if (listingId != null) {
            map.put("listingId", listingId);
        }

        if (listingTitle != null) {
            map.put("title", listingTitle);
        }

        if (listingSubTitle != null) {
            map.put("subtitle", listingSubTitle);
        }

        if (listingMCat != null) {
            map.put("mcat", listingMCat);
            // The first category level is a fixed label; the levels looked up from the category
            // code fill levels two to four.
            map.put("categoryLevel1", "Trade Me Jobs");

            // Only the first three looked-up levels are used; for example, a code resolving to two
            // levels yields categoryLevel2 and categoryLevel3 and no categoryLevel4.
            List<Category> categoryLevels = categoriesManager.getCategoryLevels(listingMCat);
            int levelCount = categoryLevels.size();

            if (levelCount > 0) {
                map.put("categoryLevel2", categoryLevels.get(0).getDisplayString());
            }
            if (levelCount > 1) {
                map.put("categoryLevel3", categoryLevels.get(1).getDisplayString());
            }
            if (levelCount > 2) {
                map.put("categoryLevel4", categoryLevels.get(2).getDisplayString());
            }
        }

        if (listingSellerId != null) {
            map.put("sellerId", listingSellerId);
        }

        if (listingSellerRegion != null) {
            map.put("sellerRegion", listingSellerRegion);
        }

        if (listingSellerDistrict != null) {
            map.put("sellerDistrict", listingSellerDistrict);
        }

        if (listingRegion != null) {
            map.put("listingRegion", listingRegion);
        }

        if (listingDistrict != null) {
            map.put("listingDistrict", listingDistrict);
        }

        if (listingCompany != null) {
            map.put("jobsCompany", listingCompany);
        }

        if (listingJobType != null) {
            map.put("jobsType", listingJobType);
        }

        if (searchInfo != null) {
            map.putAll(convertSearchInfoToMap(localitiesManager, categoriesManager, searchInfo));
        }

        if (!map.isEmpty()) {
            // Every value, including nulls from putString or from the search lookups, is written
            // as a string, with null replaced by an empty string.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                result.putString(entry.getKey(), formatStringParameterValue(entry.getValue()));
            }
        }

        return result;
    }

    /**
     * Builds the search keys from the search info's attributes, adding each only when its
     * attribute is present and, for option lists, has a selection; sortOrder is added
     * unconditionally.
     */
    private Map<String, String> convertSearchInfoToMap(LocalitiesManager localitiesManager, CategoriesManager categoriesManager, SearchInfo searchInfo) {
        Map<String, String> results = new HashMap<>();

        SearchParameterInfo searchCategory = (SearchParameterInfo) searchInfo.getAttributeInfo("category");
        // The selected category options are combined into one string by the category manager; a
        // missing or empty result leaves searchCategory out.
        String searchCategoryValue = searchCategory == null || !searchCategory.hasSelectedOptions()
                ? null
                : categoriesManager.getConcatenatedLeafCategoriesMCats(searchCategory.getSelectedOptions());
        if (!StringUtil.isEmpty(searchCategoryValue)) {
            results.put("searchCategory", searchCategoryValue);
        }

        AttributeInfo searchString = searchInfo.getAttributeInfo("search_string");
        if (searchString != null) {
            results.put("searchTerm", searchString.getDisplayString(""));
        }

        if (searchInfo.getRegion() != null) {
            results.put("searchRegion", searchInfo.getRegion().getDisplayString());
        }

        // A district overwrites searchRegion with the name of the district's parent region, looked
        // up by its numeric id, so the reported region follows the chosen district rather than the
        // separately set region.
        if (searchInfo.getDistrict() != null) {
            results.put("searchDistrict", searchInfo.getDistrict().getDisplayString());
            results.put("searchRegion", localitiesManager.getRegionNameById(Integer.parseInt(searchInfo.getDistrict().getParentId())));
        }

        SearchParameterInfo searchType = (SearchParameterInfo) searchInfo.getAttributeInfo("type");
        if (searchType != null && searchType.hasSelectedOptions()) {
            // Only the first selected job type is reported.
            results.put("searchJobType", searchType.getSelectedOptions().get(0));
        }

        SearchParameterRangeInfo searchPay = (SearchParameterRangeInfo) searchInfo.getAttributeInfo("Pay");
        if (searchPay != null) {
            // The pay range contributes its parameter name plus min and max; any null bound
            // becomes an empty string in the Bundle.
            results.put("searchPayType", searchPay.getSearchParameterName());
            results.put("searchPayMin", searchPay.getMinOption());
            results.put("searchPayMax", searchPay.getMaxOption());
        }

        SearchParameterInfo searchAttributes = (SearchParameterInfo) searchInfo.getAttributeInfo("experience");
        if (searchAttributes != null && searchAttributes.hasSelectedOptions()) {
            // Selected experience options are joined with commas; for example, options junior and
            // senior give junior,senior.
            results.put("jobTags", CollectionsUtil.join(searchAttributes.getSelectedOptions(), ","));
        }
        // Unlike the other search keys this one has no null check, so the search info must carry a
        // sort option.
        results.put("sortOrder", searchInfo.getSortOption().getValue());

        return results;
    }

    /**
     * Keeps Bundle values non-null: a null becomes an empty string.
     */
    private String formatStringParameterValue(String text) {
        return text == null ? "" : text;
    }

    /**
     * Gathers the event data before build. Each setter returns the builder so calls can be
     * chained, and a later listing setter replaces most fields set by an earlier one.
     */
    public static class Builder {

        private String listingId;
        private String listingTitle;
        private String listingSubTitle;
        private String listingMCat;
        private String listingSellerId;
        private String listingSellerRegion;
        private String listingSellerDistrict;
        private String listingRegion;
        private String listingDistrict;
        private String listingCompany;
        private String listingJobType;

        private SearchInfo searchInfo;

        /**
         * Handed to the built bundle without copying, so two bundles built from one builder share
         * these entries.
         */
        private final Map<String, String> eventBundledMap = new HashMap<>();

        public Builder setListingCompact(ListingCompact source) {
            this.listingId = source.listingId();
            this.listingTitle = source.title();
            this.listingSubTitle = source.subTitle();
            this.listingMCat = source.category();
            // Seller fields are only set when a seller is present; otherwise any values from an
            // earlier setter call remain.
            if (source.seller() != null) {
                this.listingSellerId = source.seller().getMemberId();
                this.listingSellerRegion = source.seller().getRegion();
                this.listingSellerDistrict = source.seller().getSuburb();
            }
            this.listingRegion = source.region();
            this.listingDistrict = source.suburb();
            // Job type and company come from the attribute list, matched by name ignoring case; if
            // a name occurs more than once, the last match wins.
            if (source.attributes() != null) {
                for (ListingAttribute attribute : source.attributes()) {
                    if ("type".equalsIgnoreCase(attribute.getName())) {
                        this.listingJobType = attribute.getValue();
                    } else if ("company".equalsIgnoreCase(attribute.getName())) {
                        this.listingCompany = attribute.getValue();
                    }
                }
            }
            return this;
        }

        /**
         * Fills the same fields as setListingCompact, but reads job type and company directly from
         * the job listing instead of scanning attributes.
         */
        public Builder setJobListing(JobListing source) {
            this.listingId = source.getListingId();
            this.listingTitle = source.getTitle();
            this.listingSubTitle = source.getSubTitle();
            this.listingMCat = source.getCategory();
            if (source.getSeller() != null) {
                this.listingSellerId = source.getSeller().getMemberId();
                this.listingSellerRegion = source.getSeller().getRegion();
                this.listingSellerDistrict = source.getSeller().getSuburb();
            }
            this.listingRegion = source.getRegion();
            this.listingDistrict = source.getDistrict();
            this.listingJobType = source.getJobType();
            this.listingCompany = source.getCompany();
            return this;
        }

        public Builder setSearchInfo(SearchInfo source) {
            this.searchInfo = source;
            return this;
        }

        public Builder putString(String key, String value) {
            eventBundledMap.put(key, value);
            return this;
        }

        public AnalyticsBundle build() {
            return new AnalyticsBundle(listingId, listingTitle, listingSubTitle, listingMCat, listingSellerId,
                    listingSellerRegion, listingSellerDistrict, listingRegion, listingDistrict, listingCompany,
                    listingJobType, searchInfo, eventBundledMap);
        }
    }
}
