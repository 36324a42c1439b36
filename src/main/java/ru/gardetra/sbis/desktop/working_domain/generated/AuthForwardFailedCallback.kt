package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * Callback of [AuthForwardFailedEvent].
 * @param name - provide the name of callback
 */
@Keep
abstract class AuthForwardFailedCallback(val name: String = "") {

    fun name(): String = name
}
