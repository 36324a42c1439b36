/*
 * Reacts to a button of the NFC write confirmation dialog. On YES it has the fragment that hosts
 * the dialog container start NfcWriterActivity for nfcUrl with NFC_WRITER_REQUEST_CODE, so the
 * answer arrives in that fragment's onActivityResult.
 */
package ru.gardetra.sbis.business_card.presentation.view.nfc_writer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик диалога-предупреждения о записи [nfcUrl] в NFC-метку: по согласию карточка, показавшая
 * диалог, запускает [NfcWriterActivity] и получает её результат.
 */
@Parcelize
internal class NfcWriterNoticeCallback(
    private val nfcUrl: String
) : ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.YES) {
            // If the container has no parent fragment, nothing is started, but the dialog is still
            // dismissed below.
            container.parentFragment?.let {
                @Suppress("DEPRECATION")
                it.startActivityForResult(
                    NfcWriterActivity.createIntent(it.requireContext(), nfcUrl),
                    NfcWriterActivity.NFC_WRITER_REQUEST_CODE
                )
            }
        }
        // Runs for every button id, not just YES, so any answer closes the dialog.
        container.dismiss()
    }
}
