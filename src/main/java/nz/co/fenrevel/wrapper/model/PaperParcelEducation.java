/*
 * Moves an Education between object form and an Android Parcel. writeToParcel writes ten values
 * through the getters, and CREATOR reads them back in the same sequence and passes them to the
 * ten-argument constructor. A Parcel stores values by position only, so reordering one side
 * without the other shifts every later field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

final class PaperParcelEducation {

  static final Parcelable.Creator<Education> CREATOR = new Parcelable.Creator<Education>() {
    public Education createFromParcel(Parcel source) {
      // The boxed Integer and Boolean fields go through readNullable with the matching adapter.
      // Each such read pairs with a writeNullable call at the same position in writeToParcel,
      // while the strings use STRING_ADAPTER directly.
      Integer educationId = readNullable(source, INTEGER_ADAPTER);
      String educationProviderName = STRING_ADAPTER.readFromParcel(source);
      Integer educationProviderId = readNullable(source, INTEGER_ADAPTER);
      String qualification = STRING_ADAPTER.readFromParcel(source);
      Integer startDateMonth = readNullable(source, INTEGER_ADAPTER);
      Integer startDateYear = readNullable(source, INTEGER_ADAPTER);
      Integer endDateMonth = readNullable(source, INTEGER_ADAPTER);
      Integer endDateYear = readNullable(source, INTEGER_ADAPTER);
      Boolean current = readNullable(source, BOOLEAN_ADAPTER);
      String duration = STRING_ADAPTER.readFromParcel(source);
      // The constructor takes its values by position. Adjacent Integer arguments such as
      // startDateMonth and startDateYear would still compile if swapped, but each would then carry
      // the other's value.
      Education model = new Education(educationId, educationProviderName, educationProviderId,
          qualification, startDateMonth, startDateYear, endDateMonth, endDateYear, current,
          duration);
      return model;
    }

    public Education[] newArray(int size) {
      return new Education[size];
    }
  };

  static void writeToParcel(Education model, Parcel dest, int flags) {
    writeNullable(model.getEducationId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(model.getEducationProviderName(), dest, flags);
    writeNullable(model.getEducationProviderId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(model.getQualification(), dest, flags);
    writeNullable(model.getStartDateMonth(), dest, flags, INTEGER_ADAPTER);
    writeNullable(model.getStartDateYear(), dest, flags, INTEGER_ADAPTER);
    writeNullable(model.getEndDateMonth(), dest, flags, INTEGER_ADAPTER);
    writeNullable(model.getEndDateYear(), dest, flags, INTEGER_ADAPTER);
    writeNullable(model.isCurrent(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(model.getDuration(), dest, flags);
  }

}
