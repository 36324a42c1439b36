/*
 * Runs the follow-up to a finished certificate registration on the executor, and it reacts only to
 * a successful result.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult

/**
 * Действие, выполняемое после завершения регистрации сертификата.
 */
private class OnRegistrationCompleted(
    private val result: RegistrationResult,
    private val executor: RegistryExecutor
) : () -> Unit {

    override fun invoke() {
        // Cancel and Failure produce no card and no message.
        when (result) {
            is RegistrationResult.Success -> {
                val thumbprint = result.thumbprint
                // A success without a thumbprint skips the card but still shows the success popup;
                // the card is opened with null as its second argument.
                if (thumbprint != null) executor.showCertificateCard(thumbprint, null)
                executor.showMessage(MessageData.PopupData(getRes(R.string.esigns_certreg_success), MessageStyle.SUCCESS))
            }
            is RegistrationResult.Cancel, is RegistrationResult.Failure -> { }
        }
    }
}
