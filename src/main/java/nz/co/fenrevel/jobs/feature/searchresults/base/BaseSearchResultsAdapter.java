/*
 * Base RecyclerView adapter that holds an in-memory list of compact listings and inflates every
 * row as a ListingViewHolder with the config and listener. Subclasses implement inject, which the
 * constructor calls so that session, bucketsManager and config are set before rows are created or
 * bound. getListingIndex maps adapter positions to list indices. It is the identity here, and the
 * index-based methods go through it. On every bind, the watchlist and discarded buckets are read
 * again and the stored listing is replaced by a copy carrying the resolved flags.
 */
package nz.co.fenrevel.jobs.feature.searchresults.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.searchresults.viewholder.ListingViewHolder;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;

public abstract class BaseSearchResultsAdapter<Listener extends BaseSearchResultsAdapter.ItemAdapterListener> extends CustomRecyclerAdapter<RecyclerView.ViewHolder> {

	protected Session session;
	protected BucketsManager bucketsManager;

	protected final Listener listener;
	protected AppConfig config;

	protected final List<ListingCompact> listings = new ArrayList<>();

	public BaseSearchResultsAdapter(Context context, Listener listener) {
		this.listener = listener;
		// inject runs inside the superclass constructor, so any subclass fields it assigns are set
		// before that subclass's own field initialisers run.
		inject(context);
	}

	abstract protected void inject(Context context);

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		View view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_listing, parent, false);
		return new ListingViewHolder(context, view, config, listener);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);

		// Rows of other view types that subclasses may add get no listing data.
		if (!(holder instanceof ListingViewHolder)) {
			return;
		}

		ListingViewHolder listingViewHolder = (ListingViewHolder) holder;

		int listingModelPosition = getListingIndex(position);
		final ListingCompact original = listings.get(listingModelPosition);
		final String id = original.listingId();
		boolean isWatchlisted = bucketsManager.getWatchlistModel().exists(id);
		// A listing that is both watchlisted and discarded shows as discarded,
		// unless the watchlist indicator takes priority.
		boolean isDiscarded = bucketsManager.getDiscardedModel().exists(id) && !(isWatchlisted && watchlistIndicatorTakesPriority());
		// With priority false, a listing in both buckets resolves to watchlisted false and
		// discarded true. With priority true, discarded becomes false and only the watchlist flag
		// is set. isNewlyDiscarded excludes isNewlyWatchlisted, so the two flags are never both
		// true.
		boolean isNewlyWatchlisted = isWatchlisted && (!isDiscarded || watchlistIndicatorTakesPriority());
		boolean isNewlyDiscarded = isDiscarded && !isNewlyWatchlisted;

		ListingCompact updated = ListingCompact.createFrom(original, isNewlyWatchlisted, isNewlyDiscarded);
		// Writing the copy back means getListing returns the flags resolved at the last bind.
		listings.set(listingModelPosition, updated);
		listingViewHolder.setListing(updated);
	}

	@Override
	public int getItemCount() {
		return listings.size();
	}

	public int getListingIndex(int position) {
		return position;
	}

	/**
	 * Subclasses override this so that a watchlisted flag wins over a discarded one.
	 */
	protected boolean watchlistIndicatorTakesPriority() {
		return false;
	}

	public int getListingIndexForId(String listingId) {
		int i = 0;
		for (ListingCompact listing : listings) {
			if (listing.listingId().equals(listingId)) return i;
			i++;
		}
		// This is a linear scan by id that returns a list index, or -1 when no listing matches.
		return -1;
	}

	public void addListings(List<ListingCompact> newListings) {
		// Empty input sends no notification. Otherwise the range starts at the old count, so 10
		// existing plus 5 new notifies positions 10 to 14.
		if (!newListings.isEmpty()) {
			int oldSize = getItemCount();
			int addSize = newListings.size();
			listings.addAll(newListings);
			notifyItemRangeInserted(oldSize, addSize);
		}
	}

	/**
	 * Inserts a Job in the adapter model.
	 *
	 * @param index the position in the adapter model
	 * @param job the model of the job to insert
	 */
	public void insertJobAtIndex(int index, ListingCompact job) {
		int position = getListingIndex(index);
		listings.add(position, job);
		// The list insert uses the mapped index, while the notification uses the adapter position.
		notifyItemInserted(index);
	}

	public boolean removeJobAtIndex(int index) {
		int position = getListingIndex(index);
		if (position >= 0 && position < listings.size()) {
			listings.remove(position);

			if (listings.isEmpty()) {//once empty, position 0 is reported as removed as well
				notifyItemRemoved(0);
			}

			notifyItemRemoved(index);
			// Later rows shift up and are rebound. For example, removing index 2 of 6 leaves 5
			// items and refreshes 3 rows starting at 2.
			notifyItemRangeChanged(index, getItemCount() - index);
			return true;
		}

		return false;
	}

	public boolean updateListingAsApplied(int index) {
		int position = getListingIndex(index);
		// Replaces the listing with a copy stamped with the current time. Unlike getListing, there
		// is no range check, so listings.get throws for an out-of-range index.
		ListingCompact listing = ListingCompact.createFrom(listings.get(position), new Date());
		listings.set(position, listing);
		notifyItemChanged(index);
		return true;
	}

	public void notifyItemChanged(String listingId) {
		int position = getListingIndexForId(listingId);
		if (position >= 0) {
			notifyItemChanged(position);
		}
	}

	public ListingCompact getListing(int index) {
		int position = getListingIndex(index);
		return position >= 0 && position < listings.size()
				? listings.get(position)//in a RecyclerView there might be another type that's also represented
				: null;                 //on it's own position but with no data associated
	}

	public void clear() {
		if(!listings.isEmpty()) {
			listings.clear();
			// Clearing an already empty list sends no notification.
			notifyDataSetChanged();
		}
	}

	public interface ItemAdapterListener {
		void onPerformActionAtLeft(int index);

		void onPerformActionAtRight(int index);

		void onSwipedLeft(int index);

		void onSwipedRight(int index);
	}
}
