/*
 * Parcels a WorkExperience with fifteen fields, mixing nullable Integers, Strings and one nullable
 * Boolean. Integers and the Boolean pass through Utils.readNullable and Utils.writeNullable with
 * the matching static adapter, so a null wrapper survives the round trip. Strings go through the
 * shared string adapter. The read sequence in createFromParcel must match writeToParcel one field
 * at a time. Changing a field from nullable to plain, or moving it, would misalign every field
 * after it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkExperience {

  static final Parcelable.Creator<WorkExperience> CREATOR = new Parcelable.Creator<WorkExperience>() {
    @Override public WorkExperience createFromParcel(android.os.Parcel in) {
      // Each nullable read pairs with a writeNullable call below. Replacing one with a plain
      // readInt on only one side would break how the following fields are decoded.
      Integer workExperienceId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String companyName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer companyNameId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String jobTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer countryId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String countryCode = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer regionId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer districtId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The start and end dates are four separate nullable Integers in the order start month,
      // start year, end month, end year. Any of them may come back null.
      Integer startDateMonth = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer startDateYear = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer endDateMonth = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Integer endDateYear = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      // The current flag is a nullable Boolean, so it keeps three states: true, false and null.
      Boolean current = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      String duration = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Constructor arguments follow the read order, so the parameter list and the read sequence
      // must change together.
      return new WorkExperience(
          workExperienceId,
          companyName,
          companyNameId,
          jobTitle,
          countryId,
          countryCode,
          regionId,
          districtId,
          description,
          startDateMonth,
          startDateYear,
          endDateMonth,
          endDateYear,
          current,
          duration
      );
    }

    @Override public WorkExperience[] newArray(int size) {
      return new WorkExperience[size];
    }
  };

  /**
   * This write order defines the layout that createFromParcel reads; each Integer and the Boolean
   * use writeNullable, while each String uses the string adapter.
   */
  static void writeToParcel(WorkExperience value, android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getWorkExperienceId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompanyName(), dest, flags);
    Utils.writeNullable(value.getCompanyNameId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobTitle(), dest, flags);
    Utils.writeNullable(value.getCountryId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountryCode(), dest, flags);
    Utils.writeNullable(value.getRegionId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getDistrictId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    Utils.writeNullable(value.getStartDateMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getStartDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndDateMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getEndDateYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    // The flag is read with isCurrent and written as a nullable Boolean, matching the
    // BOOLEAN_ADAPTER read in createFromParcel.
    Utils.writeNullable(value.isCurrent(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDuration(), dest, flags);
  }
}
