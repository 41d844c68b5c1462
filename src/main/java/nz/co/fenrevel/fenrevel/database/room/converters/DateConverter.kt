/*
 * Room converters store a Date as epoch milliseconds and rebuild it; null maps to null both ways.
 */
package nz.co.fenrevel.fenrevel.database.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(value: Long?): Date? {
        return value?.let { Date(value) }
    }

    @TypeConverter
    fun toLong(value: Date?): Long? {
        return value?.let { value.time }
    }
}
