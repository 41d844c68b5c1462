/*
 * Holds one page of generic items with its paging counters, filled by Jackson. It writes itself to
 * an Android Parcel by hand as three ints and a size marker, followed by the item class and the
 * items when the list is not empty. The Parcel constructor must read those values in exactly that
 * order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of items as returned by the API.
 */
@SuppressWarnings("unused")
public class CollectionContainer<T> implements Parcelable{

  private int totalCount;
  private int page;
  private int pageSize;

  @JsonProperty("List")
  private List<T> items;

  public int getTotalCount() {
    return totalCount;
  }

  public int getPage() {
    return page;
  }

  public int getPageSize() {
    return pageSize;
  }

  public List<T> getItems() {
    return items;
  }

  @Override public String toString() {
    return ""
        + "totalCount='" + getTotalCount() + "', "
        + "page='" + getPage() + "', "
        + "pageSize='" + getPageSize() + "', "
        + "items='" + getItems() + "'";
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.totalCount);
    dest.writeInt(this.page);
    dest.writeInt(this.pageSize);
    // size -1 marks a null list; otherwise the item class precedes the items
    if (this.items == null) {
      dest.writeInt(-1);
    } else if (this.items.isEmpty()) {
      dest.writeInt(0);
    } else {
      dest.writeInt(this.items.size());
      // Only the first item's class is written, and on reading its class loader is used for every
      // item in the list.
      dest.writeSerializable(this.items.get(0).getClass());
      dest.writeList(this.items);
    }
  }

  public CollectionContainer() {
  }

  protected CollectionContainer(Parcel in) {
    this.totalCount = in.readInt();
    this.page = in.readInt();
    this.pageSize = in.readInt();
    int itemsSize = in.readInt();
    if (itemsSize == -1) {
      this.items = null;
    } else if (itemsSize == 0) {
      // A size of zero is read back as a new empty ArrayList, so an empty list comes back empty
      // rather than null.
      this.items = new ArrayList<T>();
    } else {
      Class<?> componentClass = (Class<?>) in.readSerializable();
      this.items = new ArrayList<T>(itemsSize);
      // readList appends into the pre-sized list; for example, a size marker of 3 is followed by
      // reading one class and then three items.
      in.readList(this.items, componentClass.getClassLoader());
    }
  }

  public static final Creator<CollectionContainer> CREATOR = new Creator<CollectionContainer>() {
    @Override public CollectionContainer createFromParcel(Parcel source) {
      return new CollectionContainer(source);
    }

    @Override public CollectionContainer[] newArray(int size) {
      return new CollectionContainer[size];
    }
  };
}
