/*
 * Deletes a certificate from the backup storage, looked up by its thumbprint, then shows a popup
 * with the success style and icon through CardExecutor.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class RemovalSecureStorageJob(
    private val interactor: CertificateEntityInteractor,
    private val info: MyCertificateInfo,
    private val executor: CardExecutor
) {
    suspend fun run() {
        interactor.removeFromBackupStorage(info.thumbprint)
        // Reached only when removeFromBackupStorage completes without throwing, so a failed
        // removal never produces this success popup.
        executor.showMessage(
            MessageData.PopupData(
                getRes(R.string.esigns_remove_success_message_secure_storage),
                MessageStyle.SUCCESS,
                SabyIcon.Icon.successful
            )
        )
    }
}
