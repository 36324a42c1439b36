package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Состояния [SignatureCreationRequestNotificationVM].
 */
enum class SignatureCreationRequestState(
    val value: Int
) {
    /**
     * Запрошен выпуск ЭП
     */
    REQUESTED(0),

    /**
     * ЭП выпущена
     */
    CREATED(1),

    /**
     * Выпуск ЭП отклонен
     */
    REJECTED(2);

    /**
     * Any number outside 0..2 yields null from both lookups, so callers must handle null.
     */
    companion object {

        /**
         * This JSON field holds the state number: 0 means REQUESTED, 1 CREATED, 2 REJECTED.
         */
        const val STATE_KEY = "state"

        /**
         * Получения значения перечисления из поля значения.
         */
        fun fromValue(value: Int): SignatureCreationRequestState? =
            values().find { it.value == value }

        /**
         * Получить состояние из View Model.
         */
        fun fromViewModel(model: JsonViewModel): SignatureCreationRequestState? =
            fromValue(model.getAsInt(STATE_KEY))

    }
}
