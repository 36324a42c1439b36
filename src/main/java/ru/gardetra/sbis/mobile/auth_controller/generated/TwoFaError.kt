package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Типы ошибок двухфакторки
 */
@Keep
sealed class TwoFaError(val storedType: Int) {
    /**
     * Отклонено
     */
    @Keep
    data class PushRejectedVariant(val data: PushRejected) : TwoFaError(1)

    /**
     * Истек таймаут
     */
    @Keep
    data class PushExpiredVariant(val data: PushExpired) : TwoFaError(2)

    /**
     * Неверный код подтверждения
     */
    @Keep
    data class WrongCodeVariant(val data: WrongCode) : TwoFaError(0)
}
