/*
 * Base class for named handlers whose onEvent gets a code string and a nullable exception
 * container. name() returns the name passed at construction.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

@Keep
abstract class AuthAbortedAuthQrCodeSupportCallback(
        val name: String = ""
) {

    fun name(): String {
        return name
    }
    abstract fun onEvent(code: String, container: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthSupportExceptionContainer?)
}
