/*
 * Holds one skill read from the JSON fields SkillId, MasterSkillId, Name and Status. It becomes
 * Parcelable by handing both writing and reading to PaperParcelJobSkill.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class JobSkill @JsonCreator constructor(
        @JsonProperty("SkillId") val skillId: Int?,
        @JsonProperty("MasterSkillId") val masterSkillId: Int?,
        @JsonProperty("Name") val name: String,
        @JsonProperty("Status") val status: JobSkillStatus?
) : Parcelable {
    /**
     * Writing and CREATOR both come from PaperParcelJobSkill, so a parcel is read back by the same
     * helper that wrote it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobSkill.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobSkill> = PaperParcelJobSkill.CREATOR
    }
}
