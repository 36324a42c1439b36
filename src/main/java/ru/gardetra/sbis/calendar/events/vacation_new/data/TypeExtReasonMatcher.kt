package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Возвращает true, если extReason данной сущности совпадает с extReason, указанным в [typeInfo].
 */
internal class TypeExtReasonMatcher(
    private val typeInfo: VacationTypeInfo
) : (VacationTypeInfo) -> Boolean {

    /**
     * Both sides go through toInt, and two null extReasons also count as a match, since null ==
     * null.
     */
    override fun invoke(matchValue: VacationTypeInfo): Boolean =
        matchValue.extReason?.toInt() == typeInfo.extReason?.toInt()
}
