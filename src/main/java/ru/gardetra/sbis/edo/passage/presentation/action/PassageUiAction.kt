/*
 * Lists the actions raised by the passage UI. They cover certificate activation and selection
 * results, signing confirm or decline, comment edits, and clicks on passages, executors and
 * phases. They also cover back presses, closing, licensing-panel start and crypto detachment.
 * Data-carrying actions hold only what the event delivered, such as the clicked view model or the
 * chosen certificate.
 */
package ru.gardetra.sbis.edo.passage.presentation.action

import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm

internal sealed class PassageUiAction : Action {

    class OnActivateCertificateResult(val result: CertificateActivationResult) : PassageUiAction()

    class OnConfirmationClosed(val event: ConfirmationOperationEvent.UiClosed) : PassageUiAction()

    class OnCommentChanged(val comment: String) : PassageUiAction()

    /**
     * certificate defaults to null, so signing can be confirmed without passing a Certificate.
     */
    class OnSigningConfirmed(val certificate: Certificate? = null) : PassageUiAction()

    /**
     * Unlike the parameterless objects below, this is a class, so each dispatch creates a new
     * instance that compares by reference.
     */
    class OnSigningDeclined : PassageUiAction()

    class OnExecutorsClicked(val passageItemVm: PassageItemVm) : PassageUiAction()

    class OnPassageItemClicked(val passageItemVm: PassageItemVm) : PassageUiAction()

    class OnPhaseItemClicked(val itemVm: PhaseExecutorSelectionItemVm) : PassageUiAction()

    class OnSelectCertificateSuccess(val certificate: Certificate) : PassageUiAction()

    object OnLicensingPanelShowStarted: PassageUiAction()

    object OnBackPressed : PassageUiAction()

    object OnUiClosed : PassageUiAction()

    object OnAcceptClick : PassageUiAction()

    object OnCryptoOperationDetached : PassageUiAction()

    object OnCurrentPassageInfoClicked : PassageUiAction()
}
