package nz.co.fenrevel.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class CustomTabsUtil {

    /**
     * Cached for the process lifetime once found; a null result is not cached, so the lookup
     * repeats until one of the packages is installed.
     */
    private static String packageNameToUse;

    public static String getPackageNameToUse(Context context) {
        if (packageNameToUse != null) {
            return packageNameToUse;
        }

        // Stable Chrome is preferred, then beta, dev and the older package name; null if none is
        // installed and enabled.
        if (isAppAvailable(context, "com.android.chrome")) {
            packageNameToUse = "com.android.chrome";
        } else if (isAppAvailable(context, "com.chrome.beta")) {
            packageNameToUse = "com.chrome.beta";
        } else if (isAppAvailable(context, "com.chrome.dev")) {
            packageNameToUse = "com.chrome.dev";
        } else if (isAppAvailable(context, "com.google.android.apps.chrome")) {
            packageNameToUse = "com.google.android.apps.chrome";
        }
        return packageNameToUse;
    }

    /**
     * Checks if the app with the given package name is installed and active
     * @param context the application context
     * @param packageName the package name of the application to check
     * @return true if the application is installed and enabled, false otherwise
     */
    private static boolean isAppAvailable(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Installed but disabled apps count as unavailable.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
