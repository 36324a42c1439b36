/*
 * Returns the string part of a pair and ignores the Boolean flag.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlin.Pair

/**
 * Селектор строки из пары.
 */
internal object VacationTitleSelector : (Pair<String, Boolean>) -> String {
    override fun invoke(item: Pair<String, Boolean>): String = item.first
}
