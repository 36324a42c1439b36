package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Результат работы сценария регистрации, с которым закрывается активность контроллера. */
sealed class RegistrationActivityResult : Parcelable {

    /** Сертификат успешно зарегистрирован. */
    @Parcelize
    object Success : RegistrationActivityResult()

    /** Пользователь принудительно оборвал сценарий регистрации. */
    @Parcelize
    object Cancel : RegistrationActivityResult()
}
