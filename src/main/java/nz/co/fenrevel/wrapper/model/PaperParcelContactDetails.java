/*
 * Passes ContactDetails through a Parcel as five strings: contact name, phone, mobile, best
 * contact time and website. writeToParcel fixes that order, and CREATOR reads the values back in
 * the same sequence and assigns them through setters on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelContactDetails {

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.ContactDetails> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.ContactDetails>() {
    @Override
    public nz.co.fenrevel.wrapper.model.ContactDetails createFromParcel(Parcel source) {
      // Every field here is a String read through STRING_ADAPTER. Reordering these reads would
      // silently swap values between fields, because all five share one type and nothing would
      // fail.
      String contactName = STRING_ADAPTER.readFromParcel(source);
      String phoneNumber = STRING_ADAPTER.readFromParcel(source);
      String mobilePhoneNumber = STRING_ADAPTER.readFromParcel(source);
      String bestContactTime = STRING_ADAPTER.readFromParcel(source);
      String website = STRING_ADAPTER.readFromParcel(source);
      // A no-argument constructor followed by setters means ContactDetails must stay mutable for
      // this code to work.
      ContactDetails value = new ContactDetails();
      value.setContactName(contactName);
      value.setPhoneNumber(phoneNumber);
      value.setMobilePhoneNumber(mobilePhoneNumber);
      value.setBestContactTime(bestContactTime);
      value.setWebsite(website);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.ContactDetails[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.ContactDetails[size];
    }
  };

  /**
   * value must be non-null, since each getter is called on it directly.
   */
  static void writeToParcel(nz.co.fenrevel.wrapper.model.ContactDetails value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getContactName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBestContactTime(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
  }

}
