/*
 * The model for an activity feed page: the event list, a next page string, the last read and
 * scroll position event ids, and a new event count, each with a plain getter and setter.
 * Parcelling is handed to the generated PaperParcelActivityFeedResponse, which reads and writes
 * these fields, so adding or renaming one changes what survives a Parcel round trip.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;
import nz.co.fenrevel.wrapper.model.RootModel;
import paperparcel.PaperParcel;

@PaperParcel
public class ActivityFeedResponse extends RootModel implements Parcelable {
	/**
	 * The primitive ids and the count hold 0 until they are set, while nextPage and list stay
	 * null.
	 */
	private long lastReadEventId;
	private String nextPage;
	private List<ActivityFeedEvent> list;
	private long scrollPositionEventId;
	private int newEventCount;

	@SuppressWarnings("unused")
	public static final Creator<ActivityFeedResponse> CREATOR = PaperParcelActivityFeedResponse.CREATOR;

	public long getLastReadEventId() {
		return lastReadEventId;
	}

	public void setLastReadEventId(long lastReadEventId) {
		this.lastReadEventId = lastReadEventId;
	}

	public List<ActivityFeedEvent> getList() {
		return list;
	}

	public void setList(List<ActivityFeedEvent> list) {
		this.list = list;
	}

	public int getNewEventCount() {
		return newEventCount;
	}

	public void setNewEventCount(int newEventCount) {
		this.newEventCount = newEventCount;
	}

	public String getNextPage() {
		return nextPage;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public long getScrollPositionEventId() {
		return scrollPositionEventId;
	}

	public void setScrollPositionEventId(long scrollPositionEventId) {
		this.scrollPositionEventId = scrollPositionEventId;
	}

	/**
	 * Quotes nextPage, so a null shows as 'null', and prints the events through the list's own
	 * toString.
	 */
	@Override
	public String toString() {
		return "ActivityFeedResponse{" +
				"lastReadEventId=" + lastReadEventId +
				", nextPage='" + nextPage + '\'' +
				", list=" + list +
				", scrollPositionEventId=" + scrollPositionEventId +
				", newEventCount=" + newEventCount +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelActivityFeedResponse.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
