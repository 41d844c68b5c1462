/*
 * Moves a PurchaseFeedback through an Android Parcel and rebuilds it with its five-argument
 * constructor. The booleans use the int encoding below, and both feedback items share one
 * ParcelableAdapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

/**
 * Three flags as ints, then the placed and received feedback, each nullable.
 */
final class PaperParcelPurchaseFeedback {
  static final TypeAdapter<FeedbackItem> FEEDBACK_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<PurchaseFeedback> CREATOR = new Parcelable.Creator<PurchaseFeedback>() {
    @Override
    public PurchaseFeedback createFromParcel(Parcel source) {
      // Only the value 1 reads as true. The writer emits 1 or 0, so canCreate true becomes 1, and
      // 1 == 1 gives true again.
      boolean canCreate = source.readInt() == 1;
      boolean canEdit = source.readInt() == 1;
      boolean canDelete = source.readInt() == 1;
      // Placed comes before received on both sides; both are FeedbackItem, so a swap would still
      // compile.
      FeedbackItem feedbackPlaced = Utils.readNullable(source, FEEDBACK_ITEM_PARCELABLE_ADAPTER);
      FeedbackItem feedbackReceived = Utils.readNullable(source, FEEDBACK_ITEM_PARCELABLE_ADAPTER);
      return new PurchaseFeedback(canCreate, canEdit, canDelete, feedbackPlaced, feedbackReceived);
    }

    @Override
    public PurchaseFeedback[] newArray(int size) {
      return new PurchaseFeedback[size];
    }
  };

  static void writeToParcel(PurchaseFeedback value, Parcel dest, int flags) {
    dest.writeInt(value.getCanCreate() ? 1 : 0);
    dest.writeInt(value.getCanEdit() ? 1 : 0);
    dest.writeInt(value.getCanDelete() ? 1 : 0);
    Utils.writeNullable(value.getFeedbackPlaced(), dest, flags, FEEDBACK_ITEM_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getFeedbackReceived(), dest, flags, FEEDBACK_ITEM_PARCELABLE_ADAPTER);
  }
}
