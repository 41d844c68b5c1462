/*
 * A mutable category node in a tree. Each category holds a list of subcategories and a back link
 * to its parent, and Jackson connects the two when reading so the tree can be walked both ways.
 * The node is Parcelable through PaperParcelCategoryDTO.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class CategoryDTO extends RootModel implements Parcelable {

  public static final Creator<CategoryDTO> CREATOR = PaperParcelCategoryDTO.CREATOR;
  private String name;
  private String number;
  private String path;
  /**
   * As the managed side of the link, this list is serialised normally, and when it is read Jackson
   * sets each child's parent field to this category.
   */
  @JsonManagedReference
  private List<CategoryDTO> subcategories;
  private boolean canBeSecondCategory;
  private boolean canHaveSecondCategory;
  /**
   * The back side of the subcategories link: Jackson leaves it out when writing JSON, which stops
   * the parent-child cycle from recursing, and fills it only while reading a parent's list, so a
   * category read on its own has a null parent.
   */
  @JsonBackReference
  private CategoryDTO parent;
  private boolean isRestricted;
  private boolean hasClassifieds;
  private AreaOfBusiness areaOfBusiness;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public List<CategoryDTO> getSubcategories() {
    return subcategories;
  }

  public void setSubcategories(List<CategoryDTO> subcategories) {
    this.subcategories = subcategories;
  }

  public void setCanBeSecondCategory(boolean canBeSecondCategory) {
    this.canBeSecondCategory = canBeSecondCategory;
  }

  public boolean canBeSecondCategory() {
    return canBeSecondCategory;
  }

  public void setCanHaveSecondCategory(boolean canHaveSecondCategory) {
    this.canHaveSecondCategory = canHaveSecondCategory;
  }

  public boolean canHaveSecondCategory() {
    return canHaveSecondCategory;
  }

  /**
   * Returns only the name, which may be null, rather than a dump of the fields.
   */
  @Override public String toString() {
    return name;
  }

  public CategoryDTO getParent() {
    return parent;
  }

  public void setParent(CategoryDTO parent) {
    this.parent = parent;
  }

  public boolean isRestricted() {
    return isRestricted;
  }

  public void setIsRestricted(boolean restricted) {
    isRestricted = restricted;
  }

  public void setHasClassifieds(boolean hasClassifieds) {
    this.hasClassifieds = hasClassifieds;
  }

  public boolean hasClassifieds() {
    return hasClassifieds;
  }

  public AreaOfBusiness getAreaOfBusiness() {
    return areaOfBusiness;
  }

  public void setAreaOfBusiness(AreaOfBusiness areaOfBusiness) {
    this.areaOfBusiness = areaOfBusiness;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCategoryDTO.writeToParcel(this, dest, flags);
  }
}
