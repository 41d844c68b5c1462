/*
 * Callback reporting, with the view and position, whether a media item loaded or failed.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.view.View;

public interface ListingMediaProgressListener {
    void onMediaLoadSuccess(View v, int position);
    void onMediaLoadError(View v, int position);
}
