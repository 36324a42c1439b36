/*
 * Passes a registry result that has a message to a handler built from this executor and that
 * message.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.cryptography.generated.RegistryResult

/**
 * Обработчик результата отправки заявки по email.
 */
internal fun CardExecutor.sendPetitionByEmailResult(result: RegistryResult) {
    result.message?.let {
        result.handle(SendPetitionEmailMessage(this, it))
    }
}
