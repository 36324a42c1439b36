/*
 * Handles current-status change events from the generated controller by refreshing the
 * StatusDataSourceImpl cache and then notifying its status-type listeners.
 */
package ru.gardetra.sbis.status.domain.services

import ru.gardetra.sbis.custom_status.generated.OnGetCurrentStatusChangedCallback
import ru.gardetra.sbis.custom_status.generated.Status
import ru.gardetra.sbis.status.domain.loadWithConversion

/**
 * Обработчик события смены текущего статуса пользователя от generated-контроллера.
 */
class CurrentStatusChangedCallback(private val impl: StatusDataSourceImpl) : OnGetCurrentStatusChangedCallback() {

    override fun onEvent(status: Status) {
        impl.currentStatus = impl.statusManager.loadWithConversion { status }
        // Runs after the cache write, so a listener calling getStatus sees the new status; the
        // Long argument is always 0 here.
        impl.statusTypeChangedCallbackList.forEach { it(status.isWorking, 0) }
    }
}
