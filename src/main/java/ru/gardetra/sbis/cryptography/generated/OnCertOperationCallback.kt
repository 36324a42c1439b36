/*
 * Base class for callbacks that receive a RegistryStatus, with a name that defaults to empty.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
abstract class OnCertOperationCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(status: RegistryStatus)
}
