package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.presentation

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Перечисление возможных состояний заявки на представительство
 */
enum class PresentationState(internal val value: Int) {
    REQUESTED(0),
    ACCEPTED(1),
    REJECTED(2);

    companion object {
        /**
         * Ключ, по которому хранится состояние заявки
         */
        const val STATE_KEY = "state"

        /**
         * Получить состояние заявки из вьюмодели уведомления
         * @param viewModel вьюмодель уведомления, с которой работаем
         * @return состояние заявки
         */
        fun fromViewModel(viewModel: JsonViewModel): PresentationState {
            // A stored number other than 0, 1 or 2 falls back to REQUESTED. The value is the
            // lookup key, so renumbering entries changes how stored states are read.
            return PresentationState
                .values()
                .find { it.value == viewModel.getAsInt(STATE_KEY) }
                ?: REQUESTED
        }
    }
}
