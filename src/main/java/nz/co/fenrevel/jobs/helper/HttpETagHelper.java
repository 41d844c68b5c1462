/*
 * Reads and writes the last stored ETag for categories, localities and recommendations, each under
 * its own fixed key in the supplied SharedPreferences, through SharedPreferencesHelper.
 */
package nz.co.fenrevel.jobs.helper;

import android.content.SharedPreferences;

public final class HttpETagHelper {

    public static String getCategoryETag(SharedPreferences sharedPreferences) {
        // Returns an empty string when no category ETag has been stored yet.
        return SharedPreferencesHelper.getString(sharedPreferences, "category_etag", "");
    }

    public static void setCategoryETag(SharedPreferences sharedPreferences, String eTag) {
        // Overwrites any earlier value under this key; the write is applied asynchronously by the
        // helper.
        SharedPreferencesHelper.setString(sharedPreferences, "category_etag", eTag);
    }

    public static String getLocalitiesETag(SharedPreferences sharedPreferences) {
        // Separate keys keep the three ETags from overwriting one another.
        return SharedPreferencesHelper.getString(sharedPreferences, "localities_etag", "");
    }

    public static void setLocalitiesETag(SharedPreferences sharedPreferences, String eTag) {
        SharedPreferencesHelper.setString(sharedPreferences, "localities_etag", eTag);
    }

    public static String getRecommendationsETag(SharedPreferences sharedPreferences) {
        return SharedPreferencesHelper.getString(sharedPreferences, "recommendations_etag", "");
    }

    public static void setRecommendationsETag(SharedPreferences sharedPreferences, String eTag) {
        SharedPreferencesHelper.setString(sharedPreferences, "recommendations_etag", eTag);
    }
}
