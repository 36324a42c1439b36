package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate

/**
 * Хелпер отправляющий событие требующее использование NFC.
 *
 * @property executor - Исполнитель MVI.
 */
internal class ResumeHelperNfcRequired(
    private val executor: CardExecutor
) : (String, (List<NfcCertificate>) -> Unit) -> Unit {

    /**
     * The text and callback are passed on unchanged. Certificates arrive only through
     * onCertificates.
     */
    override fun invoke(text: String, onCertificates: (List<NfcCertificate>) -> Unit) =
        executor.onNfcRequired(text, onCertificates)
}
