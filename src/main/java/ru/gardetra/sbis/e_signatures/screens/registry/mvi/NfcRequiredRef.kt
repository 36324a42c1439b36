/*
 * Adapts RegistryExecutor.onNfcRequired into a function object that takes a title and a callback
 * receiving a list of NfcCertificate.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.onNfcRequired].
 */
private class NfcRequiredRef(
    private val executor: RegistryExecutor
) : (String, (List<NfcCertificate>) -> Unit) -> Unit {

    /**
     * The callback is handed to the executor untouched, and the executor decides when to call it.
     */
    override fun invoke(title: String, onCertificateProvided: (List<NfcCertificate>) -> Unit) =
        executor.onNfcRequired(title, onCertificateProvided)
}
