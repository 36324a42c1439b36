/*
 * Defines a named handler whose onEvent receives CryptoEventData; name() exposes the constructor
 * value.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Обработчик события импорта МЧД
*/
@Keep
abstract class OnImportMchdCallback(val name: String = "") {

    fun name(): String = name

    @Keep
    abstract fun onEvent(data: CryptoEventData)
}
