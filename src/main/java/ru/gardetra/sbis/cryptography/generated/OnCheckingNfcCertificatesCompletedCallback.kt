/*
 * Defines a named handler whose onEvent receives an NfcCertsInfo value; subclasses supply the
 * handling.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
abstract class OnCheckingNfcCertificatesCompletedCallback(val name: String = "") {

    fun name(): String = name

    /**
    * Обновилась информация о статусах сертификатов
    */
    @Keep
    abstract fun onEvent(certs: NfcCertsInfo)
}
