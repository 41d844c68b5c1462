/*
 * Adds one tutorial row, either swipe or profile, to the base listing adapter while the tutorial
 * is not done and there is at least one listing. getItemCount, getItemViewType and the two index
 * mappings agree on where that row sits. insertJobAtIndex and removeJobAtIndex keep the cached
 * profile tutorial position in step with the list. Once the state is DONE, every row is a plain
 * listing and positions map one to one.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialState;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialType;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;
import nz.co.fenrevel.jobs.feature.searchresults.viewholder.SearchResultsProfileTutorialViewHolder;
import nz.co.fenrevel.jobs.feature.searchresults.viewholder.SearchResultsSwipeTutorialViewHolder;

public class SearchResultsAdapter extends BaseSearchResultsAdapter<SearchResultsAdapter.ItemAdapterListener> {

    private SearchResultsTutorialType tutorialType;
    private SearchResultsTutorialState tutorialState;
    private int recoverAnimationDuration;
    /**
     * Cached adapter position of the profile tutorial. -1 means getProfileTutorialPosition
     * recomputes it on next use.
     */
    private int profileTutorialPosition = -1;

    public SearchResultsAdapter(Context context, SearchResultsTutorialType tutorialType,
                                SearchResultsTutorialState tutorialState, int recoverAnimationDuration,
                                ItemAdapterListener listener) {
        super(context, listener);
        this.tutorialType = tutorialType;
        this.tutorialState = tutorialState;
        this.recoverAnimationDuration = recoverAnimationDuration;
    }

    @Override
    protected void inject(Context context) {
        DaggerUtil.getApplicationComponent(context).inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If the tutorial has been completed, just create a normal view
        if (tutorialState == SearchResultsTutorialState.DONE) {
            return super.onCreateViewHolder(parent, viewType);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            // These view type codes are shared with getItemViewType: 0 is the swipe tutorial, 5
            // the profile tutorial, and any other type goes to the base.
            case 0: // swipe tutorial
                View tutorialView = inflater.inflate(
                        R.layout.recycler_view_item_search_results_swipe_tutorial, parent, false);
                return new SearchResultsSwipeTutorialViewHolder(tutorialView, recoverAnimationDuration);

            case 5: // profile tutorial
                View profileTutorialView = inflater.inflate(
                        R.layout.recycler_view_item_search_results_profile_tutorial, parent, false);
                return new SearchResultsProfileTutorialViewHolder(profileTutorialView, listener);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchResultsSwipeTutorialViewHolder) {
            ((SearchResultsSwipeTutorialViewHolder) holder).setTutorialState(tutorialState);
        }
        else if (holder instanceof SearchResultsProfileTutorialViewHolder) {
            // No action required
        }
        else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override public int getItemViewType(int position) {
        // 0: swipe tutorial, 5: profile tutorial, 15: listing
        if (tutorialState == SearchResultsTutorialState.DONE) {
            return 15;
        }

        if (tutorialType == SearchResultsTutorialType.SWIPE && position == 0) {
            return 0;
        }
        else if (tutorialType == SearchResultsTutorialType.PROFILE && position == getProfileTutorialPosition()) {
            return 5;
        }
        else {
            return 15;
        }
    }

    @Override public int getItemCount() {
        int count = super.getItemCount();

        // The extra row only appears when there is at least one listing, so an empty result shows
        // no tutorial.
        if (count > 0 && tutorialType != SearchResultsTutorialType.NONE && tutorialState != SearchResultsTutorialState.DONE) {
            return count + 1;
        }
        else {
            return count;
        }
    }

    /**
     * Converts a listing index to an adapter position. With the profile tutorial at 2, listing
     * index 2 becomes position 3 and index 1 stays 1. A negative not-found index stays negative.
     */
    @Override public int getListingIndexForId(String id) {
        int superIndex = super.getListingIndexForId(id);

        if (tutorialState == SearchResultsTutorialState.DONE) {
            return superIndex;
        }

        switch (tutorialType) {
            case SWIPE:
                return (superIndex >= 0 ? superIndex + 1 : superIndex);
            case PROFILE:
                return superIndex >= getProfileTutorialPosition() ? superIndex + 1 : superIndex;
            default:
                return superIndex;
        }
    }

    /**
     * The reverse mapping. The tutorial row itself yields -1, so callers must handle that.
     */
    @Override public int getListingIndex(int position) {
        switch (tutorialType) {
            case SWIPE:
                return calculateIndex(position, 0);
            case PROFILE:
                return calculateIndex(position, getProfileTutorialPosition());
            default:
                return position;
        }
    }

    @Override public void insertJobAtIndex(int index, ListingCompact job) {
        // Increase the position of the profile tutorial, if index inserted before the tutorial
        if (tutorialType == SearchResultsTutorialType.PROFILE && tutorialState != SearchResultsTutorialState.DONE) {
            // Compares against the field, not the getter, so while the position is still -1 no
            // shift is made and it is computed fresh later. With the tutorial at 2, inserting at 0
            // moves it to 3.
            if (index <= profileTutorialPosition) {
                profileTutorialPosition++;
            }
        }

        super.insertJobAtIndex(index, job);
    }

    @Override public boolean removeJobAtIndex(int index) {
        boolean removed = super.removeJobAtIndex(index);

        // Uses the getter, so the position is cached here if not yet known. Removing index 1 with
        // the tutorial at 2 moves it to 1, and Math.max keeps it from going below 0.
        if (removed && tutorialType == SearchResultsTutorialType.PROFILE &&
            index < getProfileTutorialPosition() && tutorialState != SearchResultsTutorialState.DONE) {
            profileTutorialPosition = Math.max(0, profileTutorialPosition - 1);
        }

        return removed;
    }

    public void setTutorialType(SearchResultsTutorialType tutorialType, SearchResultsTutorialState tutorialState) {
        this.tutorialType = tutorialType;
        this.tutorialState = tutorialState;
        this.profileTutorialPosition = -1;
    }

    public void updateTutorialState(SearchResultsTutorialState state) {
        // Leaves the cached position in place. Moving to DONE removes the tutorial row from counts
        // and view types.
        this.tutorialState = state;
    }

    private int calculateIndex(int i, int tutorialOffset) {
        if (tutorialState == SearchResultsTutorialState.DONE) {
            return i;
        }

        // With offset 2, positions 0 and 1 map to listings 0 and 1, position 2 is the tutorial and
        // maps to -1, and position 3 maps to listing 2.
        return i > tutorialOffset ? i - 1 : i == tutorialOffset ? -1 : i;
    }

    /**
     * Gets the position where the profile tutorial is. It is cached so that it doesn't
     * calculate every time. This is negative when the position needs to be recalculated
     *
     * @return the cached position or the calculated position
     */
    private int getProfileTutorialPosition() {
        if (profileTutorialPosition >= 0) {
            return profileTutorialPosition;
        }

        // Defaults to the third row, or directly after the last listing when fewer than two exist:
        // 0 listings give 0 and 1 listing gives 1.
        profileTutorialPosition = 2;
        if (listings.isEmpty()) {
            profileTutorialPosition = 0;
        }
        else if (listings.size() == 1) {
            profileTutorialPosition = 1;
        }

        return profileTutorialPosition;
    }

    public interface ItemAdapterListener extends BaseSearchResultsAdapter.ItemAdapterListener {
        void onCreateProfileClick();
        void onCreateProfileDismissClick(int position);
    }
}
