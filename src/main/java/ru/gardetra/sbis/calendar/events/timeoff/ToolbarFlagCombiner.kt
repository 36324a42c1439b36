package ru.gardetra.sbis.calendar.events.timeoff

/**
 * Класс с логикой объединения двух флагов через логическое ИЛИ.
 */
private class ToolbarFlagCombiner : suspend (Boolean, Boolean) -> Boolean {

    /**
     * The result is false only when both flags are false.
     */
    override suspend fun invoke(needShowCompleteButton: Boolean, isCompleteCondition: Boolean): Boolean =
        needShowCompleteButton || isCompleteCondition
}
