package ru.gardetra.sbis.calendar_decl.calendar.data

import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Параметры открытия фрагмента [CalendarMainFragment].
 *
 * Все поля nullable, т.к. могут быть не использованы для некоторого набора параметров открытия.
 *
 * @param profileUUID идентификатор контрагента, для которого открывается календарь.
 * @param date        выбранная дата.
 * @param calendarMode календарь, открываемый по умолчанию.
 *
 */
open class CalendarOpeningParams(
    val profileUUID: UUID? = null,
    val date: Date? = null,
    val calendarMode: CalendarMode? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals a base instance
        // with the same fields; this keeps equals symmetric for this open class.
        if (javaClass != other?.javaClass) return false

        other as CalendarOpeningParams

        if (profileUUID != other.profileUUID) return false
        if (date != other.date) return false
        if (calendarMode != other.calendarMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. Hashing the same three fields that equals compares keeps equal
        // objects at equal hashes.
        var result = profileUUID?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendarMode?.hashCode() ?: 0)
        return result
    }
}
