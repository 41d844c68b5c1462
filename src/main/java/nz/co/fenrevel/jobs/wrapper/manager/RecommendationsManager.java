/*
 * Fetches job recommendations with an ETag-conditional request and keeps them in memory and in the
 * disk LRU cache under "recommendations". A 304 reply is answered from the cache. A fresh reply is
 * converted to ListingCompact using the localities lookup. Its listing ids are stored in shared
 * preferences, and a "has new" flag is raised when any id is unseen. The count and flag methods
 * read those stored ids against the discarded bucket. viewedNewRecommendations clears the flag.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.std.DateDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.jakewharton.disklrucache.DiskLruCache;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.helper.HttpETagHelper;
import nz.co.fenrevel.jobs.helper.SharedPreferencesHelper;
import nz.co.fenrevel.jobs.util.DiskLRUCacheHelper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.CorrelatedListing;
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse;

import retrofit2.Response;

import timber.log.Timber;

public class RecommendationsManager extends ApiManager {

    private final FenreVelWrapper wrapper;
    private final ObjectMapper objectMapper;
    private final LocalitiesManager localitiesManager;
    private final BucketsManager bucketsManager;
    private final SharedPreferences sharedPreferences;
    private final DiskLruCache diskLruCache;

    /**
     * Guarded by lock, and filled either by a fresh fetch or lazily from disk.
     */
    private final List<ListingCompact> cachedListings = new ArrayList<>();
    private final Object lock = new Object();

    public RecommendationsManager(FenreVelWrapper wrapper, ObjectMapper objectMapper, LocalitiesManager localitiesManager, BucketsManager bucketsManager, SharedPreferences sharedPreferences, DiskLruCache diskLruCache) {
        this.wrapper = wrapper;
        this.objectMapper = objectMapper;
        this.localitiesManager = localitiesManager;
        this.bucketsManager = bucketsManager;
        this.sharedPreferences = sharedPreferences;
        this.diskLruCache = diskLruCache;
    }

    public Observable<Response<List<ListingCompact>>> retrieveAllRecommendations() {
        // Asks for all recommendations with a page size of 50.
        return retrieveRecommendations(true, 50);
    }

    public Observable<Response<List<ListingCompact>>> retrieveRecommendations(boolean allRecommendations, int pageSize) {
        // As with localities, the stored ETag is sent only when the disk copy exists, since a 304
        // is served from it.
        String recommendationsETag = DiskLRUCacheHelper.exists(diskLruCache, "recommendations") ? HttpETagHelper.getRecommendationsETag(sharedPreferences) : "";
        // Only page 1 is ever requested.
        return wrapper.getListingApi().retrieveJobsRecommendationsRx(allRecommendations, 1, pageSize, recommendationsETag)
                .flatMap(recommendationsResponse -> {
                    if (recommendationsResponse.code() == 304) {
                        // Not modified: the cached list is wrapped as a success, and the stored
                        // ETag and id set are left alone.
                        return Observable.just(Response.<List<ListingCompact>>success(readCachedRecommendations()));
                    }

                    if (!recommendationsResponse.isSuccessful()) {
                        // Failures are emitted as an error Response that keeps the status and
                        // error body, not as onError.
                        return Observable.just(Response.<List<ListingCompact>>error(recommendationsResponse.code(), recommendationsResponse.errorBody()));
                    }

                    // save the etag for the response
                    String eTag = recommendationsResponse.headers().get("ETag");
                    HttpETagHelper.setRecommendationsETag(sharedPreferences, eTag);

                    List<ListingCompact> listings = new ArrayList<>();
                    // A missing correlated list leaves listings empty, which still overwrites the
                    // caches and the stored id set below.
                    List<CorrelatedListing> correlatedListings = recommendationsResponse.body().getCorrelatedListings();
                    if (correlatedListings != null) {
                        listings.addAll(ListingCompact.createFromCorrelatedListings(correlatedListings, localitiesManager));
                    }

                    Set<String> savedRecommendations = SharedPreferencesHelper.getStringSet(sharedPreferences, "recommendations", new HashSet<String>());
                    Set<String> listingIds = extractListingIds(listings);
                    // The flag is raised when any fetched id is unseen. For example, saved {a,b}
                    // and fetched {b,c} gives true because of c, while fetched {a} changes
                    // nothing; this code never lowers the flag.
                    if (!savedRecommendations.containsAll(listingIds)) {
                        SharedPreferencesHelper.setBoolean(sharedPreferences, "has_new_recommendations",
                                true);
                    }

                    // The stored set is replaced, so ids that dropped out of the results are
                    // forgotten.
                    SharedPreferencesHelper.setStringSet(sharedPreferences, "recommendations",  listingIds);

                    // The memory and disk copies are replaced together under the lock, so
                    // readCachedRecommendations never sees a half-updated list.
                    synchronized (lock) {
                        cachedListings.clear();
                        cachedListings.addAll(listings);

                        // JobTagType as its wire string, the string its @JsonCreator reads back
                        DiskLRUCacheHelper.saveInCache(diskLruCache, objectMapper.copy().enable(SerializationFeature.WRITE_ENUMS_USING_TO_STRING), "recommendations",
                                cachedListings);
                    }

                    // Emits the locally built list rather than the shared cache list.
                    return Observable.just(Response.<List<ListingCompact>>success(listings));
                })
                .doOnError(throwable -> Timber.e(throwable, "Unable to retrieve recommended listings"))
                .retry(getDefaultRetryCount());
    }

    public int getAvailableNonDiscardedRecommendationsCount() {
        Set<String> listingIds = SharedPreferencesHelper.getStringSet(sharedPreferences, "recommendations", new HashSet<String>());
        // The count is saved ids minus the discarded bucket's items; saved {a,b,c} with discarded
        // {b,x} gives 1.
        listingIds.removeAll(bucketsManager.getDiscardedModel().getItems());
        return listingIds.size();
    }

    public boolean hasNewRecommendations() {
        // Both must hold, so once every recommendation is discarded this reports false even if the
        // flag is still set.
        return SharedPreferencesHelper.getBoolean(sharedPreferences, "has_new_recommendations", false) && getAvailableNonDiscardedRecommendationsCount() > 0;
    }

    public void viewedNewRecommendations() {
        // Clears only the flag; the stored ids are kept for the next comparison.
        SharedPreferencesHelper.setBoolean(sharedPreferences, "has_new_recommendations", false);
    }

    /**
     * Reads from disk only when memory is empty, and returns a copy of the shared list.
     */
    private List<ListingCompact> readCachedRecommendations() {
        synchronized(lock){
            if(cachedListings.isEmpty()){
                cachedListings.clear();

                // As written: PascalCase keys (create's names in camelCase) and dates in epoch ms
                List<ListingCompact> listings = DiskLRUCacheHelper.getFromCache(diskLruCache, objectMapper.copy().enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
                        .registerModule(new SimpleModule().addDeserializer(Date.class, DateDeserializers.DateDeserializer.instance)), "recommendations", new TypeReference<List<ListingCompact>>() { });
                // If the disk has no entry, the list stays empty, and the disk is tried again on
                // the next 304.
                if(listings != null){
                    cachedListings.addAll(listings);
                }
            }

            return new ArrayList<>(cachedListings);
        }
    }

    private Set<String> extractListingIds(List<ListingCompact> compactListings) {
        // Duplicate listing ids collapse into one entry.
        final Set<String> listingIds = new HashSet<>(compactListings.size());

        for(ListingCompact listing : compactListings) {
            listingIds.add(listing.listingId());
        }

        return listingIds;
    }
}
