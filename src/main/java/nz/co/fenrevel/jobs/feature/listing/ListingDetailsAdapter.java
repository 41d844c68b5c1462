/*
 * Renders a listing's detail page as a column of section rows, with one view holder per section.
 * setListing stores the listing and rebuilds the ordered list of section view types, and that list
 * drives the item count, view types and item ids. onCreateViewHolder turns each type into its
 * section holder, and every bind hands the whole listing to that holder. detach clears the
 * fragment and click listeners, and attach sets them again.
 */
package nz.co.fenrevel.jobs.feature.listing;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.feature.listing.viewholder.AdvertiserDetailsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.DetailsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.FooterSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.HeaderSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ListingDetailViewHolder;
import nz.co.fenrevel.jobs.feature.listing.viewholder.OtherOptionsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection;
import nz.co.fenrevel.jobs.util.ListingUtil;

public class ListingDetailsAdapter extends CustomRecyclerAdapter<ListingDetailViewHolder> {

  /**
   * Section view types in display order; a row's position indexes this list, and setListing adds
   * each type at most once.
   */
  private final List<Integer> sections = new ArrayList<>();
  private Fragment fragment;
  private ListingCompact listing;

  private PhotosVideoSection.PhotoVideoClickListener photoVideoClickListener;
  private ApplicationInstructionSection.ApplyForJobClickListener applyForJobClickListener;
  private OtherOptionsSection.OtherOptionsListener otherOptionsListener;

  public ListingDetailsAdapter(Fragment fragment
          , PhotosVideoSection.PhotoVideoClickListener photoVideoClickListener
          , ApplicationInstructionSection.ApplyForJobClickListener applyForJobClickListener
          , OtherOptionsSection.OtherOptionsListener otherOptionsListener) {
    this.fragment = fragment;
    this.photoVideoClickListener = photoVideoClickListener;
    this.applyForJobClickListener = applyForJobClickListener;
    this.otherOptionsListener = otherOptionsListener;
  }

  @Override
  public ListingDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each type maps to one section holder, and the photos/video, application instruction and
    // other-options sections also receive their click listener.
    switch (viewType) {
      case 0:
        return HeaderSection.newInstance(getContext(), parent);
      case 1:
        return DetailsSection.newInstance(getContext(), parent);
      case 2:
        return PhotosVideoSection.newInstance(getContext(), parent, photoVideoClickListener);
      case 3:
        return ApplicationInstructionSection.newInstance(getContext(), parent, applyForJobClickListener);
      case 4:
        return AdvertiserDetailsSection.newInstance(getContext(), parent);
      case 5:
        return OtherOptionsSection.newInstance(getContext(), parent, otherOptionsListener);
      case 6:
        return FooterSection.newInstance(getContext(), parent);
    }

    // Any other type gets null; setListing only adds the types 0 to 6.
    return null;
  }

  private Context getContext() {
    // The context is the fragment's activity, looked up on each call so it follows the fragment
    // most recently set by attach.
    return fragment.getActivity();
  }

  /**
   * Replaces all four references at once, undoing detach.
   */
  public void attach(Fragment fragment, PhotosVideoSection.PhotoVideoClickListener photoVideoClickListener
          , ApplicationInstructionSection.ApplyForJobClickListener applyForJobClickListener
          , OtherOptionsSection.OtherOptionsListener otherOptionsListener) {
    this.fragment = fragment;
    this.photoVideoClickListener = photoVideoClickListener;
    this.applyForJobClickListener = applyForJobClickListener;
    this.otherOptionsListener = otherOptionsListener;
  }

  /**
   * Clears the fragment and listeners; the listing and sections are kept.
   */
  public void detach() {
    this.fragment = null;
    this.photoVideoClickListener = null;
    this.applyForJobClickListener = null;
    this.otherOptionsListener = null;
  }

  @Override
  public void onBindViewHolder(ListingDetailViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    // Every section receives the full listing.
    holder.updateView(getContext(), listing);
  }

  @Override
  public int getItemCount() {
    // No rows until a listing is set; a null listing also hides any sections left from an earlier
    // setListing.
    if (listing == null) {
      return 0;
    }

    return sections.size();
  }

  public void notifySectionChanged(int viewType) {
    // Scans the rows for the first one of the given type and refreshes only that row; if the type
    // is absent, such as 2 for a listing without photos or video, nothing is refreshed.
    for (int i = 0; i < getItemCount(); i++) {
      if (getItemViewType(i) == viewType) {
        notifyItemChanged(i);
        return;
      }
    }
  }

  @Override
  public long getItemId(int position) {
    // The view type doubles as the item id, which is unique per row because each type occurs only
    // once in sections.
    return getItemViewType(position);
  }

  @Override
  public int getItemViewType(int position) {
    // A position outside sections throws from the list lookup.
    return sections.get(position);
  }

  //region Public methods
  public void setListing(ListingCompact listing) {
    // The listing is stored before the rebuild so the refresh below binds rows against it.
    this.listing = listing;

    // Section view types: 0 header, 1 details, 2 photos/video, 3 application instructions,
    // 4 advertiser details, 5 other options, 6 footer
    sections.clear();
    sections.add(0);
    sections.add(1);

    // The photos/video row appears only when the listing has either: with neither, sections is [0,
    // 1, 3, 4, 5, 6] and the page has six rows, while with photos it has seven.
    if (ListingUtil.hasPhotos(listing) || ListingUtil.hasVideo(listing)) {
      sections.add(2);
    }

    sections.add(3);
    sections.add(4);
    sections.add(5);
    sections.add(6);

    // A full refresh, because rows shift when the photos/video row appears or goes.
    notifyDataSetChanged();
  }
  //endregion
}
