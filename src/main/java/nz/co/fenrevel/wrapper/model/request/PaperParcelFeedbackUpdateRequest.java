/*
 * Parcels a FeedbackUpdateRequest as three values in a fixed order: an int feedback type, the
 * text, and an int feedback ID. writeToParcel writes them from the getters, and createFromParcel
 * reads them back in the same order into the three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFeedbackUpdateRequest {
  static final Parcelable.Creator<FeedbackUpdateRequest> CREATOR =
      new Parcelable.Creator<FeedbackUpdateRequest>() {
        @Override public FeedbackUpdateRequest createFromParcel(Parcel source) {
          int feedbackType = source.readInt();
          TypeAdapter<String> text$1 = StaticAdapters.STRING_ADAPTER;
          String text = text$1.readFromParcel(source);
          int feedbackId = source.readInt();
          // The constructor arguments (type, text, ID) happen to follow the parcel order. If the
          // constructor changes, the reads above must still follow writeToParcel, not the
          // constructor.
          return new FeedbackUpdateRequest(
                feedbackType,
                text,
                feedbackId
          );
        }

        @Override public FeedbackUpdateRequest[] newArray(int size) {
          return new FeedbackUpdateRequest[size];
        }
      };

  static void writeToParcel(FeedbackUpdateRequest source, Parcel dest, int flags) {
    int feedbackType = source.getFeedbackType();
    dest.writeInt(feedbackType);
    TypeAdapter<String> text$2 = StaticAdapters.STRING_ADAPTER;
    String text = source.getText();
    text$2.writeToParcel(text, dest, flags);
    int feedbackId = source.getFeedbackId();
    dest.writeInt(feedbackId);
  }
}
