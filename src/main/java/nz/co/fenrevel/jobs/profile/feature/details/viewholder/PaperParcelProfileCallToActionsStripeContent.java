/*
 * Turns a ProfileCallToActionsStripeContent into an Android Parcel and back with PaperParcel
 * adapters, and serves as that type's Parcelable creator. A Parcel is read positionally, so
 * writeToParcel and createFromParcel must handle the same seven values in the same order: profile,
 * call-to-action list, scroll state, logged flag, display index, int value, title. Only the first
 * two go through the constructor, and the other five are restored by setters afterwards.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CallToActionDetails;
import nz.co.fenrevel.wrapper.model.JobProfile;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelProfileCallToActionsStripeContent {
  static final TypeAdapter<JobProfile> JOB_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(JobProfile.CREATOR);

  static final TypeAdapter<CallToActionDetails> CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CallToActionDetails.CREATOR);

  /**
   * Wraps the element adapter so the whole call-to-action list is written and read as one unit,
   * with each element parceled through CallToActionDetails.CREATOR.
   */
  static final TypeAdapter<List<CallToActionDetails>> CALL_TO_ACTION_DETAILS_LIST_ADAPTER =
      new ListAdapter<>(CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER);

  /**
   * No creator is given because the field's declared type is the bare Parcelable interface, which
   * has no single CREATOR to pass.
   */
  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<ProfileCallToActionsStripeContent> CREATOR =
      new Parcelable.Creator<ProfileCallToActionsStripeContent>() {
    public ProfileCallToActionsStripeContent createFromParcel(Parcel in) {
      JobProfile profile = PaperParcelProfileCallToActionsStripeContent.JOB_PROFILE_PARCELABLE_ADAPTER.readFromParcel(in);
      List<CallToActionDetails> callToActions = PaperParcelProfileCallToActionsStripeContent.CALL_TO_ACTION_DETAILS_LIST_ADAPTER.readFromParcel(in);
      Parcelable scrollState = PaperParcelProfileCallToActionsStripeContent.PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(in);
      // The flag travels as an int, so 1 reads as true and every other value reads as false,
      // matching the 1 or 0 written in writeToParcel.
      boolean displayLogged = in.readInt() == 1;
      int displayIndex = in.readInt();
      int intValue = in.readInt();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The constructor takes only profile and call-to-actions, so the setters that follow must
      // run to replace whatever the constructor leaves in the other fields with the parceled
      // values.
      ProfileCallToActionsStripeContent instance = new ProfileCallToActionsStripeContent(profile, callToActions);
      instance.setScrollState(scrollState);
      instance.setDisplayLogged(displayLogged);
      instance.setDisplayIndex(displayIndex);
      instance.setIntValue(intValue);
      instance.setTitle(title);
      return instance;
    }

    public ProfileCallToActionsStripeContent[] newArray(int size) {
      return new ProfileCallToActionsStripeContent[size];
    }
  };

  /**
   * Writes in exactly the order createFromParcel reads. A new field has to go at the matching
   * position in both methods, or every later value is read from the wrong place.
   */
  static void writeToParcel(ProfileCallToActionsStripeContent instance, Parcel out, int flags) {
    JOB_PROFILE_PARCELABLE_ADAPTER.writeToParcel(instance.getProfile(), out, flags);
    CALL_TO_ACTION_DETAILS_LIST_ADAPTER.writeToParcel(instance.getCallToActions(), out, flags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(instance.getScrollState(), out, flags);
    out.writeInt(instance.getDisplayLogged() ? 1 : 0);
    out.writeInt(instance.getDisplayIndex());
    out.writeInt(instance.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getTitle(), out, flags);
  }
}
