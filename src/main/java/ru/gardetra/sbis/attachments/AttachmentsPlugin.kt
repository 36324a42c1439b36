/*
 * Wires the attachments module into the plugin system and publishes its features to other modules.
 * The dependency builder declares required and optional features; its callbacks store each
 * received FeatureProvider in a matching field, lateinit for required ones and nullable for
 * optional ones. Lazily created objects, most importantly the Dagger component diComponent, read
 * those fields on first use. The api set maps feature interfaces to lambdas that return
 * implementations, many of which come from those lazies. doAfterInitialize may register a
 * link-open handler and then passes the preview handler to the native layer on a background
 * coroutine.
 */
package ru.gardetra.sbis.attachments

import android.annotation.SuppressLint

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.AttachmentListComponentFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerFactoryImpl
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.bluetooth_exchange.BluetoothExchangeServiceImpl
import ru.gardetra.sbis.attachments.decl.AttachmentEventProvider
import ru.gardetra.sbis.attachments.decl.AttachmentLinkOpenerDiscDocIntentFactory
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsFeature
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.di.DaggerAttachmentsDIComponent
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments.link_open.AttachmentLinkOpenHandlerProvider
import ru.gardetra.sbis.attachments.link_open.AttachmentLinkOpenerDiscDocIntentFactoryImpl
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.video_player.contract.MediaDependency
import ru.gardetra.sbis.attachments.viewer.AttachmentViewerFacade
import ru.gardetra.sbis.attachments.viewer.knowledge.KnowledgeBaseViewerActivity
import ru.gardetra.sbis.attachments.viewer.previewer.video.LocalVideoViewerFacade
import ru.gardetra.sbis.attachments.viewer.previewer.video.VideoViewerFacade
import ru.gardetra.sbis.attachments.viewer.previewer.video.WebVideoViewerFacade
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.direct.transfer.api.DTService
import ru.gardetra.sbis.direct.transfer.api.DTSessionTokenCodec
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber

/**
 * [BasePlugin] реализация модуля вложений.
 */
@Suppress("unused")
object AttachmentsPlugin : BasePlugin<AttachmentsPlugin.CustomizationOptions>() {

    /** Для доступа к главной [Activity] приложения. */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    /** Для доступа к [CommonSingletonComponent]. */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /** Для доступа к атрибутам авторизации. */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /** Для внутреннего хранилища приложения. */
    internal lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>

    /** Для внешнего хранилища приложения. */
    internal lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>

    /** Для доступа к API. */
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    /** Для выбора файлов. */
    internal lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>

    /** Для управления загрузкой вложений. */
    internal lateinit var attachmentsLoadingManager: FeatureProvider<AttachmentsLoadingManager>

    /** Для открытия экрана загрузок. */
    internal lateinit var downloadFragmentFactory: FeatureProvider<DownloadFragmentFactory>

    /** Для декора ссылок. */
    internal lateinit var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>

    /** Для открытия экрана галереи. */
    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>

    /** Для вставки фичи отображения html-контента. */
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>

    /**
     * Optional providers stay null unless the matching optional(...) callback in dependency
     * assigns them. Code that reads them has to handle null, because an absent optional dependency
     * simply leaves the field unset.
     */
    internal var attachmentRequestAccessProvider: FeatureProvider<AttachmentRequestAccessProvider>? = null
    internal var attachmentsDecryptFragmentFactory: FeatureProvider<AttachmentsDecryptFragmentFactory>? = null
    internal var conversationProvider: FeatureProvider<ConversationProvider>? = null
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null
    internal var pdfViewerFragmentFactoryProvider: FeatureProvider<PdfViewerFragmentFactory>? = null
    internal var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>? = null
    internal var sabyDocViewerFragmentFactoryProvider: FeatureProvider<SabyDocViewerFragmentFactory>? = null

    /**
     * These optional providers are read when diComponent is first built, or, for the two
     * link-opener ones, in doAfterInitialize. A value assigned after diComponent has been created
     * is not seen by the component, because the lazy captures each provider's result only once.
     */
    internal var addingFilesNotificationsManagerProvider: FeatureProvider<AddingFilesNotificationsManager>? = null
    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>? = null
    internal var bleServiceFeatureProvider: FeatureProvider<DTService>? = null
    internal var bleSessionTokenCodecProvider: FeatureProvider<DTSessionTokenCodec>? = null
    internal var buffActivityIntentFactoryProvider: FeatureProvider<BufferActivityIntentFactory>? = null
    internal var diskActivityIntentFactory: FeatureProvider<DiskActivityIntentFactory>? = null
    internal var attachmentsSigningProvider: FeatureProvider<AttachmentsSigningProvider>? = null
    internal var scannerIntentProvider: FeatureProvider<ScannerIntentProvider>? = null
    internal var redButtonActivatedProvider: FeatureProvider<RedButtonActivatedProvider>? = null

    /**
     * The lazy caches only a successful result. If the initializer throws (the debug case below),
     * nothing is stored, and the next read runs the block again.
     */
    internal val themedContext: SbisThemedContext by lazy {
        // Missing themed app context fails in debug builds, otherwise it is only logged.
        val context: SbisThemedContext? = themedAppContext
        if (context == null) {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
        }
        // The fallback forces creation of diComponent if it does not exist yet. That reads the
        // required lateinit providers, so it fails with UninitializedPropertyAccessException if
        // they have not been assigned.
        context ?: diComponent.commonSingletonComponent().themedContext
    }

    /**
     * The four viewer facades are created on first read and share the single themedContext. First
     * access to any of them can therefore trigger the context lookup and, through it, the DI
     * component.
     */
    private val localVideoViewerFacade: LocalVideoViewerFacade by lazy {
        LocalVideoViewerFacade(themedContext)
    }
    /**
     * This one instance is returned both as a ViewerFacade and as the
     * AttachmentViewerFragmentFactory, so both features share its state.
     */
    private val attachmentViewerFacade: AttachmentViewerFacade by lazy {
        AttachmentViewerFacade(themedContext, diComponent.attachmentPreviewContentBuilder)
    }
    /**
     * It is built with the same preview content builder from diComponent as the other
     * content-based facades. Creating it therefore creates diComponent if needed.
     */
    private val webVideoViewerFacade: WebVideoViewerFacade by lazy {
        WebVideoViewerFacade(themedContext, diComponent.attachmentPreviewContentBuilder)
    }
    private val videoViewerFacade: VideoViewerFacade by lazy {
        VideoViewerFacade(themedContext, diComponent.attachmentPreviewContentBuilder)
    }
    internal val knowledgeBaseViewerFactory: KnowledgeBaseViewerFactory by lazy {
        // The companion object itself serves as the factory.
        KnowledgeBaseViewerActivity.Companion
    }
    internal val attachmentListComponentFactory: AttachmentListComponentFactoryImpl by lazy {
        AttachmentListComponentFactoryImpl()
    }
    /**
     * First read calls viewerSliderIntentFactory.get(), so that required provider must already be
     * assigned. The resulting instance is shared by the AttachmentLinkOpenerDiscDocIntentFactory
     * feature and the link-open handler registered in doAfterInitialize.
     */
    private val diskDocOpenerIntentFactory : AttachmentLinkOpenerDiscDocIntentFactory by lazy {
        AttachmentLinkOpenerDiscDocIntentFactoryImpl(viewerSliderIntentFactory.get())
    }
    /**
     * The same subject instance is published through api as
     * AttachmentAppliedActionClickEventProvider. Anything the module pushes into this field
     * reaches the consumers of that feature.
     */
    internal val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject by lazy { AttachmentAppliedActionClickEventSubject() }
    /**
     * The api entry for BluetoothExchangeService.Factory returns this cached factory, so every
     * lookup gets the same instance.
     */
    internal val bluetoothExchangeServiceFactory: BluetoothExchangeServiceImpl.Factory by lazy { BluetoothExchangeServiceImpl.Factory() }
    /**
     * Arguments are passed by position and must follow the order of the generated factory's create
     * parameters. Only four of them, plus commonSingletonComponent, are required lateinit
     * providers. A missing one makes this initializer throw, and that exception surfaces in
     * whichever lazy or api lambda first touched diComponent.
     */
    internal val diComponent: AttachmentsDIComponent by lazy {
        // Optional providers pass null when unset, required ones are dereferenced directly.
        DaggerAttachmentsDIComponent.factory().create(
            commonSingletonComponent.get(),
            application,
            scannerIntentProvider?.get(),
            conversationProvider?.get(),
            attachmentsSigningProvider?.get(),
            redButtonActivatedProvider?.get(),
            diskActivityIntentFactory?.get(),
            attachmentsLoadingManager.get(),
            recipientSelectionFeatureProvider?.get(),
            buffActivityIntentFactoryProvider?.get(),
            addingFilesNotificationsManagerProvider?.get(),
            diComponentCallback,
            bleServiceFeatureProvider?.get(),
            bleSessionTokenCodecProvider?.get(),
            decoratedLinkFeatureProvider.get(),
            webViewFeatureProvider.get()
        )
    }

    /** Зависимости медиа-модуля, которые плагин отдаёт своему DI-компоненту. */
    private val diComponentCallback = object : MediaDependency {}

    /** Обработчик, сообщающий нативной части предпочтительные размеры превью. */
    private val previewHandler = AttachmentsPreviewHandler()

    /**
     * Each entry pairs a feature interface with a lambda that returns the implementation. Several
     * lambdas go through diComponent or other lazies, so the required providers must be in place
     * before any of these lambdas runs. ViewerFacade is registered four times, once for each
     * facade.
     */
    override val api: Set<FeatureWrapper<out Feature>> = mutableSetOf(
        FeatureWrapper(AttachmentListViewerFactory::class.java) {
            // A new viewer factory is created every time this lambda runs; no instance is cached
            // here.
            AttachmentListViewerFactoryImpl()
        },
        FeatureWrapper(AttachmentModelMapperFactory::class.java) {
            // Values from diComponent methods are produced by the Dagger component, so their
            // scoping is decided by its bindings, not by this lambda.
            diComponent.attachmentModelMapperFactory()
        },
        FeatureWrapper(DeleteAttachmentsUseCase::class.java) {
            diComponent.deleteAttachmentsUseCase()
        },
        FeatureWrapper(AddAttachmentsUseCase::class.java) {
            diComponent.addAttachmentsUseCase()
        },
        FeatureWrapper(AttachmentListViewerIntentFactory::class.java) {
            // A class name used as a value refers to its companion object, so the activity's
            // companion serves as the intent factory.
            AttachmentListViewerActivity
        },
        FeatureWrapper(ViewerFacade::class.java) {
            // Each of the four ViewerFacade lambdas returns its lazily cached facade. Repeated
            // lookups yield the same object per entry.
            localVideoViewerFacade
        },
        FeatureWrapper(ViewerFacade::class.java) {
            attachmentViewerFacade
        },
        FeatureWrapper(ViewerFacade::class.java) {
            webVideoViewerFacade
        },
        FeatureWrapper(ViewerFacade::class.java) {
            videoViewerFacade
        },
        FeatureWrapper(AttachmentAppliedActionClickEventProvider::class.java) {
            appliedActionClickEventSubject
        },
        FeatureWrapper(AttachmentListComponentFactory::class.java) {
            // This lambda constructs a new AttachmentListComponentFactoryImpl on every call.
            AttachmentListComponentFactoryImpl()
        },
        FeatureWrapper(FileInfoFactory::class.java) {
            // A fresh FileInfoFactoryImpl is built on each call around the file URI utility from
            // the common singleton component. This path does not go through diComponent, although
            // it still needs commonSingletonComponent to be assigned.
            FileInfoFactoryImpl(commonSingletonComponent.get().getFileUriUtil())
        },
        FeatureWrapper(VisibleAttachmentsInteractor::class.java) {
            diComponent.visibleAttachmentsInteractor
        },
        FeatureWrapper(AttachmentViewerFragmentFactory::class.java) {
            // Returns the same attachmentViewerFacade instance that is registered as a
            // ViewerFacade above.
            attachmentViewerFacade
        },
        FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) {
            FolderTabFeatureProvider.get()
        },
        FeatureWrapper(AttachmentPreviewUrlFactory::class.java) {
            diComponent.attachmentPreviewUrlFactory
        },
        FeatureWrapper(AttachmentDetailsFeature::class.java) {
            AttachmentDetailsFeatureProvider.get()
        },
        FeatureWrapper(AttachmentEventProvider::class.java) {
            // The AttachmentEventManager object itself is handed out, so all consumers share one
            // event source.
            AttachmentEventManager
        },
        FeatureWrapper(KnowledgeBaseViewerFactory::class.java) {
            knowledgeBaseViewerFactory
        },
        FeatureWrapper(BluetoothExchangeService.Factory::class.java) {
            bluetoothExchangeServiceFactory
        },
        FeatureWrapper(AttachmentLinkOpenerDiscDocIntentFactory::class.java) {
            // Shares the lazily created instance that the link handler in doAfterInitialize also
            // receives.
            diskDocOpenerIntentFactory
        },
        FeatureWrapper(AttachmentsRepository::class.java) {
            diComponent.attachmentsRepository
        },
    )

    /**
     * requirePersonViewComponent adds its requirement inside the same builder chain. Two optional
     * features, DTSessionTokenCodec and DTService, are stored in the ble-prefixed fields that
     * diComponent passes on. Each callback only assigns a field; none of them creates any lazily
     * built object.
     */
    override val dependency: Dependency by lazy {
        // Values declared with require are read with a plain get(), optional ones with ?.get().
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(DownloadFragmentFactory::class.java) { downloadFragmentFactory = it }
            .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
            .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManager = it }
            .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
            .require(ApiService.Provider::class.java) { apiServiceProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(DecoratedLinkFeature::class.java) { decoratedLinkFeatureProvider = it }
            .requirePersonViewComponent()
            .optional(AttachmentRequestAccessProvider::class.java) { attachmentRequestAccessProvider = it }
            .optional(SabyDocViewerFragmentFactory::class.java) { sabyDocViewerFragmentFactoryProvider = it }
            .optional(PdfViewerFragmentFactory::class.java) { pdfViewerFragmentFactoryProvider = it }
            .optional(ScannerIntentProvider::class.java) { scannerIntentProvider = it }
            .optional(ConversationProvider::class.java) { conversationProvider = it }
            .optional(AttachmentsSigningProvider::class.java) { attachmentsSigningProvider = it }
            .optional(RedButtonActivatedProvider::class.java) { redButtonActivatedProvider = it }
            .optional(AttachmentsDecryptFragmentFactory::class.java) { attachmentsDecryptFragmentFactory = it }
            .optional(DiskActivityIntentFactory::class.java) { diskActivityIntentFactory = it }
            .optional(RecipientSelectionProvider::class.java) { recipientSelectionFeatureProvider = it }
            .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .optional(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .optional(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .optional(BufferActivityIntentFactory::class.java) { buffActivityIntentFactoryProvider = it }
            .optional(AddingFilesNotificationsManager::class.java) { addingFilesNotificationsManagerProvider = it }
            .optional(DTSessionTokenCodec::class.java) { bleSessionTokenCodecProvider = it }
            .optional(DTService::class.java) { bleServiceFeatureProvider = it }
            .build()
    }

    /**
     * One options instance is kept for the plugin's lifetime. Its properties are mutable, and
     * linkOpenerHandlerEnabled is read in doAfterInitialize, so a change made after that call does
     * not affect registration.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Nothing is prepared here; every object is created lazily on first use, and post-setup work
     * happens in doAfterInitialize.
     */
    override fun initialize() {}

    /**
     * Suppresses the lint check for the discarded Job returned by launch below.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // The properties are copied into locals because Kotlin cannot smart-cast mutable object
        // properties. The locals keep the null checks valid for the calls inside the block.
        val linkOpenerRegistrarProvider = this.linkOpenerRegistrarProvider
        val linkOpenHandlerCreatorProvider = this.linkOpenHandlerCreatorProvider
        // The handler is registered only when the option is on and both optional link providers
        // were supplied. Otherwise no handler is registered and no error is raised. Building the
        // handler reads the required mainActivityProvider and webViewFeatureProvider, and it
        // creates diskDocOpenerIntentFactory.
        if (customizationOptions.linkOpenerHandlerEnabled
            && linkOpenHandlerCreatorProvider != null
            && linkOpenerRegistrarProvider != null
        ) {
            // The handler receives the FeatureProvider wrappers themselves, not their values,
            // except for the disk document factory, which is already created.
            linkOpenerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(
                AttachmentLinkOpenHandlerProvider(
                    linkOpenHandlerCreatorProvider,
                    mainActivityProvider,
                    webViewFeatureProvider,
                    diskDocOpenerIntentFactory
                )
            )
        }

        // The call runs on the IO dispatcher in GlobalScope, so it is not bound to any lifecycle,
        // and doAfterInitialize returns before it completes. The Job is discarded, so nothing here
        // waits for the call or handles an exception it throws.
        GlobalScope.launch(Dispatchers.IO) {
            AttachmentInternal.setPreviewHandler(previewHandler)
        }
    }

    /** Каждый вызов создаёт новую фабрику. */
    internal val baseStoreFactory: StoreFactory
        get() = AndroidStoreFactory(
            DefaultStoreFactory(),
            LabelBufferStrategy.Buffer()
        )

    /**
     * Holds per-application switches for the plugin. Both values start with the defaults shown,
     * and callers can change them on customizationOptions before doAfterInitialize reads them.
     */
    class CustomizationOptions {
        /**
         * Разрешён ли обработчик для [LinkOpenerRegistrar].
         * Если true, то будет зарегистрирован обработчик для [LinkOpenerRegistrar],
         * обрабатывающий ссылки на вложения.
         */
        var linkOpenerHandlerEnabled: Boolean = true

        /** Размер файла в байтах, при котором вложение является большим. */
        var bigFileSizeInBytes : Int = 1073741824
    }
}
