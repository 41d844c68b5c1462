/*
 * Fetches the region and district tree with an ETag-conditional request and keeps the result in
 * memory and in the disk LRU cache under "localities". A 304 reply is answered from the cached
 * map. A fresh reply replaces the cache and stores the new ETag in shared preferences. The name
 * lookups read the same cached map, which is filled from disk on first use. The shared map is
 * guarded by lock.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.jobs.data.location.District;
import nz.co.fenrevel.jobs.data.location.Region;
import nz.co.fenrevel.jobs.helper.HttpETagHelper;
import nz.co.fenrevel.jobs.util.DiskLRUCacheHelper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality;

import retrofit2.Response;

public class LocalitiesManager extends ApiManager {

    private final FenreVelWrapper wrapper;
    private final ObjectMapper objectMapper;
    private final SharedPreferences sharedPreferences;
    private final DiskLruCache diskLruCache;

    /**
     * LinkedHashMap keeps the server's region order; keys are region ids as strings.
     */
    private final Map<String, Region> cachedLocalities = new LinkedHashMap<>();
    private final Object lock = new Object();

    public LocalitiesManager(FenreVelWrapper wrapper, ObjectMapper objectMapper, SharedPreferences sharedPreferences, DiskLruCache diskLruCache) {
        this.wrapper = wrapper;
        this.objectMapper = objectMapper;
        this.sharedPreferences = sharedPreferences;
        this.diskLruCache = diskLruCache;
    }

    public Observable<Map<String, Region>> retrieveLocalities() {
        // The stored ETag is sent only when the disk copy exists, because a 304 reply is served
        // from that copy.
        String localitiesETag = DiskLRUCacheHelper.exists(diskLruCache, "localities") ? HttpETagHelper.getLocalitiesETag(sharedPreferences) : "";

        return wrapper.getCatalogueApi().retrievePropertyJobsAndServicesLocalitiesRx(localitiesETag)
                .flatMap(localitiesResponse -> {
                    // Not modified: the cached map is emitted and the stored ETag is kept.
                    if (localitiesResponse.code() == 304) {
                        return Observable.just(readCachedLocalities());
                    }

                    if (!localitiesResponse.isSuccessful()) {
                        // Other failures emit nothing and complete, so subscribers get no map and
                        // no error, and the retry below has nothing to act on.
                        return Observable.empty();
                    }

                    // save the etag for the response
                    String eTag = localitiesResponse.headers().get("ETag");
                    // The ETag is stored before the body is parsed; if the header is absent,
                    // okhttp returns null and that value is saved.
                    HttpETagHelper.setLocalitiesETag(sharedPreferences, eTag);

                    Map<String, Region> map = new LinkedHashMap<>();
                    List<JSONThreeTierLocality> localities = localitiesResponse.body();
                    if (localities == null) {
                        // A null body yields an empty map and leaves both caches and their
                        // contents untouched.
                        return Observable.just(map);
                    }
                    for (JSONThreeTierLocality locality : localities) {
                        // skip the catch-all "All" locality
                        if (locality.getLocalityId() == 100 && locality.getName().equals("All")) {
                            continue;
                        }
                        Region region = Region.fromLocality(locality);
                        // If two localities share a region id, the later one replaces the earlier
                        // value but keeps the first entry's position in the map.
                        map.put(region.getId(), region);
                    }
                    // The clear, refill and disk write happen together under the lock, so a reader
                    // copying under the same lock sees the whole old map or the whole new one.
                    synchronized (lock) {
                        cachedLocalities.clear();
                        cachedLocalities.putAll(map);
                        DiskLRUCacheHelper.saveInCache(diskLruCache, objectMapper, "localities", map);
                    }
                    return Observable.just(map);
                })
                .retry(getDefaultRetryCount());
    }

    /**
     * The int is turned into a string to match the map keys, so 5 looks up "5". Returns null when
     * the region is unknown or nothing is cached.
     */
    public String getRegionNameById(int regionId) {
        Map<String, Region> map = readCachedLocalities();
        if (map.containsKey(String.valueOf(regionId))) {
            return map.get(String.valueOf(regionId)).getDisplayString();
        }
        return null;
    }

    public String getDistrictNameById(int regionId, int districtId) {
        Map<String, Region> map = readCachedLocalities();
        if (map.containsKey(String.valueOf(regionId))) {
            // District maps are keyed by Integer, unlike the string-keyed regions; null comes back
            // if the region, its district map or the district is missing.
            Map<Integer, District> districts = map.get(String.valueOf(regionId)).getDistricts();
            if (districts != null && districts.containsKey(districtId)) {
                return districts.get(districtId).getDisplayString();
            }
        }
        return null;
    }

    /**
     * Fills memory from disk on first use, with a double check under the lock so only one thread
     * reads the disk. Returns a copy taken under the lock. If the disk has nothing, the map stays
     * empty and the disk is read again on the next call.
     */
    private Map<String, Region> readCachedLocalities() {
        if (cachedLocalities.isEmpty()) {
            synchronized (lock) {
                if (cachedLocalities.isEmpty()) {
                    Map<String, Region> localities = DiskLRUCacheHelper.getFromCache(diskLruCache, objectMapper, "localities", new TypeReference<Map<String, Region>>() { });
                    if (localities != null) {
                        cachedLocalities.putAll(localities);
                    }
                }
            }
        }
        synchronized (lock) {
            return new LinkedHashMap<>(cachedLocalities);
        }
    }
}
