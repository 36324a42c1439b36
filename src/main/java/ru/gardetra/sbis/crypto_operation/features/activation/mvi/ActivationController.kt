package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.features.activation.base.NfcDataHolder

/**
 * Проверка, что в юзкейсе содержатся данные NFC.
 */
internal val ActivationUseCase.hasNfcData: Boolean
    get() = this is NfcDataHolder && nfcData != null


/**
 * Подписка на будущие события в [LiveData], пропуская уже имеющееся значение.
 *
 * @param onEvent Callback для обработки события.
 *
 * @return Observer, с помощью которого можно будет отписаться.
 */
internal fun LiveData<Unit>.observeFutureForever(onEvent: () -> Unit): Observer<Unit> {
    // observeForever delivers an existing value immediately, and skipping it leaves only later
    // events. With no value yet, nothing is skipped.
    var skipFirst = value != null
    val observer = Observer<Unit> {
        if (skipFirst) {
            skipFirst = false
            return@Observer
        }
        onEvent()
    }
    observeForever(observer)
    // observeForever never removes itself, so the caller must pass this observer to
    // removeObserver.
    return observer
}
