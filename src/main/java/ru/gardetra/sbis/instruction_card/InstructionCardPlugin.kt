/*
 * Wires the instruction card feature into the plugin system. The lazily built `Dependency` lists
 * nine required features, and each `require` callback stores its `FeatureProvider` in a matching
 * `lateinit` field. `initialize` then resolves seven of those providers into one anonymous object
 * that implements `InstructionCardDependency` and forwards every call to the resolved instances.
 * It passes that object to `InstructionCardFeatureFacade.configure`. `doAfterInitialize` registers
 * `InstructionDocCardFactory` with the `DocOpenerRegistry`. Both methods read the `lateinit`
 * fields, so the `require` callbacks must have run before either is called.
 */
package ru.gardetra.sbis.instruction_card

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Singleton plugin whose generic argument `Unit` is also the type of its `customizationOptions`.
 */
@ExcludeFromCoverageGenerated
object InstructionCardPlugin : BasePlugin<Unit>() {
    /**
     * Built once, on first access, by `lazy`. Each `require` pairs an interface class with a
     * callback that assigns the handed-over provider to the field of the same type below; this is
     * the only place those `lateinit` fields are written.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(AttachmentViewerFragmentFactory::class.java) { attachmentViewerFragmentFactory = it }
            .require(ConversationProvider::class.java) { conversationProvider = it }
            .require(DownloadFragmentFactory::class.java) { downloadFragmentFactoryProvider = it }
            .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
            .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .build()
    }

    /**
     * Calls `get()` on the registry provider at the moment it runs, so `docOpenerRegistryProvider`
     * must already be assigned by its `require` callback. Every call registers a new
     * `InstructionDocCardFactory` instance.
     */
    override fun doAfterInitialize() {
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(InstructionDocCardFactory())
    }

    /**
     * Builds the dependency object and hands it to the facade; it reads seven provider fields, and
     * any of them still unassigned throws `UninitializedPropertyAccessException` here.
     */
    override fun initialize() {
        // One object satisfies `InstructionCardDependency` together with seven other interfaces,
        // so the facade receives a single value through which each of them can be reached. None of
        // the overrides adds behaviour: each forwards its arguments unchanged to one delegate and
        // returns that delegate's result.
        val dependency = object : InstructionCardDependency,
            CommonSingletonComponent,
            DocOpener,
            DocOpenerRegistry,
            AttachmentViewerFragmentFactory,
            ConversationProvider,
            DownloadFragmentFactory,
            ExternalStorageProvider {
            // These initializers run while the anonymous object is constructed inside
            // `initialize`, so each provider's `get()` is called once there. Every later forwarded
            // call reuses that captured instance instead of asking the provider again.
            private val commonSingletonDelegate = commonSingletonComponent.get()
            private val docOpenerDelegate = docOpenerProvider.get()
            private val docOpenerRegistryDelegate = docOpenerRegistryProvider.get()
            private val attachmentViewerDelegate = attachmentViewerFragmentFactory.get()
            private val conversationDelegate = conversationProvider.get()
            private val downloadDelegate = downloadFragmentFactoryProvider.get()
            private val externalStorageDelegate = externalStorageProvider.get()

            // The `ConversationProvider` overloads, from here on, differ only in how the
            // conversation is described (a raw `Bundle`, separate nullable fields, or
            // `ConversationParams`); each goes to the overload of the same shape on
            // `conversationDelegate`.
            override fun getConversationActivityIntent(extras: Bundle): Intent =
                conversationDelegate.getConversationActivityIntent(extras)

            override fun getConversationFragment(arguments: Bundle): Fragment =
                conversationDelegate.getConversationFragment(arguments)

            // Every argument is nullable and is passed through as is, including `archivedDialog`
            // and `isGroupConversation`, so nulls reach the delegate unchanged.
            override fun getConversationActivityIntent(
                dialogUuid: UUID?,
                messageUuid: UUID?,
                folderUuid: UUID?,
                participantsUuids: ArrayList<UUID>?,
                files: ArrayList<Uri>?,
                text: String?,
                document: Document?,
                linkedEntity: ConversationLinkedEntity?,
                type: ConversationType?,
                archivedDialog: Boolean?,
                isGroupConversation: Boolean?,
            ): Intent = conversationDelegate.getConversationActivityIntent(
                dialogUuid,
                messageUuid,
                folderUuid,
                participantsUuids,
                files,
                text,
                document,
                linkedEntity,
                type,
                archivedDialog,
                isGroupConversation,
            )

            // Unlike the intent overload above, this one takes a non-null `archivedDialog` and has
            // no `isGroupConversation`, matching the interface signature it overrides.
            override fun getConversationFragment(
                dialogUuid: UUID?,
                messageUuid: UUID?,
                folderUuid: UUID?,
                participantsUuids: ArrayList<UUID>?,
                files: ArrayList<Uri>?,
                text: String?,
                document: Document?,
                linkedEntity: ConversationLinkedEntity?,
                type: ConversationType?,
                archivedDialog: Boolean,
            ): Fragment = conversationDelegate.getConversationFragment(
                dialogUuid,
                messageUuid,
                folderUuid,
                participantsUuids,
                files,
                text,
                document,
                linkedEntity,
                type,
                archivedDialog,
            )

            override fun getConversationActivityIntent(
                dialogUuid: UUID,
                type: ConversationLinkedEntity,
            ): Intent = conversationDelegate.getConversationActivityIntent(dialogUuid, type)

            override fun getConversationFragment(arg: ConversationParams): Fragment =
                conversationDelegate.getConversationFragment(arg)

            override fun getConversationActivityIntent(arg: ConversationParams): Intent =
                conversationDelegate.getConversationActivityIntent(arg)

            // Attachment viewer creation is forwarded; the star projection accepts viewer args of
            // any type parameter.
            override fun create(viewerArgs: AttachmentViewerArgs<*>): Fragment =
                attachmentViewerDelegate.create(viewerArgs)

            // Both download factories forward to `downloadDelegate`; the dialog variant also
            // passes `isUsingCustomDisplayMetrics` through untouched.
            override fun createDownloadDialogFragment(downloadRequest: DownloadRequest, isUsingCustomDisplayMetrics: Boolean): DialogFragment =
                downloadDelegate.createDownloadDialogFragment(downloadRequest, isUsingCustomDisplayMetrics)

            override fun createDownloadFragment(downloadRequest: DownloadRequest): Fragment =
                downloadDelegate.createDownloadFragment(downloadRequest)

            // Document-opening calls (`createOpenIntent`, `createOpenerFragment` and `open` below)
            // all go to the single `docOpenerDelegate` captured at construction.
            override fun createOpenIntent(context: Context, request: OpenDocRequest): Intent =
                docOpenerDelegate.createOpenIntent(context, request)

            override fun createOpenerFragment(request: OpenDocRequest): Fragment =
                docOpenerDelegate.createOpenerFragment(request)

            // The `CommonSingletonComponent` getters from here on each return whatever
            // `commonSingletonDelegate` returns for the same getter.
            override fun getAlternativeNetworkUtils(): AlternativeNetworkUtils =
                commonSingletonDelegate.getAlternativeNetworkUtils()

            override fun getAndroidSystem(): AndroidSystem =
                commonSingletonDelegate.getAndroidSystem()

            override fun getAppLifecycleTracker(): AppLifecycleTracker =
                commonSingletonDelegate.getAppLifecycleTracker()

            override fun getAssetManager(): AssetManager =
                commonSingletonDelegate.getAssetManager()

            override fun getClipboardManager(): ClipboardManager =
                commonSingletonDelegate.getClipboardManager()

            override fun getContentResolver(): ContentResolver =
                commonSingletonDelegate.getContentResolver()

            // Still overridden because the interface declares it. The deprecation message tells
            // callers to take the context from their own component; the annotation only produces
            // warnings and does not change the forwarding.
            @Suppress("DeprecatedCallableAddReplaceWith")
            @Deprecated("Используйте context из вашего компонента. Данный метод предназначен только для внутреннего использования внутри модуля (аля internal)")
            override fun getContext(): Context =
                commonSingletonDelegate.getContext()

            // Rx form of the document conversation lookup; the `Flow` variant below takes the same
            // four arguments and forwards them the same way, for coroutine callers.
            override fun getConversationActivityIntentForDocument(
                documentUuid: String,
                documentType: DocumentType,
                documentTitle: String,
                startNewDialogAnyway: Boolean,
            ): Observable<Intent> =
                conversationDelegate.getConversationActivityIntentForDocument(
                    documentUuid,
                    documentType,
                    documentTitle,
                    startNewDialogAnyway,
                )

            override fun getConversationActivityIntentForDocumentFlow(
                documentUuid: String,
                documentType: DocumentType,
                documentTitle: String,
                startNewDialogAnyway: Boolean,
            ): Flow<Intent> =
                conversationDelegate.getConversationActivityIntentForDocumentFlow(
                    documentUuid,
                    documentType,
                    documentTitle,
                    startNewDialogAnyway,
                )

            override fun getDateFormatUtils(): DateFormatUtils =
                commonSingletonDelegate.getDateFormatUtils()

            override fun getDeviceUtils(): DeviceUtils =
                commonSingletonDelegate.getDeviceUtils()

            // Forwards the nullable folder, document and linked entity without defaulting any of
            // them.
            override fun getDialogCreationActivityIntent(
                folderUuid: UUID?,
                document: Document?,
                linkedEntity: ConversationLinkedEntity?,
            ): Intent = conversationDelegate.getDialogCreationActivityIntent(folderUuid, document, linkedEntity)

            // A getter rather than a stored value, so each read asks `externalStorageDelegate`
            // again and sees whatever it currently exposes.
            override val externalStorage: SbisExternalStorage
                get() = externalStorageDelegate.externalStorage

            override fun getFileUriUtil(): FileUriUtil =
                commonSingletonDelegate.getFileUriUtil()

            override fun getNetworkUtils(): NetworkUtils =
                commonSingletonDelegate.getNetworkUtils()

            // `areRecipientsSelected` is the only non-null argument; the nullable folder, files
            // and text are forwarded as given.
            override fun getNewDialogConversationActivityIntent(
                folderUuid: UUID?,
                files: ArrayList<Uri>?,
                text: String?,
                areRecipientsSelected: Boolean,
            ): Intent = conversationDelegate.getNewDialogConversationActivityIntent(
                folderUuid,
                files,
                text,
                areRecipientsSelected,
            )

            // Suspending: the caller's coroutine suspends until the delegate's lookup completes,
            // and a null result is returned unchanged.
            override suspend fun getPrefetchedPrivateDialogUuid(personUuid: UUID): UUID? =
                conversationDelegate.getPrefetchedPrivateDialogUuid(personUuid)

            // Rx counterpart of the lookup above. The possibly null UUID is wrapped in
            // `RxContainer` because an RxJava `Single` cannot emit null.
            override fun getPrefetchedPrivateDialogUuidSingle(personUuid: UUID): Single<RxContainer<UUID?>> =
                conversationDelegate.getPrefetchedPrivateDialogUuidSingle(personUuid)

            override fun getResourceProvider(): ResourceProvider =
                commonSingletonDelegate.getResourceProvider()

            override fun getRxBus(): RxBus =
                commonSingletonDelegate.getRxBus()

            override fun getScrollHelper(): ScrollHelper =
                commonSingletonDelegate.getScrollHelper()

            override fun getSharedPreferences(): SharedPreferences =
                commonSingletonDelegate.getSharedPreferences()

            override fun getStringProvider(): StringProvider =
                commonSingletonDelegate.getStringProvider()

            override fun getThemedContext(): SbisThemedContext =
                commonSingletonDelegate.getThemedContext()

            override fun getUriWrapper(): UriWrapper =
                commonSingletonDelegate.getUriWrapper()

            // Forwards to the same `docOpenerDelegate` as `createOpenIntent`, and returns whatever
            // `open` returns on the delegate.
            override fun open(context: Context, request: OpenDocRequest) =
                docOpenerDelegate.open(context, request)

            // Goes to the registry instance captured when this object was built.
            // `doAfterInitialize` instead calls the provider's `get()` at the time it runs.
            override fun registerAppliedDocCardFactory(factory: AppliedDocCardFactory) =
                docOpenerRegistryDelegate.registerAppliedDocCardFactory(factory)
        }
        // Must run before any code reads the dependencies through `InstructionCardFeatureFacade`,
        // because that facade receives them only here.
        InstructionCardFeatureFacade.configure(dependency)
    }

    /**
     * An empty set: this plugin publishes no features of its own for other plugins to require.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()

    /**
     * There are no options to customise, so `Unit` is returned to match `BasePlugin<Unit>`.
     */
    override val customizationOptions: Unit
        get() = Unit

    /**
     * These `lateinit` providers are assigned only by the `require` callbacks in `dependency`.
     * Reading one earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    private lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var attachmentViewerFragmentFactory: FeatureProvider<AttachmentViewerFragmentFactory>
    private lateinit var conversationProvider: FeatureProvider<ConversationProvider>
    private lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>
    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
}
