/*
 * Moves a JobSkill through an Android Parcel, writing skill id, master skill id, name and status
 * in that order. CREATOR reads them back in the same order into the four-argument constructor.
 * Both ids and the status use the nullable wrapper on each side, while the name uses the plain
 * string adapter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJobSkill {

  static final TypeAdapter<JobSkillStatus> JOB_SKILL_STATUS_ENUM_ADAPTER =
      new EnumAdapter<JobSkillStatus>(JobSkillStatus.class);

  static final Parcelable.Creator<JobSkill> CREATOR = new Parcelable.Creator<JobSkill>() {
    @Override
    public JobSkill createFromParcel(android.os.Parcel parcel) {
      Integer skillId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer masterSkillId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Unlike the enums in the job resource adapter, status is wrapped as nullable here. The
      // reader must keep readNullable to match the writeNullable call in writeToParcel.
      JobSkillStatus status = Utils.readNullable(parcel, JOB_SKILL_STATUS_ENUM_ADAPTER);
      return new JobSkill(skillId, masterSkillId, name, status);
    }

    @Override
    public JobSkill[] newArray(int size) {
      return new JobSkill[size];
    }
  };

  static void writeToParcel(JobSkill value, android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getSkillId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMasterSkillId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getStatus(), dest, flags, JOB_SKILL_STATUS_ENUM_ADAPTER);
  }
}
