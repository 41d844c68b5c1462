/*
 * Parcels a SkillSuggestion as an int id followed by its name. CREATOR reads the two in write
 * order and builds the object with its two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSkillSuggestion {
  static final Parcelable.Creator<SkillSuggestion> CREATOR =
      new Parcelable.Creator<SkillSuggestion>() {
        @Override
        public SkillSuggestion createFromParcel(Parcel source) {
          int skillSuggestionId = source.readInt();
          String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new SkillSuggestion(
              skillSuggestionId,
              name
          );
        }

        @Override
        public SkillSuggestion[] newArray(int size) {
          return new SkillSuggestion[size];
        }
      };

  /**
   * Mirrors the read order in createFromParcel: id first, then name.
   */
  static void writeToParcel(SkillSuggestion value, Parcel dest, int flags) {
    dest.writeInt(value.getSkillSuggestionId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}
