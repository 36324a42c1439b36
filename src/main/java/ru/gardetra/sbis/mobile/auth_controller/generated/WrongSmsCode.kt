package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Ошибка проверки кода из СМС. Сигнализирует о том, что введённый код неверный
 */
@Keep
data class WrongSmsCode(
    val dummy: Unit? = null
)
