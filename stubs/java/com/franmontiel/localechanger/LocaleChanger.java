// Stand-in for LocaleChanger (not served by Maven Central): nothing in the app initialises it, so
// it reports itself uninitialised and leaves a base context as it is.
package com.franmontiel.localechanger;

import android.content.Context;

public final class LocaleChanger {
    private LocaleChanger() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static Context configureBaseContext(Context context) {
        return context;
    }
}
