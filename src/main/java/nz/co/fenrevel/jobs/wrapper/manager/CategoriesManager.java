package nz.co.fenrevel.jobs.wrapper.manager;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.jakewharton.disklrucache.DiskLruCache;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.jobs.data.category.Category;
import nz.co.fenrevel.jobs.helper.HttpETagHelper;
import nz.co.fenrevel.jobs.util.DiskLRUCacheHelper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.CategoryDTO;

/**
 * Loads the jobs category tree (root "5000") with ETag revalidation, like LocalitiesManager. The
 * server's tree is kept on disk under the "categories" key; the top-level categories are kept in
 * memory, keyed by their leaf number, and the lookups below walk that tree.
 */
public class CategoriesManager extends ApiManager {

    public static final String JOBS_ROOT_CATEGORY = "5000";
    private static final String CACHE_KEY = "categories";

    private final FenreVelWrapper wrapper;
    private final ObjectMapper objectMapper;
    private final SharedPreferences sharedPreferences;
    private final DiskLruCache diskLruCache;

    private final LinkedHashMap<String, Category> cachedCategories = new LinkedHashMap<>();
    private final Object lock = new Object();

    public CategoriesManager(FenreVelWrapper wrapper, ObjectMapper objectMapper, SharedPreferences sharedPreferences, DiskLruCache diskLruCache) {
        this.wrapper = wrapper;
        this.objectMapper = objectMapper;
        this.sharedPreferences = sharedPreferences;
        this.diskLruCache = diskLruCache;
    }

    /**
     * Emits the top-level jobs categories. A 304 serves the cached copy; other failures complete
     * without emitting.
     */
    public Observable<HashMap<String, Category>> retrieveCategories() {
        String eTag = DiskLRUCacheHelper.exists(diskLruCache, CACHE_KEY) ? HttpETagHelper.getCategoryETag(sharedPreferences) : "";

        return wrapper.getCatalogueApi().retrieveCategoriesRx(JOBS_ROOT_CATEGORY, Collections.<String, Object>emptyMap(), eTag)
                .flatMap(response -> {
                    if (response.code() == 304) {
                        return Observable.just(new HashMap<>(readCachedCategories()));
                    }
                    if (!response.isSuccessful() || response.body() == null) {
                        return Observable.<HashMap<String, Category>>empty();
                    }
                    HttpETagHelper.setCategoryETag(sharedPreferences, response.headers().get("ETag"));
                    CategoryDTO root = response.body();
                    synchronized (lock) {
                        cachedCategories.clear();
                        cachedCategories.putAll(toTopLevelCategories(root));
                        // AreaOfBusiness as its code (the codes are the ordinals), the int its @JsonCreator reads back
                        DiskLRUCacheHelper.saveInCache(diskLruCache, objectMapper.copy().enable(SerializationFeature.WRITE_ENUMS_USING_INDEX), CACHE_KEY, root);
                    }
                    return Observable.just(new HashMap<>(cachedCategories));
                })
                .retry(getDefaultRetryCount());
    }

    public boolean isCategoriesCacheAvailable() {
        return !readCachedCategories().isEmpty();
    }

    /**
     * The cached category with this number (full "a-b-c" or leaf), at any depth; null if unknown.
     */
    @Nullable
    public Category getCachedCategoryByMCat(@Nullable String mcat) {
        if (mcat == null || mcat.isEmpty()) {
            return null;
        }
        List<Category> path = findPath(readCachedCategories(), Category.leafMCat(mcat));
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * The cached categories for these numbers, unknown ones left out.
     */
    @NonNull
    public List<Category> getCachedCategoryByMCats(@NonNull String[] mcats) {
        List<Category> categories = new ArrayList<>();
        for (String mcat : mcats) {
            Category category = getCachedCategoryByMCat(mcat);
            if (category != null) {
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * The categories from the top level down to this one; empty when it is unknown.
     */
    @NonNull
    public List<Category> getCategoryLevels(@Nullable String mcat) {
        if (mcat == null || mcat.isEmpty()) {
            return new ArrayList<>();
        }
        return findPath(readCachedCategories(), Category.leafMCat(mcat));
    }

    /**
     * The names of these categories, comma-separated; unknown ones are left out.
     */
    @NonNull
    public String getConcatenatedCategoriesLabel(@NonNull List<String> mcats) {
        StringBuilder label = new StringBuilder();
        for (String mcat : mcats) {
            Category category = getCachedCategoryByMCat(mcat.trim());
            if (category == null) {
                continue;
            }
            if (label.length() > 0) {
                label.append(", ");
            }
            label.append(category.getDisplayString());
        }
        return label.toString();
    }

    /**
     * The leaf numbers of these categories, comma-separated.
     */
    @NonNull
    public String getConcatenatedLeafCategoriesMCats(@NonNull List<String> mcats) {
        StringBuilder result = new StringBuilder();
        for (String mcat : mcats) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(Category.leafMCat(mcat));
        }
        return result.toString();
    }

    private static Map<String, Category> toTopLevelCategories(CategoryDTO root) {
        Map<String, Category> subCategories = Category.fromCategoryDTO(root).getSubCategories();
        return subCategories != null ? subCategories : new LinkedHashMap<String, Category>();
    }

    private static List<Category> findPath(Map<String, Category> categories, String leafMCat) {
        if (categories == null) {
            return new ArrayList<>();
        }
        for (Category category : categories.values()) {
            if (leafMCat.equals(category.getId())) {
                List<Category> path = new ArrayList<>();
                path.add(category);
                return path;
            }
            List<Category> path = findPath(category.getSubCategories(), leafMCat);
            if (!path.isEmpty()) {
                path.add(0, category);
                return path;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Fills memory from the disk copy on first use; returns a copy of the map.
     */
    private Map<String, Category> readCachedCategories() {
        if (cachedCategories.isEmpty()) {
            synchronized (lock) {
                if (cachedCategories.isEmpty()) {
                    CategoryDTO root = DiskLRUCacheHelper.getFromCache(diskLruCache, objectMapper, CACHE_KEY, new TypeReference<CategoryDTO>() { });
                    if (root != null) {
                        cachedCategories.putAll(toTopLevelCategories(root));
                    }
                }
            }
        }
        synchronized (lock) {
            return new LinkedHashMap<>(cachedCategories);
        }
    }
}
