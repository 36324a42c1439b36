/*
 * Defines a named handler whose onEvent receives a CertLists value; subclasses implement the
 * reaction.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Обработчик обнаружения незарегистрированных сертификатов
*/
@Keep
abstract class OnFoundUnregisteredCertificatesCallback(val name: String = "") {

    fun name(): String = name

    @Keep
    abstract fun onEvent(certs: CertLists)
}
