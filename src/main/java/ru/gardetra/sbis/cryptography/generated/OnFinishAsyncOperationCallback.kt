/*
 * Defines a named handler receiving CryptoEventData through onEvent; name() returns the
 * constructor's name value.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Обработчик окончания асинхронной операции
*/
@Keep
abstract class OnFinishAsyncOperationCallback(val name: String = "") {

    fun name(): String = name

    @Keep
    abstract fun onEvent(data: CryptoEventData)
}
