/*
 * Picks the URL to open for a registry result and hands it, with onSuccess, to the executor's
 * handler; without a URL it shows a message instead.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.RegistryResult

private class PetitionUrlLoader(
    private val result: RegistryResult,
    private val certificateOrPetition: CertificateOrPetition,
    private val executor: CardExecutor,
    private val onSuccess: (String) -> Unit
) {
    fun run() {
        // result.url takes priority over the petition's openURL.
        val openUrl = result.url ?: certificateOrPetition.petition?.openURL
        if (openUrl != null) {
            executor.handle(result, PetitionUrlSuccessHandler(onSuccess = onSuccess, url = openUrl))
        } else {
            executor.showMessage()
        }
    }
}
