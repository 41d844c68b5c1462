/*
 * Room database holding the single SearchesEntity table at schema version 1, with DateConverter
 * registered so Date fields can be stored. getBuilder returns the builder for "database.db"
 * unbuilt, so callers can configure it before calling build(). searchesStoreDao gives the query
 * interface for that table.
 */
package nz.co.fenrevel.jobs.database.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import nz.co.fenrevel.fenrevel.database.room.converters.DateConverter
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao
import nz.co.fenrevel.jobs.database.room.tables.SearchesEntity

@androidx.room.Database(
    entities = [
        SearchesEntity::class
    ],
    version = 1
)
@TypeConverters(value = [DateConverter::class])
abstract class Database : RoomDatabase() {

    companion object {
        fun getBuilder(
            context: Context
        ): RoomDatabase.Builder<Database> {
            val builder = Room.databaseBuilder(
                context,
                Database::class.java,
                "database.db"
            )
            return builder
        }
    }

    abstract fun searchesStoreDao(): SearchesStoreDao
}
