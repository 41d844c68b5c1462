/*
 * Immutable collection of listing items with optional description, banner image, ribbon text and
 * ribbon tint; the title and insertion index are passed to the Collection base class. Jackson
 * builds it from JSON through the annotated constructor. PaperParcelListingsCollection writes and
 * reads it using the getters here plus the base-class getTitle and getInsertionIndex.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

/**
 * Contains the data required for listings collections
 */
public class ListingsCollection extends Collection<ListingsCollectionItem> {

  public static final Parcelable.Creator<ListingsCollection> CREATOR = PaperParcelListingsCollection.CREATOR;

  private final String description;
  private final String bannerImage;
  private final String ribbonText;
  private final String ribbonTint;
  private final List<ListingsCollectionItem> items;

  /**
   * Title, InsertionIndex and CollectionItems are marked required. Description, BannerImage,
   * RibbonText and RibbonTint are not, so they may arrive null. The constructor is package-private
   * so the same-package parcel creator can call it.
   */
  @JsonCreator
  ListingsCollection(@JsonProperty(required = true, value = "Title") String title,
                     @JsonProperty(required = true, value = "InsertionIndex") int insertionIndex,
                     @JsonProperty("Description") String description,
                     @JsonProperty("BannerImage") String bannerImage,
                     @JsonProperty("RibbonText") String ribbonText,
                     @JsonProperty("RibbonTint") String ribbonTint,
                     @JsonProperty(required = true, value = "CollectionItems") List<ListingsCollectionItem> items) {
    super(title, insertionIndex);
    this.description = description;
    this.bannerImage = bannerImage;
    this.ribbonText = ribbonText;
    this.ribbonTint = ribbonTint;
    this.items = items;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that changes it also changes this
   * collection.
   */
  public List<ListingsCollectionItem> getItems() {
    return items;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PaperParcelListingsCollection.writeToParcel(this, parcel, flags);
  }

  public String getDescription() {
    return description;
  }

  public String getBannerImage() {
    return bannerImage;
  }

  public String getRibbonText() {
    return ribbonText;
  }

  public String getRibbonTint() {
    return ribbonTint;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
