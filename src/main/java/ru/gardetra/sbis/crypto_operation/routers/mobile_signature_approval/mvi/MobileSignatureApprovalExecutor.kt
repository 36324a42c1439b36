package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor

/**
 * Исполнитель для [MobileSignatureApprovalStore].
 *
 * @param interactor интерактор сертификатов.
 */
internal class MobileSignatureApprovalExecutor(
    private val interactor: CertificateInteractor
) : CoroutineExecutor<MobileSignatureApprovalIntent, Nothing, MobileSignatureApprovalState, MobileSignatureApprovalMessage, MobileSignatureApprovalLabel>(),
    ScopeHolder {

    /**
     * safeLaunch runs in the executor's scope, so a label pending when the store is disposed is
     * not published.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    /**
     * Label of the ended certificate check, kept to be published again.
     */
    private var checkLabel: MobileSignatureApprovalLabel? = null

    private fun onHandleConfigured(state: MobileSignatureApprovalState) {
        if (state.isConfigured) {
            // A second HandleConfigured for the same state does not repeat the certificate lookup.
            // Once the check has ended it publishes its label again, since a label published while
            // the controller's binder was stopped (app in the background) is lost; while the check
            // is running it goes to safeIse.
            checkLabel?.let { publish(it) } ?: state.safeIse("Состояние не предусмотрено: state=$state")
        } else {
            // Marked configured before the launch so a repeated HandleConfigured, even one
            // arriving while the check is suspended, takes the branch above instead of starting a
            // second check.
            setConfigured()

            safeLaunch {
                val isPresent = interactor.checkIfCertificateIsPresent(state.params.thumbprint)

                // No matching certificate gives a popup instead of the approval screen.
                val label = if (isPresent) {
                    MobileSignatureApprovalLabel.ShowMobileSignatureApproval(state.params)
                } else {
                    MobileSignatureApprovalLabel.ShowPopup(
                        MessageData.PopupData(R.string.cryop_error_certificate_not_found.getRes())
                    )
                }

                checkLabel = label
                publish(label)
            }
        }
    }

    private fun setConfigured() = dispatch(MobileSignatureApprovalMessage.SetConfigured)

    override fun executeIntent(
        intent: MobileSignatureApprovalIntent,
        getState: () -> MobileSignatureApprovalState
    ) {
        super.executeIntent(intent, getState)

        when (intent) {
            is MobileSignatureApprovalIntent.HandleConfigured -> onHandleConfigured(getState())
        }
    }
}
