/*
 * Gathers the services the document screens need into one interface. It inherits eleven provider
 * and factory interfaces and adds a document repository and a messages events wrapper.
 * DocumentFeatureImpl reaches the implementation through
 * DocumentPlugin.documentComponent.documentDependency, passes it to the timeline view model, and
 * also reads its documentRepository there.
 */
package ru.gardetra.sbis.document

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * documentRepository has no default, so every implementation must supply it. messagesEventsWrapper
 * falls back to MessagesEventsWrapper.Stub unless it is overridden.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface DocumentDependency : ViewerSliderIntentFactory,
        AttachmentListViewerFactory,
        PersonCardProvider,
        PersonActivityStatusNotifier,
        LoginInterface.Provider,
        ConversationProvider,
        DecoratedLinkOpenDependency,
        VerificationFragmentProvider,
        DocumentSignProvider,
        DecoratedLinkFeature,
        DocumentRepositoryFactory {

    /**
     * @see DocumentRepository
     */
    val documentRepository: DocumentRepository

    /**
     * @see MessagesEventsWrapper
     */
    val messagesEventsWrapper: MessagesEventsWrapper
        get() = MessagesEventsWrapper.Stub
}
