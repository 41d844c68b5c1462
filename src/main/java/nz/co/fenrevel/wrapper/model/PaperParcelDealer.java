/*
 * Copies a Dealer's seven string fields into a Parcel and rebuilds a Dealer from one. The writer
 * and reader walk the fields in the same order, full name first and home phone last, because the
 * parcel holds only positional values with no field names.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDealer {

  static final Parcelable.Creator<Dealer> CREATOR = new Parcelable.Creator<Dealer>() {
    @Override
    public Dealer createFromParcel(Parcel source) {
      // Builds an empty Dealer with the no-argument constructor, then fills it through setters,
      // with one parcel read per setter in write order.
      Dealer value = new Dealer();
      value.setFullName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setPosition(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setMobilePhoneNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setOfficePhoneNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setEmail(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setFaxNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setHomePhoneNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override
    public Dealer[] newArray(int size) {
      return new Dealer[size];
    }
  };

  /**
   * Any reordering, addition or removal here must be matched in createFromParcel above, or every
   * later field would be read into the wrong setter.
   */
  static void writeToParcel(Dealer value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPosition(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOfficePhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHomePhoneNumber(), dest, flags);
  }
}
