/*
 * Immutable collection of store items whose title and insertion index are kept by the Collection
 * base class. Jackson builds it from JSON through the annotated constructor, and
 * PaperParcelStoresCollection writes and reads it.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

public class StoresCollection extends Collection<StoresCollectionItem> {

  public static final Parcelable.Creator<StoresCollection> CREATOR = PaperParcelStoresCollection.CREATOR;

  private final List<StoresCollectionItem> items;

  @JsonCreator
  public StoresCollection(@JsonProperty(required = true, value = "Title") String title,
                   @JsonProperty(required = true, value = "InsertionIndex") int insertionIndex,
                   @JsonProperty(required = true, value = "CollectionItems") List<StoresCollectionItem> items) {
    super(title, insertionIndex);
    this.items = items;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes to it show up here.
   */
  public List<StoresCollectionItem> getItems() {
    return items;
  }

  /**
   * {@inheritDoc}
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelStoresCollection.writeToParcel(this, parcel, flags);
  }

  /**
   * {@inheritDoc}
   */
  @Override public int describeContents() {
    return 0;
  }
}
