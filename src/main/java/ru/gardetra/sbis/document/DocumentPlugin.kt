/*
 * Registers the document feature with the plugin framework and builds the document module's DI
 * component from features that other plugins supply. The dependency builder pairs each required
 * type with a callback that stores its FeatureProvider into a lateinit field (or, for one type, a
 * nullable field), and the framework supplies those providers. On first read, documentComponent
 * wraps the stored providers in a single DocumentDependency adapter and hands it to
 * DocumentComponentInitializer. The providers must therefore be stored before documentComponent is
 * first touched; otherwise reading a lateinit field throws UninitializedPropertyAccessException
 * inside the lazy block. The DocumentInterface feature is created lazily and separately.
 */
package ru.gardetra.sbis.document

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.document.di.DocumentComponent
import ru.gardetra.sbis.document.di.DocumentComponentInitializer
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.ProfileContactEventsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * As a Kotlin object, one instance holds every stored provider. The Unit type argument matches
 * customizationOptions, so the plugin exposes no customization.
 */
object DocumentPlugin : BasePlugin<Unit>() {

    /**
     * Built only when the api wrapper's lambda first asks for it. The default lazy is
     * synchronized, so concurrent first calls still share one DocumentFeature.
     */
    private val documentFeature: DocumentFeature by lazy {
        DocumentFeature()
    }

    /**
     * DocumentInterface is the only feature published. The lambda defers creation, so resolving
     * the feature is what builds documentFeature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocumentInterface::class.java) { documentFeature }
    )

    /**
     * Each lateinit field below is assigned by the matching require callback in dependency.
     * Accessing one earlier fails with UninitializedPropertyAccessException rather than returning
     * null.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var documentRepositoryProvider: FeatureProvider<DocumentRepository>
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    private lateinit var documentSignProvider: FeatureProvider<DocumentSignProvider>
    private lateinit var conversationProvider: FeatureProvider<ConversationProvider>
    private lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>
    /**
     * Holds a provider, not the feature itself. Its get() result becomes one of the interface
     * delegates of the adapter in documentComponent.
     */
    private lateinit var decoratedLinkFeature: FeatureProvider<DecoratedLinkFeature>
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    /**
     * Supplies DocumentRepositoryFactory, which is a separate type from the DocumentRepository
     * served by documentRepositoryProvider. Both are used by the adapter.
     */
    private lateinit var docRepoProvider: FeatureProvider<DocumentRepositoryFactory>
    private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    private lateinit var activityStatusNotifier: FeatureProvider<PersonActivityStatusNotifier>
    private lateinit var profileContactEventsProvider: FeatureProvider<ProfileContactEventsProvider>

    /**
     * Nullable because MessagesEventsWrapper is declared optional. It stays null when no plugin
     * supplies it, and it is read with a safe call in the adapter.
     */
    private var messagesEventsWrapperProvider: FeatureProvider<MessagesEventsWrapper>? = null

    /**
     * Each require call pairs a class with a callback that stores its provider.
     * requirePersonViewComponent adds a requirement through an extension whose provider is not
     * stored in this object. optional lets the plugin start without MessagesEventsWrapper.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(DocumentRepository::class.java) { documentRepositoryProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
        .require(DocumentSignProvider::class.java) { documentSignProvider = it }
        .require(ConversationProvider::class.java) { conversationProvider = it }
        .require(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
        .require(PersonCardProvider::class.java) { personCardProvider = it }
        .require(PersonActivityStatusNotifier::class.java) { activityStatusNotifier = it }
        .require(ProfileContactEventsProvider::class.java) { profileContactEventsProvider = it }
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(DecoratedLinkFeature::class.java) { decoratedLinkFeature = it }
        .require(DocumentRepositoryFactory::class.java) { docRepoProvider = it }
        .requirePersonViewComponent()
        .optional(MessagesEventsWrapper::class.java) { messagesEventsWrapperProvider = it }
        .build()

    /**
     * Unit signals there are no customization options to pass.
     */
    override val customizationOptions: Unit = Unit

    @JvmStatic
    val documentComponent: DocumentComponent by lazy {
        // The four interfaces after the colon are delegated with by. Their delegate expressions
        // run once, when this object is created, so those four get() results stay fixed for the
        // component's lifetime. The explicit overrides below call get() on their provider each
        // time they are invoked.
        val documentDependency = object : DocumentDependency,
            PersonCardProvider by personCardProvider.get(),
            DecoratedLinkFeature by decoratedLinkFeature.get(),
            PersonActivityStatusNotifier by activityStatusNotifier.get(),
            DocumentRepositoryFactory by docRepoProvider.get() {

            // Calls the factory on every invocation, so each caller gets the viewer produced by
            // that call.
            override fun createAttachmentCardListViewer(): AttachmentCardListViewer =
                attachmentListViewerFactoryProvider.get().createAttachmentCardListViewer()

            // Forwards all four arguments unchanged. The nullable id and rootVisibility are passed
            // on as they are, without checks here.
            override fun createDocumentActivityIntent(
                context: Context,
                id: String?,
                title: String,
                rootVisibility: String?
            ): Intent =
                docWebViewerFeatureProvider.get().createDocumentActivityIntent(context, id, title, rootVisibility)

            // The three verification methods share one provider and differ only in the arguments
            // they forward.
            override fun createVerificationContactFragment(contact: VerificationContact): Fragment =
                verificationFragmentProvider.get().createVerificationContactFragment(contact)

            override fun createVerificationFragment(confirmationType: ConfirmationType): Fragment =
                verificationFragmentProvider.get().createVerificationFragment(confirmationType)

            override fun createVerificationWithAlertFragment(
                confirmationType: ConfirmationType,
                showWelcomeAlert: Boolean
            ): Fragment =
                verificationFragmentProvider.get().createVerificationWithAlertFragment(confirmationType, showWelcomeAlert)

            // Nothing is checked or added to args here; the intent comes straight from the
            // factory.
            override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent =
                viewerSliderIntentFactoryProvider.get().createViewerSliderIntent(context, args)

            // A getter rather than a stored value, so each read asks the provider again.
            override val documentRepository: DocumentRepository
                get() = documentRepositoryProvider.get()

            // The nullable Intent from the sign provider is returned as is, so callers must handle
            // null.
            override fun getDocumentSignIntent(
                context: Context,
                signByRoaming: Boolean,
                documentId: UUID
            ): Intent? = documentSignProvider.get().getDocumentSignIntent(context, signByRoaming, documentId)

            // Goes through the provider's loginInterface property on every call.
            override fun getLoginInterface(): LoginInterface =
                loginInterfaceProvider.get().loginInterface

            // Four arguments are passed to the conversation provider in the same order, with no
            // defaults applied here.
            override fun getNewDialogConversationActivityIntent(
                conversationUUID: UUID?,
                messageRefs: ArrayList<Uri>?,
                text: String?,
                openAppropriateFragment: Boolean
            ): Intent =
                conversationProvider.get().getNewDialogConversationActivityIntent(
                    conversationUUID,
                    messageRefs,
                    text,
                    openAppropriateFragment
                )

            // personId, type and messageRefs may each be null, and they are forwarded without
            // substitution.
            override fun getDialogCreationActivityIntent(
                personId: UUID?,
                type: String?,
                messageRefs: ArrayList<Uri>?
            ): Intent =
                conversationProvider.get().getDialogCreationActivityIntent(personId, type, messageRefs)

            // All eleven arguments are passed positionally in declaration order. Changing the
            // order in either signature would silently swap same-typed UUID or Boolean values.
            override fun getConversationActivityIntent(
                ownerUUID: UUID?,
                participantUUID: UUID?,
                conversationUUID: UUID?,
                messageRefs: ArrayList<UUID>?,
                attachmentRefs: ArrayList<Uri>?,
                text: String?,
                document: Document?,
                conversationType: ConversationType?,
                isGroup: Boolean?,
                isGroupOwner: Boolean?,
                lastRead: Boolean?
            ): Intent =
                conversationProvider.get().getConversationActivityIntent(
                    ownerUUID,
                    participantUUID,
                    conversationUUID,
                    messageRefs,
                    attachmentRefs,
                    text,
                    document,
                    conversationType,
                    isGroup,
                    isGroupOwner,
                    lastRead
                )

            // Returns the provider's Observable untouched. Nothing is subscribed here, so no work
            // starts until the caller subscribes.
            override fun getConversationActivityIntentForDocument(document: Document, lastRead: Boolean): Observable<Intent> =
                conversationProvider.get().getConversationActivityIntentForDocument(document, lastRead)

            // Ten arguments are forwarded positionally. conversationActivityLike and
            // addAttachments are both Booleans, so their order must match the provider's
            // signature.
            override fun getConversationFragment(
                conversationId: UUID?,
                participantId: UUID?,
                companionId: UUID?,
                messageRefs: ArrayList<UUID>?,
                attachmentRefs: ArrayList<Uri>?,
                mess: String?,
                targetDocument: Document?,
                type: ConversationType?,
                conversationActivityLike: Boolean,
                addAttachments: Boolean
            ): Fragment =
                conversationProvider.get().getConversationFragment(
                    conversationId,
                    participantId,
                    companionId,
                    messageRefs,
                    attachmentRefs,
                    mess,
                    targetDocument,
                    type,
                    conversationActivityLike,
                    addAttachments
                )

            // Bundle overload of the intent method above. The bundle reaches the provider
            // unchanged.
            override fun getConversationActivityIntent(bundle: Bundle): Intent =
                conversationProvider.get().getConversationActivityIntent(bundle)

            // Bundle overload of getConversationFragment, forwarded unchanged like its intent
            // counterpart.
            override fun getConversationFragment(bundle: Bundle): Fragment =
                conversationProvider.get().getConversationFragment(bundle)

            // Falls back to the default wrapper when the optional dependency is absent.
            override val messagesEventsWrapper: MessagesEventsWrapper
                get() = messagesEventsWrapperProvider?.get() ?: super.messagesEventsWrapper

            // The overload without a title. It forwards id and requestId to the viewer feature.
            override fun showDocumentLink(context: Context, id: String?, requestId: String) {
                docWebViewerFeatureProvider.get().showDocumentLink(context, id, requestId)
            }

            // Same route as the overload above, with the nullable title passed through as well.
            override fun showDocumentLink(context: Context, id: String?, requestId: String, title: String?) {
                docWebViewerFeatureProvider.get().showDocumentLink(context, id, requestId, title)
            }

            // Reads openLinkController from the provider on each access.
            override val openLinkController: OpenLinkController
                get() = openLinkControllerProvider.get().openLinkController
        }
        // Whatever init returns becomes the cached DocumentComponent. If init or any get() above
        // throws, the lazy delegate caches nothing, so the next access retries the whole block.
        DocumentComponentInitializer(documentDependency).init(commonSingletonComponentProvider.get())
    }
}
