/*
 * Passes the given MessageData unchanged to RegistryExecutor.showMessage as a (MessageData) ->
 * Unit function object.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Показать сообщение [MessageData].
 */
private class ShowMessage(
    private val executor: RegistryExecutor
) : (MessageData) -> Unit {

    override fun invoke(data: MessageData) = executor.showMessage(data)
}
