package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Состояния [SignatureLoadingRequestNotificationVM].
 */
enum class SignatureLoadingRequestState(
    val value: Int
) {
    /**
     * Запрошена загрузка ЭП
     */
    REQUESTED(0),

    /**
     * ЭП загружена
     */
    LOADED(1);

    /**
     * Any other number, such as 2, yields null from both lookups. Callers must handle that.
     */
    companion object {

        /**
         * This JSON field holds the state number: 0 means REQUESTED, 1 means LOADED.
         */
        const val STATE_KEY = "state"

        /**
         * Получения значения перечисления из поля значения.
         */
        fun fromValue(value: Int): SignatureLoadingRequestState? =
            values().find { it.value == value }

        /**
         * Получить состояние из View Model.
         */
        fun fromViewModel(model: JsonViewModel): SignatureLoadingRequestState? =
            fromValue(model.getAsInt(STATE_KEY))
    }
}
