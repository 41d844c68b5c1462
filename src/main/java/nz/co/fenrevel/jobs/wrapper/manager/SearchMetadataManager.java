/*
 * Builds search metadata (search parameters plus sort options) from a search response read from a
 * disk LRU cache. It falls back to a raw resource bundled with the app when the cache entry is
 * missing or cannot be deserialized. readSearchMetaData hands out one memoized Observable. Each
 * subscription runs the callable, which reads and maps the response and then passes every
 * parameter to SearchParameterUtil.addAnyOption.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.common.data.SearchMetadata;
import nz.co.fenrevel.jobs.common.data.SortOption;
import nz.co.fenrevel.jobs.data.Serializer;
import nz.co.fenrevel.jobs.util.DiskLRUCacheHelper;
import nz.co.fenrevel.jobs.util.SearchParameterUtil;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import timber.log.Timber;

/**
 * Handles getting search metadata.
 */
public class SearchMetadataManager {

    private final ObjectMapper objectMapper;
    private final DiskLruCache diskCache;
    private final Context context;

    /**
     * Caching of the metadata loaded.
     */
    private Observable<SearchMetadata> searchMetadataResponseObservable;

    public SearchMetadataManager(Context context, ObjectMapper objectMapper, DiskLruCache diskCache) {
        this.objectMapper = objectMapper;
        this.diskCache = diskCache;
        // The manager keeps the application context rather than the one passed in, so it does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    /**
     * The observable is built on the first call and the same instance is returned afterwards.
     * Because Observable.fromCallable is cold, what is kept is the pipeline, not the data: each
     * subscriber re-reads the cache or the bundled resource.
     */
    public Observable<SearchMetadata> readSearchMetaData() {
        if (searchMetadataResponseObservable == null) {
            // The key "search_meta_data" names the disk cache entry that
            // readCachedSearchParameters looks up.
            searchMetadataResponseObservable = createSearchMetaDataObservable("search_meta_data")
                    .doOnNext(searchMetadata -> {
                    });
        }

        return searchMetadataResponseObservable;
    }

    /**
     * Create an observable for the metatdata request.
     *
     * @param cacheKey Cache key to use. Needs to be unique compared to other requests.
     * @return Observable of the metadata
     */
    private Observable<SearchMetadata> createSearchMetaDataObservable(String cacheKey) {

        // Any exception thrown inside the callable, including an IOException from reading the
        // bundled resource, reaches subscribers as onError instead of being thrown to the caller.
        return Observable.fromCallable(() -> {
            SearchResponse searchParametersResponse = readCachedSearchParameters(context, cacheKey);
            ArrayList<SortOption> sortOptions = new ArrayList<>();
            // Each sort order becomes a SortOption that keeps its value and display label, in the
            // same order as the response.
            for (AttributeOption attributeOption : searchParametersResponse.getSortOrders()) {
                sortOptions.add(new SortOption(attributeOption.getValue(), attributeOption.getDisplay()));
            }
            return new SearchMetadata(searchParametersResponse.getParameters(), sortOptions);
        })
                .doOnNext(searchMetadata -> {
                    // This runs on every emitted SearchMetadata, after it has been fully built
                    // from the response.
                    for (SearchParameter param : searchMetadata.getSearchParameters()) {
                        SearchParameterUtil.addAnyOption(context.getApplicationContext(), param);
                    }
                });
    }

    private SearchResponse readCachedSearchParameters(Context context, String cacheKey) throws IOException {
        InputStream inputStream = DiskLRUCacheHelper.getInputStreamFromCache(diskCache, cacheKey);
        // A null stream is treated as a cache miss, so the bundled resource is parsed instead.
        if (inputStream == null) {
            Timber.w("Using bundled search params");
            return objectMapper.readValue(getBundledSearchParameters(context), SearchResponse.class);
        }
        try {
            Timber.d("Using cached search params");
            return Serializer.deserialize(objectMapper, inputStream, SearchResponse.class);
        } catch (IOException e) {
            Timber.w("Deserialization error :: %s", e.getMessage());
            Timber.w("Using bundled search params");
            return objectMapper.readValue(getBundledSearchParameters(context), SearchResponse.class);
        }
    }

    private InputStream getBundledSearchParameters(Context context) {
        return context.getResources().openRawResource(R.raw.search_parameters);
    }
}
