/*
 * Function object that forwards a string and a callback taking a list of NfcCertificate to
 * CardExecutor.onNfcRequired, adding no logic of its own.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate

internal class PauseHelperNfcRequired(private val executor: CardExecutor) :
    (String, (List<NfcCertificate>) -> Unit) -> Unit {
    override fun invoke(param1: String, param2: (List<NfcCertificate>) -> Unit) {
        executor.onNfcRequired(param1, param2)
    }
}
