/*
 * Defines a named handler whose onEvent receives an event name string and a HashMap of string
 * operation data.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Обработчик события API криптографии
*/
@Keep
abstract class OnCryptographyApiEventCallback(val name: String = "") {

    fun name(): String = name

    @Keep
    abstract fun onEvent(cryptographyApiEventName: String, operationData: HashMap<String, String>)
}
