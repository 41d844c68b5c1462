/*
 * Parcels a FeedbackReplyRequest as an int feedback ID followed by its reply text.
 * createFromParcel reads the same two values in that order and passes them straight to the
 * two-argument constructor, while writeToParcel takes them from the getters, so both sides must
 * keep the same order.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFeedbackReplyRequest {
  static final Parcelable.Creator<FeedbackReplyRequest> CREATOR =
      new Parcelable.Creator<FeedbackReplyRequest>() {
        @Override public FeedbackReplyRequest createFromParcel(Parcel source) {
          // The ID is a primitive int written with a bare writeInt and no null marker, so it is
          // read back with a bare readInt.
          int feedbackId = source.readInt();
          TypeAdapter<String> text$1 = StaticAdapters.STRING_ADAPTER;
          String text = text$1.readFromParcel(source);
          return new FeedbackReplyRequest(
                feedbackId,
                text
          );
        }

        @Override public FeedbackReplyRequest[] newArray(int size) {
          return new FeedbackReplyRequest[size];
        }
      };

  static void writeToParcel(FeedbackReplyRequest source, Parcel dest, int flags) {
    int feedbackId = source.getFeedbackId();
    dest.writeInt(feedbackId);
    TypeAdapter<String> text$2 = StaticAdapters.STRING_ADAPTER;
    String text = source.getText();
    text$2.writeToParcel(text, dest, flags);
  }
}
