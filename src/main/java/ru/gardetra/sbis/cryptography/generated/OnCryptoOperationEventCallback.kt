/*
 * Defines a named handler whose onEvent receives CryptoEventData; name defaults to an empty
 * string.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Обработчик события криптографической операции
*/
@Keep
abstract class OnCryptoOperationEventCallback(val name: String = "") {

    fun name(): String = name

    @Keep
    abstract fun onEvent(data: CryptoEventData)
}
