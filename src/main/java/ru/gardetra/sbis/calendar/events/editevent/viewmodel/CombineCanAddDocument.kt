package ru.gardetra.sbis.calendar.events.editevent.viewmodel

/**
 * Доступность для добавления документа к событию.
 */
internal suspend fun combineCanAddDocument(
    isInternalRosInstances: Boolean,
    isPeriodic: Boolean,
    isAllowed: Boolean,
): Boolean = isInternalRosInstances && !isPeriodic && isAllowed
