/*
 * Defines the requests that the passage presentation layer sends to its UI. These are confirmation
 * dialogs, popup messages, and the screens for signing info, executor selection, certificate
 * activation, unsupported documents and licensing. Each subclass only carries the values the
 * receiver needs.
 */
package ru.gardetra.sbis.edo.passage.presentation

import java.util.UUID

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.passage.base.event.Event
import ru.gardetra.sbis.licensing_restriction_decl.LicensingComponentModel
import ru.gardetra.sbis.licensing_restriction_decl.LicensingFeature
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Being sealed, a when expression over these events can be exhaustive, so adding a subclass forces
 * every such when to handle it.
 */
internal sealed class PassageUiEvent : Event {

    class ShowDialog(
        val message: SbisString,
        val hint: SbisString?,
        val style: ConfirmationDialogStyle
    ) : PassageUiEvent()

    /**
     * The document is identified by a cloud id of type Long, while its attachments are given as a
     * separate list of local ids.
     */
    class ShowSigningInfoScreen(
        val docCloudId: Long,
        val certificates: CertsForSign,
        val attachmentLocalIds: List<Long>
    ) : PassageUiEvent()

    /**
     * icon defaults to null, so callers that need only text and style can omit it.
     */
    class ShowMessage(
        val message: SbisString,
        val style: SbisPopupNotificationStyle,
        val icon: SabyFontIcon? = null
    ) : PassageUiEvent()

    class ShowCertificateActivationDialog(val request: ActivationRequest) : PassageUiEvent()

    class ShowExecutorSelectionScreen(val config: EdoFacesSelectionConfig) : PassageUiEvent()

    /**
     * The document is identified here by a UUID rather than by the Long cloud id used in
     * ShowSigningInfoScreen.
     */
    class ShowUnsupportedDocPassageDialog(
        val message: SbisString,
        val docUuid: UUID
    ) : PassageUiEvent()

    class ShowLicensingPanel(
        val componentModel: LicensingComponentModel,
        val licensingFeature: LicensingFeature,
        val fallbackErrorMessage: SbisString,
        val shouldFinishPassage: Boolean
    ) : PassageUiEvent()
}
