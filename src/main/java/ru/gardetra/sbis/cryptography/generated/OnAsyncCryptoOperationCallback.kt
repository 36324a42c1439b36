/*
 * Base class for named callbacks that receive CryptoEventData through onEvent.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
abstract class OnAsyncCryptoOperationCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(data: CryptoEventData)
}
