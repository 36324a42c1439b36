/*
 * Removes a certificate's key container from the crypto provider, then reports success to the user
 * through CardExecutor.showMessage as a popup with the success style and icon.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class RemovalCryptoProviderJob(
    private val interactor: CertificateEntityInteractor,
    private val info: MyCertificateInfo,
    private val executor: CardExecutor
) {
    suspend fun run() {
        // The container is found by keyContainerName from the certificate info, not by its
        // thumbprint.
        interactor.removeFromCryptoProvider(info.keyContainerName)
        // Reached only after removeFromCryptoProvider returns; if that suspend call throws, run
        // stops here and no success popup is shown.
        executor.showMessage(
            MessageData.PopupData(
                getRes(R.string.esigns_remove_success_message_crypto_pro),
                MessageStyle.SUCCESS,
                SabyIcon.Icon.successful
            )
        )
    }
}
