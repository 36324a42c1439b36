package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlin.Pair

/**
 * Проверяет, что признак установлен и строка не пустая.
 */
internal object NonBlankTitleSelected : (Pair<String, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<String, Boolean>): Boolean {
        // A set flag with a blank or whitespace-only string yields false.
        return pair.second && pair.first.isNotBlank()
    }
}
