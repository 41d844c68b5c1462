package nz.co.fenrevel.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter that forwards clicks and long clicks on item views to listeners.
 *
 * @param <VH> The ViewHolder type.
 */
@Deprecated
public abstract class CustomRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  public interface OnItemClickListener<VH> {

    /**
     * Called when an item view is clicked.
     *
     * @param viewHolder The ViewHolder associated with the clicked view.
     * @param position The adapter position of the ViewHolder in the RecyclerView adapter.
     */
    void onItemClick(VH viewHolder, int position);
  }

  public interface OnItemLongClickListener<VH> {

    /**
     * Called when an item view is long clicked.
     *
     * @param viewHolder The ViewHolder associated with the long clicked view.
     * @param position The adapter position of the ViewHolder in the RecyclerView adapter.
     * @return Whether the method consumed this event (true), or passed it down the touch event chain (false).
     */
    boolean onItemLongClick(VH viewHolder, int position);
  }

  private OnItemClickListener onItemClickListener;
  private OnItemLongClickListener onItemLongClickListener;

  @Override
  public void onBindViewHolder(final VH holder, final int position) {
  }

  @Override
  public void onBindViewHolder(final VH holder, final int position, final List<Object> payloads) {
    // Listeners are wired before super, which calls the two-argument onBindViewHolder that
    // subclasses override.
    if (onItemClickListener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          // The position is read when the click happens rather than taken from bind time, because
          // items may have moved since the view was bound.
          onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
        }
      });
    }
    if (onItemLongClickListener != null) {
      holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(final View v) {
          return onItemLongClickListener.onItemLongClick(holder, holder.getAdapterPosition());
        }
      });
    }
    super.onBindViewHolder(holder, position, payloads);
  }

  /**
   * Sets the item click listener.
   *
   * @param onItemClickListener The listener to notify of item clicks.
   */
  public void setOnItemClickListener(OnItemClickListener<VH> onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
