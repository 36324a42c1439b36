package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason

/**
 * Сообщения для редьюсера состояния бланка.
 */
internal sealed interface BlankMessage {
    /**
     * Произошло нажатие на кнопку действия.
     */
    data object ButtonClicked : BlankMessage

    /**
     * Получен результат запроса.
     */
    data object RequestResultOccurred : BlankMessage

    /**
     * Изменился статус подключения.
     * @param status Статус подключения.
     * @param hasActiveRequest флаг, указывающий, есть ли сейчас отправляемые запросы.
     */
    class ConnectionStatusChanged(val status: ConnectionStatus, val hasActiveRequest: Boolean) : BlankMessage

    /**
     * Сообщения для состояния отзыва сертификата квалифицированной электронной подписи.
     */
    sealed interface QesRevocation : BlankMessage {

        /**
         * Выбрана причина.
         * @param reason Причина.
         */
        class ReasonChanged(val reason: Reason) : QesRevocation

        /**
         * Установлено имя.
         * @param name Имя.
         */
        class NameChanged(val name: String) : QesRevocation

        /**
         * Установлена почта.
         * @param email Почта.
         */
        class EmailChanged(val email: String) : QesRevocation

        /**
         * Установлен телефон.
         * @param phone Телефон.
         */
        class PhoneChanged(val phone: String) : QesRevocation

        /**
         * Установлен комментарий.
         * @param comment Комментарий.
         */
        class CommentChanged(val comment: String) : QesRevocation

        /**
         * Изменился список доступных причин.
         * @param reasons Список доступных причин.
         */
        class ReasonsChanged(val reasons: List<Reason>) : QesRevocation
    }
}
