/*
 * Serialises a JobProfile into an Android Parcel and rebuilds it, using one static TypeAdapter per
 * field type. Each collection uses a ListAdapter wrapped around its element's ParcelableAdapter,
 * so each element parcels itself. The reader pulls values in exactly the sequence the writer
 * pushed them and passes them to the JobProfile constructor, so any change to the writer needs the
 * matching change to the reader.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

/**
 * Fourteen fields in constructor order. The two ids are primitive ints with no null flag; the
 * non-null date, basics and settings are read straight from their adapters, the nullable rest
 * through readNullable.
 */
final class PaperParcelJobProfile {
  /**
   * Date travels through Java serialization rather than as a primitive value.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * The null argument supplies no Creator for the element type; the adapter is built once and
   * shared by every read and write.
   */
  static final TypeAdapter<JobProfileBasics> JOB_PROFILE_BASICS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<JobProfileSettings> JOB_PROFILE_SETTINGS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<JobSkill> JOB_SKILL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Each list adapter wraps the element adapter declared just above it; static fields initialise
   * in textual order, which is why each element adapter comes first.
   */
  static final TypeAdapter<List<JobSkill>> JOB_SKILL_LIST_ADAPTER = new ListAdapter<>(JOB_SKILL_PARCELABLE_ADAPTER);

  static final TypeAdapter<JobResource> JOB_RESOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JobResource>> JOB_RESOURCE_LIST_ADAPTER = new ListAdapter<>(JOB_RESOURCE_PARCELABLE_ADAPTER);

  static final TypeAdapter<WorkPreference> WORK_PREFERENCE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<WorkExperience> WORK_EXPERIENCE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<WorkExperience>> WORK_EXPERIENCE_LIST_ADAPTER = new ListAdapter<>(WORK_EXPERIENCE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Education> EDUCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Education>> EDUCATION_LIST_ADAPTER = new ListAdapter<>(EDUCATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<Certificate> CERTIFICATE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Certificate>> CERTIFICATE_LIST_ADAPTER = new ListAdapter<>(CERTIFICATE_PARCELABLE_ADAPTER);

  static final TypeAdapter<JobProfileProperties> JOB_PROFILE_PROPERTIES_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<CallToActionDetails> CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ActionLink> ACTION_LINK_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ActionLink>> ACTION_LINK_LIST_ADAPTER = new ListAdapter<>(ACTION_LINK_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<JobProfile> CREATOR = new Parcelable.Creator<JobProfile>() {
    @Override
    public JobProfile createFromParcel(Parcel source) {
      // Reads must match writeToParcel one for one: an extra or missing read shifts every later
      // field and corrupts the rest of the profile.
      int profileId = source.readInt();
      int memberId = source.readInt();
      Date lastModified = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      JobProfileBasics basics = JOB_PROFILE_BASICS_PARCELABLE_ADAPTER.readFromParcel(source);
      JobProfileSettings settings = JOB_PROFILE_SETTINGS_PARCELABLE_ADAPTER.readFromParcel(source);
      // From here on each value sits behind the null marker that writeNullable wrote, so a null
      // list or object comes back as null rather than as an empty one.
      List<JobSkill> skills = Utils.readNullable(source, JOB_SKILL_LIST_ADAPTER);
      List<JobResource> resources = Utils.readNullable(source, JOB_RESOURCE_LIST_ADAPTER);
      WorkPreference workPreference = Utils.readNullable(source, WORK_PREFERENCE_PARCELABLE_ADAPTER);
      List<WorkExperience> workExperiences = Utils.readNullable(source, WORK_EXPERIENCE_LIST_ADAPTER);
      List<Education> education = Utils.readNullable(source, EDUCATION_LIST_ADAPTER);
      List<Certificate> certificates = Utils.readNullable(source, CERTIFICATE_LIST_ADAPTER);
      JobProfileProperties properties = Utils.readNullable(source, JOB_PROFILE_PROPERTIES_PARCELABLE_ADAPTER);
      CallToActionDetails currentCallToAction = Utils.readNullable(source, CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER);
      List<ActionLink> links = Utils.readNullable(source, ACTION_LINK_LIST_ADAPTER);
      // The argument order must match the JobProfile constructor's parameter order. profileId and
      // memberId are both ints, so swapping them would still compile and silently exchange the two
      // ids.
      return new JobProfile(profileId, memberId, lastModified, basics, settings, skills, resources, workPreference, workExperiences, education, certificates, properties, currentCallToAction, links);
    }

    @Override
    public JobProfile[] newArray(int size) {
      return new JobProfile[size];
    }
  };

  /**
   * Writes the mirror image of createFromParcel and passes flags unchanged to every adapter.
   */
  static void writeToParcel(JobProfile value, Parcel dest, int flags) {
    dest.writeInt(value.getProfileId());
    dest.writeInt(value.getMemberId());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getLastModified(), dest, flags);
    JOB_PROFILE_BASICS_PARCELABLE_ADAPTER.writeToParcel(value.getBasics(), dest, flags);
    JOB_PROFILE_SETTINGS_PARCELABLE_ADAPTER.writeToParcel(value.getSettings(), dest, flags);
    // Each writeNullable call here pairs with the readNullable at the same position in
    // createFromParcel; replacing only one side with a plain adapter call would throw the two
    // sides out of step.
    Utils.writeNullable(value.getSkills(), dest, flags, JOB_SKILL_LIST_ADAPTER);
    Utils.writeNullable(value.getResources(), dest, flags, JOB_RESOURCE_LIST_ADAPTER);
    Utils.writeNullable(value.getWorkPreference(), dest, flags, WORK_PREFERENCE_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getWorkExperiences(), dest, flags, WORK_EXPERIENCE_LIST_ADAPTER);
    Utils.writeNullable(value.getEducation(), dest, flags, EDUCATION_LIST_ADAPTER);
    Utils.writeNullable(value.getCertificates(), dest, flags, CERTIFICATE_LIST_ADAPTER);
    Utils.writeNullable(value.getProperties(), dest, flags, JOB_PROFILE_PROPERTIES_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getCurrentCallToAction(), dest, flags, CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getLinks(), dest, flags, ACTION_LINK_LIST_ADAPTER);
  }
}
