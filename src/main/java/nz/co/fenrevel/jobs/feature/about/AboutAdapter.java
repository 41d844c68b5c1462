/*
 * Drives the about screen's list from a fixed list of integer codes that double as view types.
 * getItemViewType returns the code at a position, onCreateViewHolder inflates a single- or
 * double-line row for that code, and each holder sets its text when it is constructed. Each holder
 * also keeps its code, so the fragment's click handler can tell rows apart without relying on
 * positions.
 */
package nz.co.fenrevel.jobs.feature.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.util.ApplicationUtil;

public class AboutAdapter extends CustomRecyclerAdapter<AboutAdapter.AboutHolder> {

    // TODO: Convert ints to real types...
    private List<Integer> items;

    /**
     * Codes 0, 1 and 2 are single-line link rows and 4 is the two-line version row. Code 3 is not
     * used, so the four rows sit at positions 0 to 3.
     */
    public AboutAdapter() {
        items = new ArrayList<>();
        items.add(0);
        items.add(1);
        items.add(2);
        items.add(4);
    }

    @Override
    public AboutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AboutHolder holder = null;
        View v;
        // The cases must match the codes in items. A code added to the constructor needs its own
        // case here too.
        switch (viewType) {
            case 0:
                v = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_about_item_single_line, parent, false);
                holder = new AboutHolder(0, v, R.string.terms_and_conditions);
                break;
            case 1:
                v = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_about_item_single_line, parent, false);
                holder = new AboutHolder(1, v, R.string.privacy_policy);
                break;
            case 2:
                v = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_about_item_single_line, parent, false);
                holder = new AboutHolder(2, v, R.string.code_of_conduct);
                break;
            case 4:
                v = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.row_about_item_double_line, parent, false);
                // Only this row passes a subtitle, the installed version name, and it uses the
                // two-line layout that has a text2 view.
                holder = new AboutHolder(4,
                        v,
                        R.string.app_version, ApplicationUtil
                        .getAppVersionName(parent.getContext()));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The text is already set when the holder is created, so no per-position data is bound here.
     */
    @Override
    public void onBindViewHolder(AboutHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 3 returns 4, which creates the version row.
        return items.get(position);
    }

    public static class AboutHolder extends RecyclerView.ViewHolder {

        @BindView(android.R.id.text1) TextView title;
        @Nullable @BindView(android.R.id.text2) TextView subTitle;

        /**
         * Keeps the code given at creation, because the fragment's click handler switches on this
         * value rather than on the position.
         */
        private int viewType;

        public AboutHolder(int type, View itemView, int title) {
            this(type, itemView, title, null);
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * The bind call must run before any text is set, since it fills title and subTitle.
         * subTitle is written only for a non-null value, so the three-argument path never touches
         * a view that the single-line layout may lack.
         */
        public AboutHolder(int type, View itemView, int titleRes, String subTitleValue) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewType = type;
            title.setText(titleRes);
            if (subTitleValue != null) {
                subTitle.setText(subTitleValue);
            }
        }

    }
}
