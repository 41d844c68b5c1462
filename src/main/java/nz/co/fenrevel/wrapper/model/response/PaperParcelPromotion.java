/*
 * Parcels a Promotion and restores it, writing through getters and reading back through setters in
 * one shared order. Boxed values such as the Integer id and Double price go through readNullable
 * and writeNullable so a missing value returns as null. recommended is a primitive flag stored as
 * an int.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPromotion {

  static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
    @Override public Promotion createFromParcel(Parcel source) {
      // readNullable with the boxed Integer and Double adapters keeps null distinct from 0 or 0.0.
      // Reading the id with a plain readInt could not represent a missing id.
      Integer id = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String longDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Double price = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      // recommended sits between price and originalPrice in the stream, so it must be read at
      // exactly this point. A 1 means true and anything else means false.
      boolean recommended = source.readInt() == 1;
      Double originalPrice = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Integer minimumPhotoCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Double goodFor2RelistsFee = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Promotion value = new Promotion();
      value.setId(id);
      value.setName(name);
      value.setDescription(description);
      value.setLongDescription(longDescription);
      value.setPrice(price);
      value.setRecommended(recommended);
      value.setOriginalPrice(originalPrice);
      value.setMinimumPhotoCount(minimumPhotoCount);
      value.setGoodFor2RelistsFee(goodFor2RelistsFee);
      return value;
    }

    @Override public Promotion[] newArray(int size) {
      return new Promotion[size];
    }
  };

  /**
   * Writes each field through its getter in the order CREATOR reads them. isRecommended becomes 1
   * or 0.
   */
  static void writeToParcel(Promotion value, Parcel dest, int flags) {
    Utils.writeNullable(value.getId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongDescription(), dest, flags);
    Utils.writeNullable(value.getPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    dest.writeInt(value.isRecommended() ? 1 : 0);
    Utils.writeNullable(value.getOriginalPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMinimumPhotoCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getGoodFor2RelistsFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
