package nz.co.fenrevel.jobs.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Reads the installed app's version name; empty when the package cannot be found.
 */
public class ApplicationUtil {

    public static String getAppVersionName(@NonNull Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
