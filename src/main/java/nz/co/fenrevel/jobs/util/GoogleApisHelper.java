/*
 * Builds a YouTube video's thumbnail image URL by inserting the video id into a fixed address.
 */
package nz.co.fenrevel.jobs.util;

import androidx.annotation.NonNull;

public class GoogleApisHelper {

    public static class YouTube {

        public static String getThumbnailUrl(@NonNull final String videoId) {
            return String.format("https://i.ytimg.com/vi/%s/0.jpg", videoId).trim();
        }

    }
}
