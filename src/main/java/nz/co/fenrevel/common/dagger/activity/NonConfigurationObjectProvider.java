package nz.co.fenrevel.common.dagger.activity;

/**
 * Provides support for caching objects similar to onRetainCustomNonConfigurationInstance
 */
public interface NonConfigurationObjectProvider {

    /**
     * Store an object of any type keyed by a unique identifier.
     *
     * @param key Unique identifier for the retained object
     * @param instance Object to be retained across configuration changes
     */
    void addNonConfigurationObject(String key, Object instance);

    /**
     * Get a retained object if it exists.
     *
     * @param key Unique identifier for the retained object
     * @return Object that was previously added or null if it does not exist
     */
    Object getNonConfigurationObject(String key);

    /**
     * Remove a retained object from the cache if it exists to allow garbage collection.
     * This should be called whenever the object is no longer required/used to avoid bloating the heap.
     *
     * @param key Unique identifier for the retained object
     * @return Object that was removed from the cache
     */
    Object removeNonConfigurationObject(String key);
}
