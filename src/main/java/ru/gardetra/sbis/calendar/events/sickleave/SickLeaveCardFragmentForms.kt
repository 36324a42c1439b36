package ru.gardetra.sbis.calendar.events.sickleave

import java.util.UUID

/**
 * Создает карточку существующего больничного [sickLeaveUuid].
 */
internal fun SickLeaveCardFragment.Companion.newInstance(sickLeaveUuid: UUID, profileUuid: UUID?): SickLeaveCardFragment =
    newInstance(eventUuid = sickLeaveUuid, profileUUID = profileUuid)
