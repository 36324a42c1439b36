/*
 * Filter that passes a container when its pair's uuid equals the presenter's ownerUUID, and passes
 * every container when the presenter's profileUuid is null.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID

import ru.gardetra.sbis.common.rx.RxContainer

/** Значение относится к текущему владельцу или профиль не задан */
internal class IsCurrentOwnerOrNoProfile(
    private val presenter: CalendarMainPresenterImpl
) : (RxContainer<Pair<UUID, Boolean>>) -> Boolean {

    override fun invoke(data: RxContainer<Pair<UUID, Boolean>>): Boolean {
        return data.value?.first == presenter.ownerUUID || presenter.profileUuid == null
    }
}
