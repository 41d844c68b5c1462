/*
 * Thumbnail list item whose selection marker and loading spinner are found once by id in the
 * constructor. bind shows the spinner, hideLoadingIndicator removes it, and showSelection toggles
 * the marker.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.common.mediaviewer.R;
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

public abstract class BaseMediaThumbnailViewHolder extends RecyclerView.ViewHolder {

    private final View thumbnailSelectorView;
    private final View progressBarView;

    public BaseMediaThumbnailViewHolder(View itemView) {
        super(itemView);
        thumbnailSelectorView = itemView.findViewById(R.id.photo_selector);
        progressBarView = itemView.findViewById(R.id.thumbnail_progressBar);
    }

    public void showSelection(boolean selected) {
        // INVISIBLE keeps the marker's layout space, so the thumbnail does not shift when
        // selection changes.
        thumbnailSelectorView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void bind(ListingMedia media, VimeoAPIWrapper vimeoAPIWrapper) {
        // The spinner stays visible until hideLoadingIndicator sets it to GONE, which also
        // releases its layout space.
        progressBarView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingIndicator() {
        progressBarView.setVisibility(View.GONE);
    }
}
