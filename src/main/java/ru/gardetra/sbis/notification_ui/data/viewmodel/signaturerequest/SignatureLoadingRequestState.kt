package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Значения аттрибута "state" для уведомления о запросе на загрузку подписи.
 *
 * @property value Значение состояния.
 */
enum class SignatureLoadingRequestState(
    val value: Int
) {
    /**
     * Запрошен.
     */
    REQUESTED(0),

    /**
     * Загружен.
     */
    LOADED(1);

    /**
     * Only 0 and 1 are known here. fromValue returns null for anything else, even 2, which is
     * REJECTED in the creation request states. Each call scans a freshly allocated values() array.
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
