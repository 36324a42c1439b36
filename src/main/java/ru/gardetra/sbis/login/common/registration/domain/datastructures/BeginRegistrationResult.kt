package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.auth_register.generated.BeginRegistrationMobileResult
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/**
 * Результат начала регистрации.
 *
 * @property data данные результата регистрации.
 */
data class BeginRegistrationResult(
    private val data: BeginRegistrationMobileResult
) {
    private companion object {
        /**
         * The confirmation gives waitTime in minutes; for example, 3 becomes 180 seconds.
         */
        const val SECS_IN_1_MIN = 60
        /**
         * Used when there is no confirmation or it has no waitTime.
         */
        const val TIMER_TOTAL_SECONDS = 120
        /**
         * With a confirmation but no linePhone, calbackPhone is just "+"; without a confirmation
         * it is empty.
         */
        const val PLUS = "+"
    }

    /**
     * Данные регистрации.
     */
    val userRegistrationData: UserRegistrationData? = data.userData?.createFromController()

    /**
     * Номер телефона для обратного звонка.
     */
    val calbackPhone: String
        get() = data.confirmation?.let { "$PLUS${it.linePhone.orEmpty()}" } ?: ""

    /**
     * Замаскированный email, куда была произведена отправка письма.
     */
   val obfuscatedEmail: String? get() = data.confirmation?.email

    /**
     * Идентификатор ресурса handshake.
     */
    val resId: String get() = data.resourceId

    /**
     * Телефон, на который выполнялась регистрация.
     */
    val userPhone: String get() = data.confirmation?.phone ?: ""

    /**
     * Время ожидания подтверждения в секундах.
     */
    val waitTime: Int get() = data.confirmation?.waitTime?.times(SECS_IN_1_MIN) ?: TIMER_TOTAL_SECONDS

    /**
     * Использования ли backcall подтверждение.
     */
    val isBackCall: Boolean get() = data.confirmation?.confirmationWay == WayType.BACKCALL
}
