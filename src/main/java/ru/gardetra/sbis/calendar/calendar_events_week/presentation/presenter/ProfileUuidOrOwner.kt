package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.UUID

/** Берёт uuid профиля, если он задан, иначе — uuid владельца календаря. */
private class ProfileUuidOrOwner(
    private val profileUuid: UUID?,
    private val presenter: CalendarWeekPresenter
) : () -> UUID {
    /**
     * profileUuid is fixed at construction; ownerUUID is read on every call.
     */
    override fun invoke(): UUID = profileUuid ?: presenter.ownerUUID
}
