/*
 * Adapter item for a schedule comment field, compared by value: two items are equal only when the
 * identifier, text and all three flags match. Equals and hashCode use the same five properties, so
 * equal items always have equal hashes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.UUID

/**
 * Комментарий графика отпусков
 */
class ScheduleVacationSingleAdapterItemComment(
    /**
     * Идентификатор комментария
     */
    val uuid: UUID,
    /**
     * Введенный комментарий
     */
    val comment: String? = null,
    /**
     * Признак возможности редактирования комментария
     */
    val isEditable: Boolean = false,
    /**
     * Признак отрисовки границы поля ввода комментария
     */
    val showBorder: Boolean = false,
    /**
     * Признак запроса фокуса
     */
    val requestFocus: Boolean = false
): ScheduleVacationSingleAdapterItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class check, not an instanceof test, so an instance of a subclass never
        // equals this one.
        if (javaClass != other?.javaClass) return false

        other as ScheduleVacationSingleAdapterItemComment

        if (uuid != other.uuid) return false
        if (comment != other.comment) return false
        if (isEditable != other.isEditable) return false
        if (requestFocus != other.requestFocus) return false
        if (showBorder != other.showBorder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // A null comment adds 0, and each step multiplies by 31, so the order of the fields
        // changes the hash.
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + isEditable.hashCode()
        result = 31 * result + showBorder.hashCode()
        result = 31 * result + requestFocus.hashCode()
        return result
    }
}
