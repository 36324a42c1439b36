package ru.gardetra.sbis.notification_ui.contract.action.button

import java.util.HashMap
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.presentation.PresentationState

/**
 * Возвращает действие для сохранения нового состояния уведомления.
 *
 * @param notificationUuid идентификатор уведомления.
 * @param newState новое состояние.
 * @param updateHelper вспомогательный инструмент для обновления уведомления.
 */
internal fun performAction(
    notificationUuid: NotificationUUID,
    newState: PresentationState,
    updateHelper: NotificationAsyncUpdateHelper
) = Runnable {
    // This mirrors the EDO variant, but the key is "state" and it holds newState.value. The
    // overloads differ only in the type of the second parameter.
    val statePayload = HashMap<String, Any>(1)
    statePayload["state"] = newState.value

    updateHelper.update(notificationUuid, statePayload)
}
