package nz.co.fenrevel.jobs.feature.searchresults.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsAdapter;

/**
 * The card among the search results that invites the user to create a jobs profile, or to dismiss
 * the invitation.
 */
public final class SearchResultsProfileTutorialViewHolder extends RecyclerView.ViewHolder {

    public SearchResultsProfileTutorialViewHolder(View itemView, final SearchResultsAdapter.ItemAdapterListener listener) {
        super(itemView);
        itemView.findViewById(R.id.createProfileButton).setOnClickListener(v -> listener.onCreateProfileClick());
        itemView.findViewById(R.id.dismissProfileTutorialButton)
                .setOnClickListener(v -> listener.onCreateProfileDismissClick(getAdapterPosition()));
    }
}
