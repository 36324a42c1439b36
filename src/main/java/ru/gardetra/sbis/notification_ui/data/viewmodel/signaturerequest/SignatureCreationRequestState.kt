package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Значения аттрибута "state" для уведомления о запросе на создание подписи.
 *
 * @property value Значение состояния.
 */
enum class SignatureCreationRequestState(
    val value: Int,
) {
    /**
     * Запрошен.
     */
    REQUESTED(0),

    /**
     * Создан.
     */
    CREATED(1),

    /**
     * Отклонён.
     */
    REJECTED(2);

    /**
     * fromValue returns null for any number outside 0..2, such as 3 or -1, so callers must handle
     * an unknown state. fromViewModel reads the Int under STATE_KEY and does the same lookup.
     */
    companion object {

        /**
         * Ключ параметра состояния уведомления
         */
        const val STATE_KEY = "state"

        /**
         * Получить обозначение состояния запроса.
         *
         * @param value Идентификатиор состояния.
         *
         * @return Состояние запроса.
         */
        fun fromValue(value: Int) =
            values().find { it.value == value }

        /**
         * Получить обозначение состояния запроса из модели данных внутреннего уведомления.
         *
         * @param viewModel Модель данных внутреннего уведомления.
         *
         * @return Состояние запроса.
         */
        fun fromViewModel(viewModel: JsonViewModel) =
            fromValue(viewModel.getAsInt(STATE_KEY))
    }
}
