/*
 * Collection that declares only a title and an insertion index, with no item list of its own.
 * PaperParcelUnknownCollection parcels it as those two values.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.CollectionItem;

public class UnknownCollection extends Collection<CollectionItem> {

  public static final Parcelable.Creator<UnknownCollection> CREATOR = PaperParcelUnknownCollection.CREATOR;

  @JsonCreator
  public UnknownCollection(@JsonProperty("Title") String title,
                    @JsonProperty("InsertionIndex") int insertionIndex) {
    super(title, insertionIndex);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelUnknownCollection.writeToParcel(this, parcel, flags);
  }

  /**
   * {@inheritDoc}
   */
  @Override public int describeContents() {
    return 0;
  }
}
