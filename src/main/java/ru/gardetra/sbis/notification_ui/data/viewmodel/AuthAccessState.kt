package ru.gardetra.sbis.notification_ui.data.viewmodel

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Состояние тех процесса авторизации по QR
 *
 */
internal enum class AuthAccessState(val value: Int) {

    UNKNOWN(0),

    /** Вход подтвержден */
    CONFIRMED(1),

    /** Вход отклонен */
    DECLINED(2);

    companion object {

        /** Ключ состояния сессии. */
        internal const val STATE_KEY: String = "state"

        /**
         * Any code outside the known states, including a missing or new server value, maps to
         * UNKNOWN instead of throwing.
         */
        fun fromValue(value: Int): AuthAccessState {
            for (state in values()) {
                if (state.value == value) return state
            }
            return UNKNOWN
        }

        /**
         * Удобный способ преобразования модели вью в состояние
         *
         * @param vm модель вью
         * @return состояние
         */
        fun fromViewModel(vm: JsonViewModel) = fromValue(vm.getAsInt(STATE_KEY))
    }
}
