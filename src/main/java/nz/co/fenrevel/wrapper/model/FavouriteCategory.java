/*
 * Holds one favourite category or saved search. It carries the favourite and category ids, the
 * category path and name, the search text and search API string, an email option string, and the
 * attribute list. Each field has a plain getter and setter with no checks, so any value may be
 * null. It extends RootModel, and the generated PaperParcelFavouriteCategory supplies both CREATOR
 * and writeToParcel, so reading and writing share one Parcel layout.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class FavouriteCategory extends RootModel implements Parcelable {
    public static final Creator<FavouriteCategory> CREATOR = PaperParcelFavouriteCategory.CREATOR;

	/**
	 * A raw string, not the EmailOptions type; the value is stored and returned without parsing.
	 */
	private String emailOptions;
	private String favouriteId;
	private String option;
	private String categoryPath;
	private String categoryName;
	private String category;
	private String categoryId;
	private String searchString;
	private String searchApi;
    /**
     * The only non-string field. Its attribute list comes wrapped in a CollectionContainer instead
     * of a bare list.
     */
    private CollectionContainer<FavouriteAttribute> attributes;

	public String getEmailOptions() {
		return emailOptions;
	}
	public void setEmailOptions(String emailOptions) {
		this.emailOptions = emailOptions;
	}
	public String getFavouriteId() {
		return favouriteId;
	}
	public void setFavouriteId(String favouriteId) {
		this.favouriteId = favouriteId;
	}
	public String getOption() {
		return option;
	}
	public void setOption(String option) {
		this.option = option;
	}
	public String getCategoryPath() {
		return categoryPath;
	}
	public void setCategoryPath(String categoryPath) {
		this.categoryPath = categoryPath;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getSearchString() {
		return searchString;
	}
	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}
	public String getSearchApi() {
		return searchApi;
	}
	public void setSearchApi(String searchApi) {
		this.searchApi = searchApi;
	}
    public CollectionContainer<FavouriteAttribute> getAttributes() {
        return attributes;
    }
    public void setAttributes(CollectionContainer<FavouriteAttribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * The generated PaperParcelFavouriteCategory fixes the Parcel field order, so adding or
     * removing a field here changes the layout it writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouriteCategory.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
