/*
 * Remote certificate alive callback that reloads the certificate entity with false on the main
 * dispatcher whenever the reported list contains this card's thumbprint.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback

private class ThumbprintAliveCallback(
    private val executor: CardExecutor,
    private val thumbprint: String
) : OnRemoteCertAliveCallback() {

    /**
     * status is not checked.
     */
    override fun onEvent(list: ArrayList<String>, status: Boolean) {
        executor.scope.launch(Dispatchers.Main) {
            if (list.contains(thumbprint)) {
                executor.loadCertificateEntity(false)
            }
        }
    }
}
