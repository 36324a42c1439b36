/*
 * Pauses a certificate by reusing PauseResumeHelper: every constructor argument, including the
 * password and NFC request callbacks, is passed straight to the base class. This class only
 * overrides two members of the base class, which are the success message resource and the
 * confirmation dialog. ResumeHelper follows the same pattern.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.pause_resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.CommonDialogProvider

/**
 * Вспомогательный класс для приостановки действия сертификата.
 */
internal class PauseHelper(

    override val cryptoOperationComponent: CryptoOperationComponent?,
    override val entityInteractor: CertificateEntityInteractor,
    override val resourceProvider: ResourceProvider,
    override val showDialog: (ConfirmationDialog<*>) -> Unit,
    override val request: (suspend CoroutineScope.() -> Unit) -> Job,
    override val onSuccess: () -> Unit,
    override val onFailure: () -> Unit,
    requestPassword: ((String) -> Unit) -> Unit,
    requestNfc: (String, (List<NfcCertificate>) -> Unit) -> Unit,
) : PauseResumeHelper(
    cryptoOperationComponent, entityInteractor, resourceProvider,
    showDialog, request, onSuccess, onFailure, requestPassword, requestNfc,
) {

    /**
     * String resource for the message shown after a certificate is paused.
     */
    override val successMessageResId: Int = R.string.esigns_certificate_paused_ecosystem

    /**
     * The dialog depends on both the screen type and the entity, unlike the resume dialog, which
     * ignores them.
     */
    override fun getConfirmationDialog(screenType: ScreenType, entity: CertificateOrPetition): ConfirmationDialog<*> {
        return CommonDialogProvider.PauseConfirmation(screenType, entity).dialog
    }
}
