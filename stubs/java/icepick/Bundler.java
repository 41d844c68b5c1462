// Stand-in for Icepick (not served by Maven Central): stores one value of a type that a Bundle
// cannot hold directly, under the given key.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
