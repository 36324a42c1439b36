package ru.gardetra.sbis.business_tools_decl.reporting.event

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Событие смены состояния требования.
 *
 * @property notificationUuid идентификатор уведомления
 * @property state новое состояние
 * @property rejectionReasonCode код причины отказа
 */
data class RequirementStateChangeEvent(
    val notificationUuid: NotificationUUID,
    val state: RequirementState,
    val rejectionReasonCode: String? = null
) {

    /**
     * Состояние требования.
     */
    enum class RequirementState {
        /** Принято. */
        CONFIRMED,

        /** Принято и исполнено. */
        FINISHED,

        /** Отклонено. */
        REJECTED
    }
}
