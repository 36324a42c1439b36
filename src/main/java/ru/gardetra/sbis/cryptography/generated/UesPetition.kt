package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Карточка заявки *УЭК* <p>
 * Optional: <p>
 * uRL (Nullable)<br />
 * petitionGUID (Nullable)<br />
 */
@Keep
@Parcelize
data class UesPetition (

    /**
     * Номер заявки (облачная подпись)
     */
    var petitionGUID: String? = null,

    /**
     * Ссылка для регистрации заявки
     */
    var uRL: String? = null,

    /**
     * ФИО
     */
    var fIO: String = "",

    /**
     * Причина недоступности сертификатов УЭК
     */
    var whyNotAcceptable: String = ""
) : Parcelable
