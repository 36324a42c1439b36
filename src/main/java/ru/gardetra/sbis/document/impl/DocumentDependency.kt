/*
 * Collects everything the document module needs from the rest of the app into one interface that
 * inherits thirteen contracts, covering attachments, decorated links, person cards, login,
 * viewers, verification, passage, timeline, document opening, analytics, linked docs, additional
 * fields and recipient selection, and adds three properties. An instance is bound into
 * DocumentApplicationComponent, and Router uses it for measurements, person cards and the inout
 * create feature.
 */
package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимость модуля от других компонентов системы.
 */
interface DocumentDependency :
    AttachmentListViewerFactory,
    DecoratedLinkOpenDependency,
    PersonCardProvider,
    LoginInterface.Provider,
    ViewerSliderIntentFactory,
    VerificationFragmentProvider,
    PassageComponentFactory,
    DocTimelineFacade,
    DocOpener,
    DocumentAnalytics,
    LinkedDocsComponentFactory,
    AdditionalFieldsComponentFactory,
    RecipientSelectionProvider {

    val messagesEventsWrapper: MessagesEventsWrapper

    /**
     * This and inoutCreateFeature are nullable; Router throws IllegalStateException when asked to
     * edit an InOut document while the create feature is null.
     */
    val reviewFeature: ReviewFeature?

    val inoutCreateFeature: InoutCreateFeature?
}
