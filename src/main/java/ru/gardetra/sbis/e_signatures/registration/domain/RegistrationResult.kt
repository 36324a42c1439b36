package ru.gardetra.sbis.e_signatures.registration.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.Thumbprint

/**
 * Типы возможных исходов экрана (результата работы микро приложения).
 *
 * @property Success сертификат зарегистрирован успешно.
 * @property Cancel операция отменена.
 * @property Failure не удалось зарегистрировать сертификат.
 */
sealed interface RegistrationResult : Parcelable {

    /**
     * Результат успеха.
     *
     * @property thumbprint отпечаток цифрового сертификата.
     */
    @Parcelize
    class Success(val thumbprint: Thumbprint?) : RegistrationResult

    /** Результат отмены. */
    @Parcelize
    data object Cancel : RegistrationResult

    /** Результат ошибки. */
    @Parcelize
    data object Failure : RegistrationResult
}
