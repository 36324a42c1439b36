package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate

/**
 * Handler for NFC required in Resume flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class ResumeNfcRequiredHandler(
    private val receiver: RegistryExecutor
) : (petitionId: String, onNfcProcessed: (List<NfcCertificate>) -> Unit) -> Unit {
    /**
     * onNfcProcessed is not called here; when, and whether, it runs is up to onNfcRequired.
     */
    override fun invoke(
        petitionId: String,
        onNfcProcessed: (List<NfcCertificate>) -> Unit
    ) = receiver.onNfcRequired(petitionId, onNfcProcessed)
}
