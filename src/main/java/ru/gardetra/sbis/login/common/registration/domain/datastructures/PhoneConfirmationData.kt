package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/**
 * Настройки проверки телефона
 *
 * @property data данные
 */
data class PhoneConfirmationData(private val data: ru.gardetra.sbis.auth_register.generated.PhoneConfirmationData) {

    /**
     * Телефон обратного звонка
     */
    val calbackPhone: String
        get() = PLUS + (data.linePhone ?: "")

    /**
     * Телефон пользователя
     */
    val userPhone: String
        get() = data.phone ?: ""

    /**
     * Время таймера ожидания ввода кода
     */
    val waitTime: Int get() {
        // The service gives the wait in minutes, so 3 becomes 180 seconds. With no value the timer
        // falls back to 120 seconds.
        return (if (data.waitTime != null) data.waitTime!! * SECS_IN_1_MIN else  TIMER_TOTAL_SECONDS)
    }

    /**
     * Признак того, что способ подтверждения телефона - обратный звонок с определением кода
     */
    val isBackCall: Boolean get() = data.confirmationWay === WayType.BACKCALL

    /**
     * PLUS is always prefixed to the callback number, so a missing line phone gives "+" rather
     * than an empty string.
     */
    private companion object {
        /**
         * Секунд в минуте
         */
        const val SECS_IN_1_MIN = 60

        /**
         * Общее количество секунд ожидания ввода кода подтверждения при отсутствии данных от сервиса
         */
        const val TIMER_TOTAL_SECONDS = SECS_IN_1_MIN * 2

        /**
         * Плюс
         */
        const val PLUS = "+"
    }

}
