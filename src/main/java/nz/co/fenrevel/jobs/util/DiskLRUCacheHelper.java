package nz.co.fenrevel.jobs.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import nz.co.fenrevel.common.util.FileUtil;

import timber.log.Timber;

/**
 * Wrappers around DiskLruCache that only use value index 0. IO failures become false or null
 * instead of exceptions, and a null cache (one that could not be opened) holds nothing.
 */
public class DiskLRUCacheHelper {

    public static boolean exists(@Nullable final DiskLruCache diskLruCache, @NonNull final String imageUri) {
        if (diskLruCache == null) {
            return false;
        }
        try {
            final DiskLruCache.Snapshot snapshot = diskLruCache.get(imageUri);
            // An IOException is treated the same as a missing entry.
            if (snapshot == null) {
                return false;
            }
            snapshot.close();
            return true;
        } catch (IOException ignored) {
        }
        return false;
    }

    public static boolean remove(@NonNull final DiskLruCache diskLruCache, @NonNull final String key) {
        try {
            // False when there is no entry for the key, or on an IOException.
            return diskLruCache.remove(key);
        } catch (IOException ignore) {
        }
        return false;
    }

    public static boolean saveInputStreamInCache(@NonNull final DiskLruCache lruCache, @NonNull final String resourceKey, @NonNull final InputStream inputStream) {
        try {
            final DiskLruCache.Editor editor = lruCache.edit(resourceKey);
            // DiskLruCache returns null while another edit of the same key is in progress, so the
            // save is skipped.
            if (editor == null) {
                return false;
            }

            try {
                final OutputStream filePathStream = editor.newOutputStream(0);
                FileUtil.copyStream(inputStream, filePathStream);
            } catch (IOException e) {
                editor.abort();
                throw e;
            }

            // Only a committed edit becomes visible to get().
            editor.commit();
            return true;
        } catch (IOException e) {
            Timber.e(e, "Error saving InputStream to disk cache");
        }
        return false;
    }

    public static <T> boolean saveInCache(@NonNull final DiskLruCache lruCache, @NonNull final ObjectMapper objectMapper, @NonNull final String resourceKey, @NonNull final T queryResult) {
        try {
            final DiskLruCache.Editor editor = lruCache.edit(resourceKey);
            if (editor == null) {
                return false;
            }

            // Exception rather than IOException is caught below, so Jackson serialisation errors
            // also return false.
            try {
                objectMapper.writeValue(editor.newOutputStream(0), queryResult);
            } catch (Exception e) {
                editor.abort();
                throw e;
            }
            editor.commit();
            return true;
        } catch (Exception e) {
            Timber.e(e, "Error saving object T to disk cache");
        }
        return false;
    }

    /**
     * @param diskLruCache - DiskLRUCache instance that holds the whole disk cache.
     * @param resourceKey  - Key referencing the InputStream saved to disk
     * @return - A valid InputStream from the disk cache, null if none available.
     */
    @Nullable
    public static InputStream getInputStreamFromCache(@Nullable final DiskLruCache diskLruCache, @NonNull final String resourceKey) {
        if (diskLruCache == null) {
            return null;
        }
        try {
            final DiskLruCache.Snapshot snapshot = diskLruCache.get(resourceKey);
            if (snapshot != null) {
                // The returned stream is left open; closing it is up to the caller.
                return snapshot.getInputStream(0);
            }
        } catch (IOException e) {
            Timber.e(e, "Error getting InputStream from disk cache");
        }
        return null;
    }

    /**
     * @param diskLruCache - DiskLRUCache instance that holds the whole disk cache.
     * @param resourceKey  - Key referencing object T saved to disk
     * @param tTypeRef     - {@link TypeReference} of generic object representing type T
     * @return - A valid <T> object from the disk cache, null if none available.
     */
    @Nullable
    public static <T> T getFromCache(@Nullable final DiskLruCache diskLruCache, @NonNull final ObjectMapper objectMapper, @NonNull final String resourceKey, TypeReference<T> tTypeRef) {
        if (diskLruCache == null) {
            return null;
        }
        try {
            final DiskLruCache.Snapshot snapshot = diskLruCache.get(resourceKey);
            if (snapshot != null) {
                return objectMapper.readValue(snapshot.getInputStream(0), tTypeRef);
            }
        } catch (Exception e) {
            Timber.e(e, "Error getting object T from disk cache");
            // An entry that can't be read or parsed is removed so later reads don't keep failing
            // on it.
            remove(diskLruCache, resourceKey);
        }
        return null;
    }

}
