package ru.gardetra.sbis.crypto_operation.signing.ui

import java.util.UUID

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Implemented by a LifecycleOwner so provideDocumentSignDelegate can cast it. Otherwise a
 * StubDelegate is used, with null ids and every action treated as rejected.
 */
interface DocumentSignDelegate {
    /**
     * Уникальный идентификатор текущей операции.
     */
    val requestUuid: UUID?

    /**
     * Уникальный идентификатор подписи, которой производится подписание.
     */
    val thumbprint: String?

    /**
     * Отображает сообщение.
     *
     * @param message сообщение, которое нужно отобразить.
     * @param type тип отображаемого сообщения.
     */
    fun showMessage(message: PlatformSbisString, type: SbisPopupNotificationStyle)

    /**
     * Обрабатывает необходимость ввода кода.
     *
     * @param message сообщение, которое нужно отобразить
     * @param hasPeriod нужен ли период действия
     */
    fun showCodeInput(message: PlatformSbisString, hasPeriod: Boolean)

    /**
     * Проверяет, отменено ли действие
     */
    fun checkIfRejected(): Boolean
}
