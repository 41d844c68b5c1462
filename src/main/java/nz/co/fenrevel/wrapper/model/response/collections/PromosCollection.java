/*
 * Immutable collection of promo items whose title and insertion index are kept by the Collection
 * base class. Jackson builds it from JSON through the annotated constructor, and
 * PaperParcelPromosCollection writes and reads it.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

public class PromosCollection extends Collection<PromosCollectionItem> {

  public static final Parcelable.Creator<PromosCollection> CREATOR = PaperParcelPromosCollection.CREATOR;

  private final List<PromosCollectionItem> items;

  @JsonCreator
  PromosCollection(@JsonProperty(required = true, value = "Title") String title,
                   @JsonProperty(required = true, value = "InsertionIndex") int insertionIndex,
                   @JsonProperty(required = true, value = "CollectionItems") List<PromosCollectionItem> items) {
    super(title, insertionIndex);
    this.items = items;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes to it show up here.
   */
  public List<PromosCollectionItem> getItems() {
    return items;
  }

  /**
   * {@inheritDoc}
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelPromosCollection.writeToParcel(this, parcel, flags);
  }

  /**
   * {@inheritDoc}
   */
  @Override public int describeContents() {
    return 0;
  }
}
