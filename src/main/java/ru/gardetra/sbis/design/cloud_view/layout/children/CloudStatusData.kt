package ru.gardetra.sbis.design.cloud_view.layout.children

import ru.gardetra.sbis.design.cloud_view.model.SendingState

/**
 * Данные статуса сообщения в облаке.
 *
 * @property sendingState состояние отправки.
 */
data class CloudStatusData(
    val sendingState: SendingState = SendingState.SENT
)
