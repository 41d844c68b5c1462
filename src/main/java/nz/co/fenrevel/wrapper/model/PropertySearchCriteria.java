package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import paperparcel.PaperParcel;

/**
 * Query parameters for a property search. All fields are optional and may be null.
 */
@PaperParcel
public class PropertySearchCriteria implements Parcelable {

    public static final Creator<PropertySearchCriteria> CREATOR = PaperParcelPropertySearchCriteria.CREATOR;

    /**
     * Used to query listings created after a certain date.
     */
    public final Date excludeBeforeDate;

    /**
     * Maximum latitude range
     */
    public final Double latitudeMax;

    /**
     * Minimum latitude range
     */
    public final Double latitudeMin;

    /**
     * Maximum longitude range
     */
    public final Double longitudeMax;

    /**
     * Minimum longitude range
     */
    public final Double longitudeMin;

    /**
     * Current Page
     */
    public final Integer pageNumber;

    /**
     * @see PhotoSize
     */
    public final PhotoSize photoSize;

    /**
     * Used to get listings of a particular member
     */
    public final String memberId;

    /**
     * Page Size
     */
    public final Integer numberOfResultsPerPage;

    /**
     * The field in which results should be ordered
     *
     * @see SortOrder
     */
    public final SortOrder sortOrder;

    /**
     * Any other parameters which aren't available from search criteria fields, should be added here, they are
     * inserted directly into the query params map, see {@link #toQueryParams()}
     * <pre>
     * Map<String, String> other = new HashMap<String, String>();
     * searchParams.put("parameter_name", "parameter_value");
     * </pre>
     */
    public final Map<String, String> searchParameters;

    /**
     * Return results metadata
     */
    public final Boolean returnMetadata;

    /**
     * Stores every argument as given, null included. The map is kept by reference, so later
     * changes to it show up in toQueryParams.
     */
    public PropertySearchCriteria(Date excludeBeforeDate, Double latitudeMax, Double latitudeMin,
                                  Double longitudeMax, Double longitudeMin, Integer pageNumber,
                                  PhotoSize photoSize, String memberId, Integer numberOfResultsPerPage,
                                  SortOrder sortOrder, Map<String, String> searchParameters, Boolean returnMetadata) {
        this.excludeBeforeDate = excludeBeforeDate;
        this.latitudeMax = latitudeMax;
        this.latitudeMin = latitudeMin;
        this.longitudeMax = longitudeMax;
        this.longitudeMin = longitudeMin;
        this.pageNumber = pageNumber;
        this.photoSize = photoSize;
        this.memberId = memberId;
        this.numberOfResultsPerPage = numberOfResultsPerPage;
        this.sortOrder = sortOrder;
        this.searchParameters = searchParameters;
        this.returnMetadata = returnMetadata;
    }

    /**
     * @return a map with keys ready to be used in query parameters or anything
     */
    @JsonValue
    public Map<String, Object> toQueryParams() {
        // Absent fields are put as keys with null values, which HashMap allows. Callers must drop
        // null entries if the target rejects them.
        Map<String, Object> params = new HashMap<>();

        // The Date object itself is stored unformatted. Whoever serialises the map decides its
        // text form.
        params.put("date_from", excludeBeforeDate);
        params.put("latitude_max", latitudeMax);
        params.put("latitude_min", latitudeMin);
        params.put("longitude_max", longitudeMax);
        params.put("longitude_min", longitudeMin);
        params.put("page", pageNumber);
        params.put("photo_size", photoSize != null ? photoSize.size : null);
        // Unlike the other keys, member_listing is left out entirely when no member is set.
        if (memberId != null) {
            params.put("member_listing", memberId);
        }
        params.put("rows", numberOfResultsPerPage);
        params.put("sort_order", sortOrder != null ? sortOrder.order : null);
        // These are added after the built-in keys, so a same-named entry overrides them. For
        // example, {"rows": "50"} with numberOfResultsPerPage 20 sends rows as "50".
        if (searchParameters != null) {
            params.putAll(searchParameters); //Add other
        }
        // This is put after putAll, so it replaces any return_metadata entry from
        // searchParameters, even with null.
        params.put("return_metadata", returnMetadata); //Return results metadata

        // Returns a read-only view; put on it throws UnsupportedOperationException. Because of
        // @JsonValue, Jackson serialises the criteria as this map.
        return Collections.unmodifiableMap(params);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPropertySearchCriteria.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field starts null, matching the rule that all criteria are optional.
     */
    public static final class Builder {
        private Date excludeBeforeDate = null;
        private Double latitudeMax = null;
        private Double latitudeMin = null;
        private Double longitudeMax = null;
        private Double longitudeMin = null;
        private Integer pageNumber = null;
        private PhotoSize photoSize = null;
        private String memberID = null;
        private Integer numberOfResultsPerPage = null;
        private SortOrder sortOrder = null;
        private Map<String, String> searchParameters = null;
        private Boolean returnMetadata = null;

    }
}
