/*
 * Holds integer resource ids for the photo, video and full-screen viewer layouts and the video
 * thumbnail row.
 */
package nz.co.fenrevel.common.mediaviewer;

public final class R$layout {
    public static final int fragment_full_screen_photo_viewer = 2131558507;
    public static final int fragment_photo_media = 2131558521;
    public static final int fragment_video_media_vimeo = 2131558526;
    public static final int fragment_video_media_youtube = 2131558527;
    public static final int view_image_viewer_video_thumbnail = 2131558722;
}
