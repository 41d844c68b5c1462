/*
 * One stored job search, with its filter values kept as strings. Rows also hold the owning
 * memberId, a searchType, and dateModified, which the DAO sorts on and which is stored through
 * DateConverter.
 */
package nz.co.fenrevel.jobs.database.room.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class SearchesEntity(
    val keyword: String,
    val categoriesIdString: String,
    val regionId: String,
    val districtId: String,
    val salaryMin: String,
    val salaryMax: String,
    val payFrequency: String,
    val memberId: String,
    val searchType: String?,
    val jobType: String,
    val emailFrequency: String?,
    @PrimaryKey
    val favouriteId: String?,
    val sortOption: String?,
    val dateModified: Date
)
