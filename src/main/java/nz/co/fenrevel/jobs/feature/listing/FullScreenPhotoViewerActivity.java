/*
 * Shows a listing's photos full screen. onCreate reads the listing and start index from the
 * intent, turns each listing photo into a PhotoMedia, wraps them in a MediaAlbum and adds a
 * ListingMediaViewerFragment to the container. A missing listing or an empty photo list ends the
 * activity at once: the first is logged and the second is reported as an exception. On each pause
 * the activity posts the viewer's selected position as a sticky event for the listing details
 * screen. IntentBuilder writes the two extras that onCreate reads.
 */
package nz.co.fenrevel.jobs.feature.listing;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum;
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;
import nz.co.fenrevel.jobs.util.CrashLogUtil;
import nz.co.fenrevel.wrapper.model.ListingPhoto;
import nz.co.fenrevel.wrapper.model.ListingPhotos;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FullScreenPhotoViewerActivity extends BaseActivity<ApplicationComponent> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_screen_photo_viewer);

        // The Up button gets a cancel icon and no title; pressing it finishes the activity in
        // onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_cancel);
        }

        // Lay the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Runs only on first creation; after a restore the fragment manager brings back the viewer
        // fragment, so adding one here would put a second viewer in the container.
        if (savedInstanceState == null) {
            // Starts at the first photo when the extra is absent.
            int photoIndex = getIntent().getIntExtra("listing_photo_index", 0);

            ListingCompact listing = getIntent().getParcelableExtra("listing");
            if (listing == null) {
                Timber.e("Listing was null in %s", FullScreenPhotoViewerActivity.class.getSimpleName());
                finish();
                return;
            }

            List<ListingPhotos> photos = listing.photos();
            // A null list and an empty list are handled the same way: the listing id is reported
            // and the screen closes, because the viewer has nothing to show.
            if (photos == null || photos.isEmpty()) {
                CrashLogUtil.recordException(new InvalidParameterException(
                        String.format("No photos were found for %s, listingId is %s", FullScreenPhotoViewerActivity.class.getSimpleName(), listing.listingId())));
                finish();
                return;
            }

            // Sized to the photo count, with one PhotoMedia per entry in the listing's order, so
            // photoIndex points at the same photo in the album.
            List mediaPhotos = new ArrayList<>(photos.size());
            for (ListingPhotos photo : photos) {
                ListingPhoto listingPhoto = photo.getValue();

                // A missing photo id stays null rather than becoming the text null.
                String id = (listingPhoto.getPhotoId() == null) ? null : listingPhoto.getPhotoId().toString();
                PhotoMedia media = new PhotoMedia(
                        id,
                        listingPhoto.getThumbnail(),
                        listingPhoto.getLarge(),
                        listingPhoto.getList(),
                        listingPhoto.getGallery(),
                        listingPhoto.getMedium(),
                        listingPhoto.getFullSize()
                );
                mediaPhotos.add(media);
            }

            MediaAlbum mediaAlbum = new MediaAlbum(mediaPhotos);
            // The fragment is created with the album and the starting photo index.
            ListingMediaViewerFragment photoFragment = ListingMediaViewerFragment.newInstance(mediaAlbum, "", photoIndex);

            updateThumbnailVisibility(getResources().getConfiguration());

            // The viewer is added into the empty container, and commit schedules the transaction
            // rather than running it at once.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, photoFragment);
            transaction.commit();
        }
    }

    @Override
    protected void onPause() {
        // The position is read on every pause, not only on exit, and a sticky post is held by
        // EventBus for subscribers that register later, so the details screen receives the photo
        // shown last.
        super.onPause();

        ListingMediaViewerFragment photoViewerFragment = getPhotoViewerFragment();

        // Nothing is posted when the container holds no viewer, as after onCreate returned early.
        if (photoViewerFragment != null) {
            int currentPosition = photoViewerFragment.getSelectedPhotoPosition();
            EventBus.getDefault().postSticky(new ListingDetailsFragment.PhotoViewEvent(currentPosition));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        // Items other than Up go to the base handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Portrait shows the viewer's thumbnails and landscape hides them; any other orientation value
     * leaves them as they are, and the method does nothing when the container holds no viewer.
     */
    private void updateThumbnailVisibility(Configuration config) {
        ListingMediaViewerFragment photoViewerFragment = getPhotoViewerFragment();

        if (photoViewerFragment != null) {
            switch (config.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    photoViewerFragment.showThumbnails();
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    photoViewerFragment.hideThumbnails();
                    break;
            }
        }
    }

    private ListingMediaViewerFragment getPhotoViewerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is looked up by container id on each call rather than stored, so this also
        // finds a fragment the manager restored; it returns null when the container is empty, and
        // the cast expects the viewer to be the fragment there.
        return (ListingMediaViewerFragment) fragmentManager.findFragmentById(R.id.fragment_container);
    }

    @Override
    public ApplicationComponent createComponent() {
        // Injection uses the application-wide component.
        return DaggerUtil.getApplicationComponent(this);
    }

    @Override
    public void inject(@Nullable ApplicationComponent component) {
        // A null component skips injection instead of failing.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        // Returning false keeps this screen from receiving EventBus events; it only posts them.
        return false;
    }

    /**
     * Builds the launch intent; its extra keys must match the strings onCreate reads, or the
     * viewer closes for a missing listing or opens at the first photo.
     */
    public static final class IntentBuilder {

        private final Context context;
        private final Integer photoIndex;
        private final ListingCompact listing;

        public IntentBuilder(@NonNull Context context, @NonNull ListingCompact listingCompact, int photoIndex) {
            this.context = context;
            this.listing = listingCompact;
            this.photoIndex = photoIndex;
        }

        public Intent build() {
            Intent intent = new Intent(context, FullScreenPhotoViewerActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("listing_photo_index", photoIndex);
            return intent;
        }
    }
}
