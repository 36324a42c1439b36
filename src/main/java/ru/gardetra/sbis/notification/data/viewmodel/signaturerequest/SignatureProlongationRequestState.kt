package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Состояния [SignatureProlongationRequestNotificationVM].
 */
enum class SignatureProlongationRequestState(
    val value: Int
) {
    /**
     * Запрошена пролонгация
     */
    REQUESTED(0),

    /**
     * Запрос на пролонгацию отправлен
     */
    SENT(1);

    /**
     * Any other number, such as 2, yields null from both lookups. Callers must handle that.
     */
    companion object {

        /**
         * This JSON field holds the state number: 0 means REQUESTED, 1 means SENT.
         */
        const val STATE_KEY = "state"

        /**
         * Получения значения перечисления из поля значения.
         */
        fun fromValue(value: Int): SignatureProlongationRequestState? =
            values().find { it.value == value }

        /**
         * Получить состояние из View Model.
         */
        fun fromViewModel(model: JsonViewModel): SignatureProlongationRequestState? =
            fromValue(model.getAsInt(STATE_KEY))
    }
}
