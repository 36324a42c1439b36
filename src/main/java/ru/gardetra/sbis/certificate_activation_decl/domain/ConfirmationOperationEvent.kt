package ru.gardetra.sbis.certificate_activation_decl.domain

/**
 * Событие операции подтверждения
 */
sealed interface ConfirmationOperationEvent {

    /**
     * Every event carries the operation's reference, so a collector of operationEvents can tell
     * which operation it concerns and ignore the others.
     */
    val reference: ConfirmationReference

    /**
     * Интерфейс подтверждения операции закрыт
     * @property reference Ссылка на операцию
     * @property reason Причина закрытия интерфейса подтверждения
     */
    data class UiClosed(
        override val reference: ConfirmationReference,
        val reason: ConfirmationCloseReason
    ) : ConfirmationOperationEvent

    /**
     * Отмена недоступна
     * @property reference Ссылка на операцию, отмена которой недоступна
     * @property reason Информация о причине отклонения отменения операции
     */
    data class CancellationRejected(
        override val reference: ConfirmationReference,
        val reason: CancellationRejectionReason
    ) : ConfirmationOperationEvent
}
