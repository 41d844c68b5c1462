/*
 * Spinner adapter over a list of complaint subjects that shows each subject's description, using
 * one layout for the closed spinner and another for the drop-down. addComplaintSubjects replaces
 * the whole list and notifies the spinner. Both view methods share createViewFromResource, which
 * inflates only when there is no row to reuse and keeps the TextView in a tag holder.
 */
package nz.co.fenrevel.jobs.feature.listing.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.wrapper.model.ComplaintSubject;

public class ListingComplaintsAdapter extends BaseAdapter implements SpinnerAdapter {
	private final LayoutInflater inflater;
	private final List<ComplaintSubject> complaintSubjects;

	public ListingComplaintsAdapter(final Context context) {
		complaintSubjects = new ArrayList<>();
		inflater = LayoutInflater.from(context);
	}

	@Override public int getCount() {
		return complaintSubjects.size();
	}

	@Override public ComplaintSubject getItem(final int position) {
		return complaintSubjects.get(position);
	}

	/**
	 * Uses the subject's hashCode as the id, so equal subjects give equal ids.
	 */
	@Override public long getItemId(final int position) {
		return complaintSubjects.get(position).hashCode();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, R.layout.spinner_item_listing_complaint);
	}

	@Override
	public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, R.layout.spinner_dropdown_item_listing_complaint);
	}

	public void addComplaintSubjects(@NonNull final List<ComplaintSubject> complaintSubjects) {
		// Clears before adding, so each call replaces the list rather than appending; an empty
		// list leaves the spinner with no items.
		this.complaintSubjects.clear();
		this.complaintSubjects.addAll(complaintSubjects);
		this.notifyDataSetChanged();
	}

	private View createViewFromResource(final int position, final View convertView, final ViewGroup parent,
			@LayoutRes final int layoutResource) {
		ViewHolder holder;

		final View view;

		// A null convertView means there is no row to reuse, so the given layout is inflated and
		// its TextView cached in the tag; otherwise the holder from that earlier inflation is read
		// back.
		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(layoutResource, parent, false);
			holder.descriptionTextView = view.findViewById(R.id.listingCompliantDescription);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		holder.descriptionTextView.setText(complaintSubjects.get(position).getDescription());
		// Queued on the view's message queue so it takes effect after the current pass, letting
		// long descriptions wrap over several lines.
		holder.descriptionTextView.post(() -> holder.descriptionTextView.setSingleLine(false));
		return view;
	}

	private static class ViewHolder {
		TextView descriptionTextView;
	}
}
