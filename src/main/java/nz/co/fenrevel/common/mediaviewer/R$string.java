/*
 * Holds integer resource ids for string resources used in connection and video playback error
 * messages.
 */
package nz.co.fenrevel.common.mediaviewer;

public final class R$string {
    public static final int error_no_connection = 2131886402;
    public static final int generic_video_play_error = 2131886489;
    public static final int no_video_app_error = 2131886728;
    public static final int retry_video_play_error = 2131886844;
}
