/*
 * Function object that forwards any MessageData to CardExecutor.showMessage; unlike the other
 * helpers here, it exposes its executor publicly.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

internal class RequestShowMessage(val executor: CardExecutor) : (MessageData) -> Unit {
    override fun invoke(param: MessageData) {
        executor.showMessage(param)
    }
}
