/*
 * Flattens a JobProfileBasics into a Parcel and rebuilds it through its twelve-argument
 * constructor. The ten strings, the nested PhoneNumber and JobLocation, and the list of ActionLink
 * entries are written in one fixed sequence and read back in the same sequence. The nested objects
 * are delegated to their own parceling code through Parcelable adapters. Only the link list is
 * wrapped for null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJobProfileBasics {
  static final TypeAdapter<PhoneNumber> PHONE_NUMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<JobLocation> JOB_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ActionLink> ACTION_LINK_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Wraps the ActionLink adapter so that a whole list is written element by element with one call.
   */
  static final TypeAdapter<List<ActionLink>> ACTION_LINK_LIST_ADAPTER = new ListAdapter<>(ACTION_LINK_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<JobProfileBasics> CREATOR = new Parcelable.Creator<JobProfileBasics>() {
    @Override
    public JobProfileBasics createFromParcel(Parcel source) {
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The phone sits between email and website in the sequence. Moving this read without moving
      // the matching write in writeToParcel would hand phone bytes to the string adapter.
      PhoneNumber phone = PHONE_NUMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      String website = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String summary = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String picture = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      JobLocation location = JOB_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // The links are the last field and the only one read through Utils.readNullable, matching
      // the wrapped write at the end of writeToParcel.
      List<ActionLink> links = Utils.readNullable(source, ACTION_LINK_LIST_ADAPTER);
      return new JobProfileBasics(key, name, firstName, lastName, label, email, phone, website, summary, picture, location, links);
    }

    @Override
    public JobProfileBasics[] newArray(int size) {
      return new JobProfileBasics[size];
    }
  };

  /**
   * The constructor arguments in createFromParcel follow this same order. Adding a field means
   * inserting it at one position in both methods.
   */
  static void writeToParcel(JobProfileBasics value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    PHONE_NUMBER_PARCELABLE_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSummary(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPicture(), dest, flags);
    JOB_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    Utils.writeNullable(value.getLinks(), dest, flags, ACTION_LINK_LIST_ADAPTER);
  }
}
