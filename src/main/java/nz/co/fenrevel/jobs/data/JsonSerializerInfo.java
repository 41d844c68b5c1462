/*
 * Serializes objects to JSON with the given Jackson ObjectMapper and stores the text in
 * SharedPreferences under a key, either inline or through RxJava. Failures are logged with Timber,
 * not returned.
 */
package nz.co.fenrevel.jobs.data;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;

import nz.co.fenrevel.jobs.helper.SharedPreferencesHelper;
import nz.co.fenrevel.jobs.util.RxUtil;

import timber.log.Timber;

/**
 * Provides the Json serializing related static methods
 */

public final class JsonSerializerInfo {

    /**
     * Although JsonProcessingException is declared, exceptions from serializing or saving are
     * caught and logged, so callers can't tell a failed write from a good one.
     */
    public static <T> void write(ObjectMapper objectMapper, SharedPreferences sharedPreferences,
                                 String key, T deserializedObject) throws JsonProcessingException {
        try {
            SharedPreferencesHelper.setString(sharedPreferences, key,
                    Serializer.serialize(objectMapper, deserializedObject));
        } catch (Exception e) {
            Timber.e(e, "An error occurred when writing '%s' to shared preferences",
                    deserializedObject.toString());
        }
    }

    /**
     * Keys by the class's fully qualified name, e.g. "java.lang.String", so readers must use that
     * same key.
     */
    public static <T> void writeAsync(ObjectMapper objectMapper, SharedPreferences sharedPreferences,
                                      Class itemType, T deserializedObject) {
        writeAsync(objectMapper, sharedPreferences, itemType.getName(), deserializedObject);
    }

    public static <T> void writeAsync(ObjectMapper objectMapper, SharedPreferences sharedPreferences,
                                      String key, T deserializedObject) {
        // Runs on RxUtil's schedulers once subscribed, and one retry precedes the error log. The
        // returned Disposable is dropped, so the write can't be cancelled.
        Observable.fromCallable(() -> {
            SharedPreferencesHelper.setString(sharedPreferences, key,
                    Serializer.serialize(objectMapper, deserializedObject));
            // RxJava 2 forbids null emissions, so a non-null marker is returned.
            return Boolean.TRUE;
        }).compose(RxUtil.applySchedulers())
                .retry(1L)
                .subscribe(
                        succeed -> Timber.d("Write succeed=[%s]", deserializedObject.toString()),
                        error -> Timber.e(error, "Write failed"));
    }
}
