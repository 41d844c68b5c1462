/*
 * Holds the state of one job search and turns it into request parameters. `toQueryParams` builds a
 * fixed set of keys from the fields, then merges in the entries each `AttributeInfo` filter gives.
 * `toSearchString` renders that map as "key=value&" pairs. Only sort option, rows, member id,
 * region, district and the attribute map are written to a parcel. Page number, bucket settings,
 * the super-features flag and the search query id come back as defaults after a parcel round trip.
 */
package nz.co.fenrevel.jobs.data.searchinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.common.data.SortOption;
import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.jobs.data.location.District;
import nz.co.fenrevel.jobs.data.location.Region;

public class SearchInfo implements Parcelable {

    /**
     * These transient fields are also left out of `writeToParcel`.
     */
    private transient int pageNumber;
    private transient boolean requestAllJobs;
    private boolean requestSuperFeatures;
    private transient String bucketDate;
    private SortOption sortOption = SortOption.DEFAULT;
    private int resultsPerPage;
    private String memberId;
    private Region region;
    private District district;
    /**
     * Final and keyed by parameter name; it is changed in place and never replaced, which is why
     * the parcel constructor copies into it.
     */
    private final Map<String, AttributeInfo> attributesInfo = new HashMap<>();
    private String searchQueryId;

    public SearchInfo() {
    }

    /**
     * Reads must match the write order in `writeToParcel`; the map is read into a temporary map
     * first because the field is final.
     */
    private SearchInfo(Parcel source) {
        this.sortOption = source.readParcelable(SortOption.class.getClassLoader());
        this.resultsPerPage = source.readInt();
        this.memberId = source.readString();
        region = source.readParcelable(Region.class.getClassLoader());
        district = source.readParcelable(District.class.getClassLoader());
        HashMap<String, AttributeInfo> attributesInfoMap = new HashMap<String, AttributeInfo>();
        source.readMap(attributesInfoMap,AttributeInfo.class.getClassLoader());
        this.attributesInfo.clear();
        this.attributesInfo.putAll(attributesInfoMap);
    }


    /**
     * Skips null values and values whose text is empty, and leaves a trailing "&". The pair order
     * follows `HashMap` iteration and is not fixed. Example: page 2 and rows 20 give pairs such as
     * "page=2&" and "rows=20&". A false flag becomes "false", which is not empty, so it is kept.
     */
    public String toSearchString() {
        StringBuilder searchString = new StringBuilder();
        for (Map.Entry<String, Object> entry : toQueryParams().entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            final String val = String.valueOf(entry.getValue());
            if (StringUtil.isEmpty(val)) {
                continue;
            }
            searchString.append(entry.getKey())
                        .append("=")
                        .append(val)
                        .append("&");
        }
        return searchString.toString();
    }

    public Map<String, Object> toQueryParams() {
        Map<String, Object> params = new HashMap<>();
        // Page is always sent, including the default 0.
        params.put("page", pageNumber);
        if (memberId != null) {
            params.put("member_listing", memberId);
        }
        params.put("rows", resultsPerPage);
        params.put("sort_order", sortOption.getValue());
        params.put("return_ads", false);
        if (searchQueryId != null) {
            params.put("rsqid", searchQueryId);
        }
        // A district takes precedence over its region; region 100 is not sent
        if (district != null) {
            params.put("district", district.getId());
        } else if (region != null && region.getIntegerId() != 100) {
            params.put("region", region.getId());
        }
        params.put("return_superfeatures", requestSuperFeatures);
        // A photo size is added only when super features are requested.
        if (requestSuperFeatures) {
            params.put("photo_size", "FullSize");
        }
        // With the default false, every request limits results to the dismissed-jobs bucket;
        // `bucket_date` is added only when a non-empty date is set.
        if (!requestAllJobs) {
            params.put("bucket","DismissedJobs");
            if(!StringUtil.isEmpty(bucketDate)) {
                params.put("bucket_date",bucketDate);
            }
        }
        // Each attribute's entries are merged in, and a later key overwrites an earlier one. An
        // attribute whose parameter name equals a fixed key, such as "page", replaces that value.
        Map<String, String> searchParamFields = new HashMap<>();
        for (Map.Entry<String, AttributeInfo> entry : attributesInfo.entrySet()) {
            searchParamFields.putAll(entry.getValue().toQueryMap());
        }
        params.putAll(searchParamFields);
        // The returned map is read-only; callers that need to change it must copy it first.
        return Collections.unmodifiableMap(params);
    }

    /**
     * Page number, results per page and search query id keep their values.
     */
    public void clear() {
        sortOption = SortOption.DEFAULT;
        memberId = null;
        region = null;
        district = null;
        attributesInfo.clear();
        requestAllJobs = false;
        requestSuperFeatures = false;
        bucketDate = null;
    }

    public AttributeInfo getAttributeInfo(String parameterName) {
        return attributesInfo.get(parameterName);
    }

    public void putAttributeInfo(String parameterName, AttributeInfo selectableItems) {
        attributesInfo.put(parameterName, selectableItems);
    }

    public void removeAttributeInfo(String parameterName) {
        if(hasSearchParameterInfoFor(parameterName)) {
            attributesInfo.remove(parameterName);
        }
    }

    public boolean hasSearchParameterInfoFor(String parameterName) {
        return attributesInfo.containsKey(parameterName);
    }

    public void setResultsPerPage(int resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSortOption(SortOption sortOption) {
        this.sortOption = sortOption;
    }

    public SortOption getSortOption() {
        return sortOption;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public void setRequestAllJobs(boolean requestAllJobs) {
        this.requestAllJobs = requestAllJobs;
    }

    public void setRequestSuperFeatures(boolean requestSuperFeatures) {
        this.requestSuperFeatures = requestSuperFeatures;
    }

    public void setBucketDate(String date) {
        bucketDate = date;
    }

    public void setSearchQueryId(String searchQueryId) {
        this.searchQueryId = searchQueryId;
    }

    public String getSearchQueryId() {
        return searchQueryId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields not written here are not restored by the `Parcel` constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sortOption,flags);
        dest.writeInt(resultsPerPage);
        dest.writeString(memberId);
        dest.writeParcelable(region,flags);
        dest.writeParcelable(district,flags);
        dest.writeMap(attributesInfo);
    }

    public static final Parcelable.Creator<SearchInfo> CREATOR = new Parcelable.Creator<SearchInfo>() {
        public SearchInfo createFromParcel(Parcel source) {
            return new SearchInfo(source);
        }

        public SearchInfo[] newArray(int size) {
            return new SearchInfo[size];
        }
    };
}
