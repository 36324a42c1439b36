/*
 * Passes to the listener only those person-card refresh events that belong to the employee whose
 * UUID was given at construction.
 */
package ru.gardetra.sbis.employee_common.data

import java.util.UUID

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employees.generated.DataRefreshedCallback
import ru.gardetra.sbis.employees.generated.PersonCardEventData

/**
 * Слушатель обновления данных карточки сотрудника.
 */
@ExcludeFromCoverageGenerated
internal class CardRefreshCallback(
    private val personUUID: UUID,
    private val listener: (data: PersonCardEventData) -> Unit
) : DataRefreshedCallback() {

    override fun onEvent(eventData: PersonCardEventData) {
        // Kotlin's != calls equals, so events match by UUID value, not by reference; events for
        // any other employee return early and never reach the listener.
        if (eventData.uuid != personUUID) return
        listener(eventData)
    }
}
