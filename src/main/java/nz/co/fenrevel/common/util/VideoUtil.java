package nz.co.fenrevel.common.util;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.mediaviewer.R;

/**
 * Video helpers, one nested class per video host.
 */
public final class VideoUtil {

    /**
     * Contains methods relating to working with videos from vimeo.com.
     */
    public static class Vimeo {

        /**
         * The expected url pattern for Vimeo is: https://player.vimeo.com/video/{id}?{params}
         * params is optional. IE: ?badge=0&foo=bar
         */
        private static final Pattern VIMEO_PLAYER_URL_PATTERN = Pattern.compile("https?://player.vimeo.com/video/([a-zA-Z0-9_-]+)(\\?.*)");

        /**
         * Creates a full vimeo url with autoplay enabled.
         */
        public static String createVideoUrl(String videoId) {
            return String.format(Locale.ENGLISH, "https://player.vimeo.com/video/%s?autoplay=1&autopause=0", videoId);
        }

        /**
         * Uses a regular expression to attempt to extract the ID from the url.
         */
        public static String urlToId(String urlString) {
            // find() is used, so the player URL may sit inside longer text. The pattern needs a '?'
            // after the ID, so a URL with no query string does not match and gives null.
            Matcher matcher = VIMEO_PLAYER_URL_PATTERN.matcher(urlString);
            if (matcher.find()) {
                return matcher.group(1);
            }
            return null;
        }
    }

    /**
     * Contains methods relating to working with videos from youtube.
     */
    public static class YouTube {

        /**
         * Any result missing from this map looks up as null. Callers of getAvailabilityType() must
         * then handle a null type.
         */
        private static final Map<YouTubeInitializationResult, AvailabilityType> availability;

        static {
            // EnumMap keeps lookups keyed by the enum's ordinal. Every YouTubeInitializationResult
            // value is listed below so that each one resolves to a type.
            availability = new EnumMap<>(YouTubeInitializationResult.class);
            availability.put(YouTubeInitializationResult.SUCCESS, AvailabilityType.AVAILABLE);
            availability.put(YouTubeInitializationResult.CLIENT_LIBRARY_UPDATE_REQUIRED, AvailabilityType.NOT_AVAILABLE);
            availability.put(YouTubeInitializationResult.DEVELOPER_KEY_INVALID, AvailabilityType.NOT_AVAILABLE);
            availability.put(YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE, AvailabilityType.NOT_AVAILABLE);
            availability.put(YouTubeInitializationResult.SERVICE_INVALID, AvailabilityType.NOT_AVAILABLE);
            availability.put(YouTubeInitializationResult.ERROR_CONNECTING_TO_SERVICE, AvailabilityType.NOT_AVAILABLE);
            availability.put(YouTubeInitializationResult.INTERNAL_ERROR, AvailabilityType.ERROR_RETRY);
            availability.put(YouTubeInitializationResult.NETWORK_ERROR, AvailabilityType.ERROR_CONNECTING);
            availability.put(YouTubeInitializationResult.SERVICE_DISABLED, AvailabilityType.ERROR_RESOLVE);
            availability.put(YouTubeInitializationResult.SERVICE_MISSING, AvailabilityType.ERROR_RESOLVE);
            availability.put(YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED, AvailabilityType.ERROR_RESOLVE);
            availability.put(YouTubeInitializationResult.UNKNOWN_ERROR, AvailabilityType.ERROR_RETRY);
        }

        /**
         * The possible states Youtube can provide to indicate availability.
         */
        public enum AvailabilityType {
            /**
             * Play can be attempted. In some cases, retrying may be needed to resolve this issue.
             */
            ERROR_RETRY(R.string.retry_video_play_error),
            /**
             * Play cannot be attempted until an issue is resolved. IE: API service disabled, missing or outdated.
             */
            ERROR_RESOLVE(0),
            /**
             * Connection issues currently preventing current play.
             */
            ERROR_CONNECTING(R.string.error_no_connection),
            /**
             * Play currently not possible from this device at all. Generic error response provided to user.
             */
            NOT_AVAILABLE(R.string.generic_video_play_error),
            /**
             * Available to play. No error response provided.
             */
            AVAILABLE(0);

            AvailabilityType(@StringRes int errorRes) {
            }
        }

        /**
         * Combined return object for all the necessary information a user of a component may want in
         * order to determine what to do with this YouTube content.
         */
        public static class AvailabilityData {
            /**
             * This can be null when the initialization result has no entry in the availability map.
             */
            private final AvailabilityType availabilityType;
            private final YouTubeInitializationResult youTubeInitializationResult;
            private final String errorLog;

            public AvailabilityData(AvailabilityType availabilityType, YouTubeInitializationResult youTubeInitializationResult, String errorLog) {
                this.availabilityType = availabilityType;
                this.youTubeInitializationResult = youTubeInitializationResult;
                this.errorLog = errorLog;
            }

            public AvailabilityType getAvailabilityType() {
                return availabilityType;
            }

            public YouTubeInitializationResult getYouTubeInitializationResult() {
                return youTubeInitializationResult;
            }

            public String getErrorLog() {
                return errorLog;
            }
        }

        /**
         * The expected url pattern for YouTube is: (http://|https://)?youtu(be)?.\(com|be)/{id}(other_stuff)?
         */
        private static final Pattern YOUTUBE_URL_PATTERN = Pattern.compile("(?:.+?)?(?:\\/v\\/|watch\\/|\\?v=|\\&v=|youtu\\.be\\/|\\/v=|^youtu\\.be\\/|watch\\%3Fv\\%3D)([a-zA-Z0-9_-]{11})+");

        /**
         * Returns object containing important information that will provide the necessary state for an
         * implementation to determine what they may do with YouTube video content.
         */
        public static AvailabilityData checkAvailability(Context context) {

            YouTubeInitializationResult youTubeInitializationResult = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context);

            // The availability type and the log message are both derived from the same single service
            // check, so they always describe the same result.
            return new AvailabilityData(availability.get(youTubeInitializationResult), youTubeInitializationResult, getErrorLog(youTubeInitializationResult));
        }

        /**
         * Returns the error log message for a given YouTubeInitializationResult.
         */
        private static String getErrorLog(YouTubeInitializationResult youTubeInitializationResult) {
            // Results with no case of their own fall through to the unknown-error message.
            switch (youTubeInitializationResult) {
                case SUCCESS:
                    return "Youtube Initialization Success";
                case CLIENT_LIBRARY_UPDATE_REQUIRED:
                    return "Youtube Initialization Failed. Youtube Library needs Update";
                case DEVELOPER_KEY_INVALID:
                    return "Youtube Initialization Error. Developer Key Invalid";
                case INVALID_APPLICATION_SIGNATURE:
                    return "Youtube Initialization Error. App has Incorrect Signature";
                case SERVICE_INVALID:
                    return "Youtube Initialization Error. Installed API Service Invalid on Device";
                case ERROR_CONNECTING_TO_SERVICE:
                    return "Youtube Initialization Error Connecting to API Service";
                case INTERNAL_ERROR:
                    return "Youtube Initialization Error. Internal Error";
                case NETWORK_ERROR:
                    return "Youtube Initialization Error. Network Error";
                case SERVICE_DISABLED:
                    return "Youtube Initialization Error. Installed API Service Disabled on Device";
                case SERVICE_MISSING:
                    return "Youtube Initialization Error. API Service Missing on Device";
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    return "Youtube Initialization Error. Installed API Service Outdated";
                case UNKNOWN_ERROR:
                default:
                    return "Youtube Initialization Error. Unknown Error";
            }
        }

        /**
         * Appends the base URL to the ID, building a fully qualified URL that will resolve to a medium
         * sized thumbnail of the video.
         */
        public static String createThumbnailUrl(String videoId) {
            // The ID is inserted as is, with no URL encoding.
            return String.format(Locale.ENGLISH, "https://i.ytimg.com/vi/%s/mqdefault.jpg", videoId);
        }

        /**
         * Appends the base URL to the ID, building a fully qualified URL that will resolve to a full
         * sized thumbnail of the video.
         */
        public static String createFullSizeUrl(String videoId) {
            // The ID is inserted as is, with no URL encoding.
            return String.format(Locale.ENGLISH, "https://i.ytimg.com/vi/%s/0.jpg", videoId);
        }

        /**
         * Uses a regular expression to attempt to extract the ID from the url.
         */
        public static String urlToId(String urlString) {
            Matcher matcher = YOUTUBE_URL_PATTERN.matcher(urlString);
            if (matcher.find()) {
                // Every other group in the pattern is non-capturing, so groupCount() is 1 and this
                // returns the ID. Adding a capturing group after it would change what is returned.
                return matcher.group(matcher.groupCount());
            }
            return null;
        }
    }
}
