/*
 * Parcels one page of feedback: total count, page and page size as ints, a nullable list of
 * FeedbackItem, a FeedbackCount summary, the request and error-description strings, and a
 * RequestError. Nested objects go through parcelable adapters, and the list wraps the item
 * adapter. createFromParcel reads the values in exactly the order writeToParcel writes them and
 * then applies them through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeedback {

  /**
   * This element adapter must be declared above the list adapter, because static fields initialise
   * in textual order and ListAdapter is given this value.
   */
  static final TypeAdapter<FeedbackItem> FEEDBACK_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FeedbackItem>> FEEDBACK_ITEM_LIST_ADAPTER =
      new ListAdapter<>(FEEDBACK_ITEM_PARCELABLE_ADAPTER);

  static final TypeAdapter<FeedbackCount> FEEDBACK_COUNT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * {@link Creator} compliment of {@link Feedback} class.
   */
  static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
    @Override
    public Feedback createFromParcel(Parcel source) {
      // The three paging ints come first; because they share a type, misordering them changes
      // values without raising any error.
      int totalCount = source.readInt();
      int page = source.readInt();
      int pageSize = source.readInt();
      // The list is read with readNullable to pair with writeNullable at the write site.
      List<FeedbackItem> feedbackItems =
          Utils.readNullable(source, FEEDBACK_ITEM_LIST_ADAPTER);
      // The summary is read directly through its adapter, without the nullable helper, matching
      // how it is written.
      FeedbackCount feedbackCount =
          FEEDBACK_COUNT_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      // The result is assembled only after the whole stream has been consumed.
      Feedback result = new Feedback();
      result.setTotalCount(totalCount);
      result.setPage(page);
      result.setPageSize(pageSize);
      result.setFeedbackItems(feedbackItems);
      result.setFeedbackCount(feedbackCount);
      result.setRequest(request);
      result.setErrorDescription(errorDescription);
      result.setError(error);
      return result;
    }

    @Override
    public Feedback[] newArray(int size) {
      return new Feedback[size];
    }
  };

  /**
   * The write sequence here defines the layout that createFromParcel expects.
   */
  static void writeToParcel(Feedback $this$writeToParcel, Parcel dest, int flags) {
    dest.writeInt($this$writeToParcel.getTotalCount());
    dest.writeInt($this$writeToParcel.getPage());
    dest.writeInt($this$writeToParcel.getPageSize());
    Utils.writeNullable($this$writeToParcel.getFeedbackItems(), dest, flags,
        FEEDBACK_ITEM_LIST_ADAPTER);
    // The summary sits between the item list and the request string on both sides.
    FEEDBACK_COUNT_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getFeedbackCount(), dest,
        flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }
}
