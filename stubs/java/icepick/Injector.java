// Stand-in for Icepick (not served by Maven Central): base classes of the "$$Icepick" injectors.
// Object is the injector of a class with no @State fields of its own; Helper reads and writes
// values in a Bundle under keys prefixed with the injector's baseKey.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

public class Injector {

    public static class Object<T> {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public Integer getBoxedInt(Bundle state, String key) {
            return state.containsKey(baseKey + key) ? (Integer) state.getInt(baseKey + key) : null;
        }

        public void putBoxedInt(Bundle state, String key, Integer value) {
            if (value != null) {
                state.putInt(baseKey + key, value);
            } else {
                state.remove(baseKey + key);
            }
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return state.getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }

        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(baseKey + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(baseKey + key, value);
        }

        /** Reads with the Bundler registered under the field's key; the Bundler decides what a missing key gives. */
        public <T> T getWithBundler(Bundle state, String key) {
            @SuppressWarnings("unchecked")
            Bundler<T> bundler = (Bundler<T>) bundlers.get(key);
            return bundler.get(baseKey + key, state);
        }

        /** Writes with the Bundler registered under the field's key; a null value is not written. */
        public <T> void putWithBundler(Bundle state, String key, T value) {
            if (value == null) {
                state.remove(baseKey + key);
                return;
            }
            @SuppressWarnings("unchecked")
            Bundler<T> bundler = (Bundler<T>) bundlers.get(key);
            bundler.put(baseKey + key, value, state);
        }
    }
}
