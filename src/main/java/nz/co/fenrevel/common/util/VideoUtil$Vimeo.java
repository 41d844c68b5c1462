package nz.co.fenrevel.common.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Contains methods relating to working with videos from vimeo.com.
 */
public class VideoUtil$Vimeo {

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
