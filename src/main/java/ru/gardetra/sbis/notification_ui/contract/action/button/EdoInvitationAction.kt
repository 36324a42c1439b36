package ru.gardetra.sbis.notification_ui.contract.action.button

import java.util.HashMap
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.ContractorEDOInvitationDecision

/**
 * Возвращает действие для сохранения решения по приглашению к ЭДО.
 *
 * @param notificationUuid идентификатор уведомления.
 * @param newDecision новый статус обработки приглашения.
 * @param updateHelper вспомогательный инструмент для обновления уведомления.
 */
internal fun performAction(
    notificationUuid: NotificationUUID,
    newDecision: ContractorEDOInvitationDecision,
    updateHelper: NotificationAsyncUpdateHelper
) = Runnable {
    // The capacity is 1 because the payload holds a single key, "decision", with the decision
    // code. The update happens when the returned Runnable runs, not when it is created.
    val statePayload = HashMap<String, Any>(1)
    statePayload["decision"] = newDecision.code

    updateHelper.update(notificationUuid, statePayload)
}
