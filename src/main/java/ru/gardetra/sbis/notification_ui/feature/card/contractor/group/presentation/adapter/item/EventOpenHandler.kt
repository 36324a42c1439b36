package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item

import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType

/**
 * Обработчик открытия детальной карточки события.
 */
internal fun interface EventOpenHandler {

    /**
     * Открыть карточку события.
     *
     * @param uuid идентификатор события.
     * @param eventType тип события.
     */
    fun openCardByEvent(uuid: String, eventType: ContractorEventType)
}
