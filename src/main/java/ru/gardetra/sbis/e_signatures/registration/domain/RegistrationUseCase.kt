package ru.gardetra.sbis.e_signatures.registration.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.Thumbprint

/**
 * Типы запуска микро приложения для регистрации сертификата.
 *
 * @property Undefined сертификат для регистрации не задан.
 * @property Defined запуск регистрации.
 */
sealed interface RegistrationUseCase : Parcelable {

    /** Сертификат для регистрации не задан. */
    @Parcelize
    object Undefined : RegistrationUseCase

    /**
     * Старт регистрации.
     *
     * @param thumbprint отпечаток сертификата.
     */
    @Parcelize
    class Defined(val thumbprint: Thumbprint) : RegistrationUseCase
}
