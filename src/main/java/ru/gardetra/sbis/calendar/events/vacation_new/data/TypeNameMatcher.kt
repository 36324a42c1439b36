package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Возвращает true, если имя данной сущности совпадает с именем, указаным в [typeInfo].
 */
internal class TypeNameMatcher(
    private val typeInfo: VacationTypeInfo
) : (VacationTypeInfo) -> Boolean {

    /**
     * Exact equality on name with no normalisation, so any difference in case or spacing means no
     * match.
     */
    override fun invoke(matchValue: VacationTypeInfo): Boolean =
        matchValue.name == typeInfo.name
}
