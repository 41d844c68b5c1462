package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

/**
 * Represents a category which is suggested for a listing.
 */
@PaperParcel
public class SuggestedCategory implements SuggestedCategoryInterface, Parcelable {
   public static final Creator<SuggestedCategory> CREATOR = PaperParcelSuggestedCategory.CREATOR;

	private int count;
	/**
	 * The JSON key "Category" fills mcat. mcat and name have no setters, so only this key, the
	 * two-argument constructor or parcelling can set them.
	 */
	@JsonProperty("Category")
	private String mcat;
	private String name;
	private boolean isLeaf;
	private boolean isRestricted;
	private int categoryId;
	private String canonicalPath;

	public SuggestedCategory() {
	}

	/**
	 * Sets only mcat and name. count becomes 0. The flags, categoryId and canonicalPath keep their
	 * defaults of false, 0 and null.
	 */
	public SuggestedCategory(String mcat, String name) {
		count = 0;
		this.mcat = mcat;
		this.name = name;
	}


	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return category number
	 */
	public String getMcat() {
		return mcat;
	}

	/**
	 * @return the category name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return true if this category is a leaf node (i.e. no sub categories)
	 */
	public boolean isLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * @return true if the category is restricted
	 */
	public boolean isRestricted() {
		return isRestricted;
	}

	public void setRestricted(boolean restricted) {
		isRestricted = restricted;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * @return the full category path name
	 */
	public String getCanonicalPath() {
		return canonicalPath;
	}

	public void setCanonicalPath(String canonicalPath) {
		this.canonicalPath = canonicalPath;
	}

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      PaperParcelSuggestedCategory.writeToParcel(this, dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

}
