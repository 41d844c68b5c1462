/*
 * Callback that receives a video's list position when it plays, pauses or stops.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

public interface ListingVideoStateListener {
    void onVideoPlaying(int position);
    void onVideoPaused(int position);
    void onVideoStopped(int position);
}
