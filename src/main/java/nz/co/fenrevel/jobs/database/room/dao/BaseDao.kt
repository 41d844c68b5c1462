package nz.co.fenrevel.jobs.database.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Base Data Access Object, can be extended for a specific table Dao.
 */
interface BaseDao<T: Any> {

    /**
     * FAIL throws on any element whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insert(elements: List<T>)

    /**
     * REPLACE removes the row with the same primary key, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(element: T)

    @Delete
    fun delete(element: T): Int

}
