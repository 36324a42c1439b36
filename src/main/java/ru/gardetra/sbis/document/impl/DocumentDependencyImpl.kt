/*
 * Builds the document module's dependency object by delegating each listed interface to an
 * instance that DocumentPlugin's providers return when this class is constructed. The optional
 * features are not delegated; they are read through getters instead. Construction calls get() on
 * the plugin's lateinit providers, so every delegated provider must already be assigned by the
 * plugin's dependency callbacks. Analytics is the exception: it delegates to the plugin's shared
 * lazy instance rather than going through a provider.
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
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Реализация зависимостей модуля.
 */
internal class DocumentDependencyImpl :
    DocumentDependency,
    AttachmentListViewerFactory by DocumentPlugin.attachmentListViewerFactoryProvider.get(),
    PersonCardProvider by DocumentPlugin.personCardProvider.get(),
    LoginInterface.Provider by DocumentPlugin.loginInterfaceProvider.get(),
    ViewerSliderIntentFactory by DocumentPlugin.viewerSliderIntentFactoryProvider.get(),
    VerificationFragmentProvider by DocumentPlugin.verificationFragmentProvider.get(),
    OpenLinkController.Provider by DocumentPlugin.openLinkControllerProvider.get(),
    WebViewFeature by DocumentPlugin.webViewFeatureProvider.get(),
    PassageComponentFactory by DocumentPlugin.passageComponentFactoryProvider.get(),
    DocTimelineFacade by DocumentPlugin.docTimelineFacadeProvider.get(),
    DocOpener by DocumentPlugin.docOpenerProvider.get(),
    DocumentAnalytics by DocumentPlugin.documentAnalyticsImpl,
    LinkedDocsComponentFactory by DocumentPlugin.linkedDocsComponentFactoryProvider.get(),
    AdditionalFieldsComponentFactory by DocumentPlugin.additionalFieldsComponentFactoryProvider.get(),
    RecipientSelectionProvider by DocumentPlugin.recipientSelectionProvider.get() {
    /**
     * Null when no InoutCreateFeature provider was supplied; get() runs again on every read
     * because this getter stores nothing.
     */
    override val inoutCreateFeature: InoutCreateFeature?
        get() = DocumentPlugin.inoutCreateFeatureProvider?.get()
    /**
     * When the optional provider is missing, or its get() returns null, MessagesEventsWrapper.Stub
     * is returned, so callers always get a non-null wrapper.
     */
    override val messagesEventsWrapper: MessagesEventsWrapper
        get() = DocumentPlugin.documentMessagesEventsWrapper?.get() ?: MessagesEventsWrapper.Stub
    /**
     * Null whenever the optional ReviewFeature was not provided; it is resolved again on each
     * access.
     */
    override val reviewFeature: ReviewFeature?
        get() = DocumentPlugin.reviewFeatureProvider?.get()
}
