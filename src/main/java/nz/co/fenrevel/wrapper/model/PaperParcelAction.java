/*
 * Serializes an Action into a Parcel and back so it can pass between Android components. Both
 * directions handle the same twelve values in one fixed order, mixing plain strings, ints, two
 * nullable enums and a nullable list of strings. The reader builds an empty Action and fills it
 * with setters once every value has been read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.util.SearchType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAction {

  /**
   * Action.Type gets its own enum adapter, and SearchType, from the util package, is handled the
   * same way below.
   */
  static final TypeAdapter<Action.Type> ACTION__TYPE_ENUM_ADAPTER =
    new EnumAdapter<>(Action.Type.class);

  static final TypeAdapter<SearchType> SEARCH_TYPE_ENUM_ADAPTER =
    new EnumAdapter<>(SearchType.class);

  /**
   * The list adapter is built on STRING_ADAPTER for its elements. At the point of use it is
   * wrapped in writeNullable and readNullable, so the list itself may be null.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
    new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static void writeToParcel(Action value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplay(), dest, flags);
    Utils.writeNullable(value.getType(), dest, flags, ACTION__TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlternateUrl(), dest, flags);
    // questionId, categoryId and purchaseId are ints while buyerId, favouriteId and listingId are
    // strings, so each needs the matching read call at the same position in createFromParcel.
    dest.writeInt(value.getQuestionId());
    Utils.writeNullable(value.getSearchApi(), dest, flags, SEARCH_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchString(), dest, flags);
    dest.writeInt(value.getCategoryId());
    dest.writeInt(value.getPurchaseId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBuyerId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFavouriteId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    // listingIds comes last in both directions, and a null list is restored as null rather than as
    // an empty list.
    Utils.writeNullable(value.getListingIds(), dest, flags, STRING_LIST_ADAPTER);
  }

  static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
    @Override
    public Action createFromParcel(Parcel in) {
      String display = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Action.Type type = Utils.readNullable(in, ACTION__TYPE_ENUM_ADAPTER);
      String alternateUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int questionId = in.readInt();
      SearchType searchApi = Utils.readNullable(in, SEARCH_TYPE_ENUM_ADAPTER);
      String searchString = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int categoryId = in.readInt();
      int purchaseId = in.readInt();
      String buyerId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      List<String> listingIds = Utils.readNullable(in, STRING_LIST_ADAPTER);
      Action value = new Action();
      value.setDisplay(display);
      value.setType(type);
      value.setAlternateUrl(alternateUrl);
      value.setQuestionId(questionId);
      value.setSearchApi(searchApi);
      value.setSearchString(searchString);
      value.setCategoryId(categoryId);
      value.setPurchaseId(purchaseId);
      value.setBuyerId(buyerId);
      value.setFavouriteId(favouriteId);
      value.setListingId(listingId);
      value.setListingIds(listingIds);
      return value;
    }

    @Override
    public Action[] newArray(int size) {
      return new Action[size];
    }
  };
}
