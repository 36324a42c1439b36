/*
 * Builds the attachments feature's object graph and hands its objects out through the
 * AttachmentsDIComponent interface. Callers get a Factory from factory(). Its create() null-checks
 * six required inputs and builds AttachmentsDIComponentImpl with a fresh AttachmentsDIModule. The
 * component constructor stores the inputs that accessors return as they are, then initialize()
 * wires providers in dependency order: wrapped instances, pass-throughs to the
 * CommonSingletonComponent, module bindings and implementation factories. Most of these are
 * wrapped in DoubleCheck, so each object is created on first request and reused for the life of
 * that component. Each accessor either returns a stored input, queries the common component again
 * with a null check, or calls get() on a cached provider.
 */
package ru.gardetra.sbis.attachments.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl;
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpener;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpenerImpl;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpenerImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper;
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments.attachment_list.AttachmentsRepositoryImpl;
import ru.gardetra.sbis.attachments.attachment_list.AttachmentsRepositoryImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl;
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl_Factory;
import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyService;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyServiceImpl;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyServiceImpl_Factory;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlService;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlServiceImpl;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlServiceImpl_Factory;
import ru.gardetra.sbis.attachments.domain.AttachmentPreviewUrlFactoryImpl;
import ru.gardetra.sbis.attachments.domain.AttachmentPreviewUrlFactoryImpl_Factory;
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController;
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.attachments.generated.SignDataSource;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory;
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder;
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor;
import ru.gardetra.sbis.attachments.video_player.contract.MediaDependency;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.attachments.generated.LinkInfo;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.direct.transfer.api.DTService;
import ru.gardetra.sbis.direct.transfer.api.DTSessionTokenCodec;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

/**
 * Final, with a private constructor and only static and nested members. It exists to hold the
 * factory() entry point and the two nested classes.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class DaggerAttachmentsDIComponent {
  // Private and empty: nothing creates an instance, and all work starts from factory().
  private DaggerAttachmentsDIComponent() {
  }

  // Returns a new Factory on every call. Factory has no fields, so any instance builds components
  // the same way.
  public static AttachmentsDIComponent.Factory factory() {
    return new Factory();
  }

  // Each create() call yields an independent component with its own module and its own
  // DoubleCheck-cached objects. Two components share only the inputs passed in and whatever the
  // common component returns.
  public static final class Factory implements AttachmentsDIComponent.Factory {
    private Factory() {
    }

    /**
     * Takes sixteen inputs from outside the feature. Six are null-checked below. The other ten are
     * passed on unchecked and may be null, so the accessors that return the stored ones can return
     * null too.
     */
    @Override
    public AttachmentsDIComponent create(CommonSingletonComponent commonSingletonComponent,
        Application application, ScannerIntentProvider scannerIntentProvider,
        ConversationProvider conversationProvider,
        AttachmentsSigningProvider attachmentsSigningProvider,
        RedButtonActivatedProvider redButtonActivatedProvider,
        DiskActivityIntentFactory diskActivityIntentFactory,
        AttachmentsLoadingManager attachmentsLoadingManager,
        RecipientSelectionProvider recipientSelectionProvider,
        BufferActivityIntentFactory bufferActivityIntentFactory,
        AddingFilesNotificationsManager addingFilesNotificationsManager,
        MediaDependency mediaDependency, DTService dTService, DTSessionTokenCodec dTSessionTokenCodec,
        DecoratedLinkFeature decoratedLinkFeature, WebViewFeature webViewFeature) {
      // Preconditions.checkNotNull throws NullPointerException when the component is built, so a
      // missing required input fails here rather than on the first get() of some provider.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(attachmentsLoadingManager);
      Preconditions.checkNotNull(mediaDependency);
      Preconditions.checkNotNull(decoratedLinkFeature);
      Preconditions.checkNotNull(webViewFeature);
      // The module is created here with its no-argument constructor, so every component gets its
      // own AttachmentsDIModule instance behind the module factories used in initialize().
      return new AttachmentsDIComponentImpl(new AttachmentsDIModule(), commonSingletonComponent, application, scannerIntentProvider, conversationProvider, attachmentsSigningProvider, redButtonActivatedProvider, diskActivityIntentFactory, attachmentsLoadingManager, recipientSelectionProvider, bufferActivityIntentFactory, addingFilesNotificationsManager, mediaDependency, dTService, dTSessionTokenCodec, decoratedLinkFeature, webViewFeature);
    }
  }

  // Holds the wired graph. Every provider field is assigned once, inside initialize() during
  // construction, and none is reassigned later. Objects behind the providers come into existence
  // only when an accessor or another provider first asks for them.
  public static final class AttachmentsDIComponentImpl implements AttachmentsDIComponent {
    private final AttachmentsDIComponentImpl attachmentsDIComponentImpl = this;

    /**
     * Wraps the Application passed to create(); the rich text converter binding takes it as input.
     */
    private Provider<Application> applicationProvider;

    private Provider<SbisExternalStorage> externalStorageProvider;

    /**
     * Kept for the accessors and pass-through providers that query it again on every call, such as
     * networkUtils() and context().
     */
    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Built with InstanceFactory.createNullable, so it can yield null; the recipient selection
     * result manager binding is handed whatever was passed, including null.
     */
    private Provider<RecipientSelectionProvider> recipientSelectionNullableProvider;

    private Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

    /**
     * Cached handler that the visible attachments interactor binding takes as its input.
     */
    private Provider<DependencyProvider<SyncHandler>> syncHandlerProvider;

    private Provider<VisibleAttachmentsInteractor> visibleAttachmentsInteractorProvider;

    /**
     * This view-model controller binding is what attachmentController() returns, despite that
     * accessor's name; the delete use case also receives it.
     */
    private Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider;

    private Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider;

    /**
     * The most widely consumed binding: it feeds the add and delete use cases, the copy service
     * and the repository, and attachmentProvider() returns it.
     */
    private Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

    private Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

    private Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    /**
     * Unscoped pass-through to the common component: each get() asks it again. The add use case
     * and the file info factory binding receive it.
     */
    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<FileInfoFactory> fileInfoFactoryProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    /**
     * Unscoped pass-through to the common component's Context; it feeds the add use case and the
     * model mapper factory.
     */
    private Provider<Context> getContextProvider;

    private Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider;

    /**
     * There is no field for this required input; it is wrapped here and handed only to the add use
     * case.
     */
    private Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

    /**
     * Nullable wrapper, so the add use case may receive null. getAddingFilesNotificationsManager()
     * returns the separately stored field.
     */
    private Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

    /**
     * The implementation factory is unscoped. The interface-typed provider below wraps it in
     * DoubleCheck, which is what makes the use case one instance per component.
     */
    private Provider<AddAttachmentsUseCaseImpl> addAttachmentsUseCaseImplProvider;

    private Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<DeleteAttachmentsUseCaseImpl> deleteAttachmentsUseCaseImplProvider;

    private Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCaseProvider;

    /**
     * SingleCheck caches without locking. The interface binding below puts DoubleCheck in front of
     * it, so callers of the interface type get one instance even when the first requests come from
     * several threads at once.
     */
    private Provider<AttachmentPreviewUrlFactoryImpl> attachmentPreviewUrlFactoryImplProvider;

    private Provider<AttachmentPreviewUrlFactory> attachmentPreviewUrlFactoryProvider;

    private Provider<AttachmentModelMapperFactoryImpl> attachmentModelMapperFactoryImplProvider;

    private Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

    private Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider;

    private Provider<DependencyProvider<SignDataSource>> signDataSourceProvider;

    private Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider;

    private Provider<VideoPlayer> videoPlayerProvider;

    private Provider<RichTextConverter> richTextConverterProvider;

    private Provider<AttachmentCopyServiceImpl> attachmentCopyServiceImplProvider;

    private Provider<AttachmentCopyService> attachmentCopyServiceProvider;

    private Provider<AttachmentLinkVMMapper> attachmentLinkVMMapperProvider;

    /**
     * The link view-model mapper seen as an RxJava Function from LinkInfo to AttachmentLinkVM; the
     * link interactor receives it in this form.
     */
    private Provider<Function<LinkInfo, AttachmentLinkVM>> attachmentLinkVMMapperFunctionProvider;

    private Provider<AttachmentLinkInteractorImpl> attachmentLinkInteractorImplProvider;

    private Provider<AttachmentLinkInteractor> attachmentLinkInteractorProvider;

    private Provider<WebViewFeature> webViewFeatureProvider;

    private Provider<AttachmentUrlOpenerImpl> attachmentUrlOpenerImplProvider;

    private Provider<AttachmentUrlOpener> attachmentUrlOpenerProvider;

    /**
     * Inputs from here down to webViewFeature are stored as given and returned unchanged by their
     * accessors. Those not checked in create() may be null.
     */
    private final AttachmentsSigningProvider attachmentsSigningProvider;

    private final ScannerIntentProvider scannerIntentProvider;

    private final ConversationProvider conversationProvider;

    private final DiskActivityIntentFactory diskActivityIntentFactory;

    private final RedButtonActivatedProvider redButtonActivatedProvider;

    private final RecipientSelectionProvider recipientSelectionProvider;

    private final AddingFilesNotificationsManager addingFilesNotificationsManager;

    private final MediaDependency mediaDependency;

    private final DTService dTService;

    private final DTSessionTokenCodec dTSessionTokenCodec;

    private final DecoratedLinkFeature decoratedLinkFeature;

    private final WebViewFeature webViewFeature;

    /**
     * Module binding, cached; backs getAttachmentPreviewContentBuilder().
     */
    private Provider<AttachmentPreviewContentBuilder> previewContentBuilderProvider;

    private Provider<AttachmentsRepositoryImpl> attachmentsRepositoryImplProvider;

    private Provider<AttachmentsRepository> attachmentsRepositoryProvider;

    /**
     * Unscoped pass-through; only the copy URL service receives it, and clipboardManager() queries
     * the common component directly instead.
     */
    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<AttachmentCopyUrlServiceImpl> attachmentCopyUrlServiceImplProvider;

    private Provider<AttachmentCopyUrlService> attachmentCopyUrlServiceProvider;

    /**
     * Assigns the thirteen inputs that accessors return unchanged, then wires every provider, so
     * the component is complete once the constructor returns.
     */
    private AttachmentsDIComponentImpl(AttachmentsDIModule attachmentsDIModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Application applicationParam,
        ScannerIntentProvider scannerIntentProviderParam,
        ConversationProvider conversationProviderParam,
        AttachmentsSigningProvider attachmentsSigningProviderParam,
        RedButtonActivatedProvider redButtonActivatedProviderParam,
        DiskActivityIntentFactory diskActivityIntentFactoryParam,
        AttachmentsLoadingManager attachmentsLoadingManagerParam,
        RecipientSelectionProvider recipientSelectionProviderParam,
        BufferActivityIntentFactory bufferActivityIntentFactoryParam,
        AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        MediaDependency mediaDependencyParam, DTService dTServiceParam,
        DTSessionTokenCodec dTSessionTokenCodecParam, DecoratedLinkFeature decoratedLinkFeatureParam,
        WebViewFeature webViewFeatureParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.scannerIntentProvider = scannerIntentProviderParam;
      this.conversationProvider = conversationProviderParam;
      this.diskActivityIntentFactory = diskActivityIntentFactoryParam;
      this.attachmentsSigningProvider = attachmentsSigningProviderParam;
      this.redButtonActivatedProvider = redButtonActivatedProviderParam;
      this.recipientSelectionProvider = recipientSelectionProviderParam;
      this.addingFilesNotificationsManager = addingFilesNotificationsManagerParam;
      this.mediaDependency = mediaDependencyParam;
      this.dTService = dTServiceParam;
      this.dTSessionTokenCodec = dTSessionTokenCodecParam;
      this.decoratedLinkFeature = decoratedLinkFeatureParam;
      this.webViewFeature = webViewFeatureParam;
      // initialize() runs last. It works from its parameters, not from the fields assigned just
      // above.
      initialize(attachmentsDIModuleParam, commonSingletonComponentParam, applicationParam, scannerIntentProviderParam, conversationProviderParam, attachmentsSigningProviderParam, redButtonActivatedProviderParam, diskActivityIntentFactoryParam, attachmentsLoadingManagerParam, recipientSelectionProviderParam, bufferActivityIntentFactoryParam, addingFilesNotificationsManagerParam, mediaDependencyParam, dTServiceParam, dTSessionTokenCodecParam, decoratedLinkFeatureParam, webViewFeatureParam);
    }

    /**
     * Assigns providers in dependency order. Each factory captures the provider objects passed to
     * it at this moment, so a provider must be assigned before any factory that consumes it; a
     * field still null at that point would give that factory a null provider, which fails on its
     * first get(). For example, recipientSelectionNullableProvider is set before the result
     * manager factory, and attachmentLinkInteractorProvider before both the URL opener and the
     * copy URL service. Only wrappers are built here; module methods and constructors run on first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsDIModule attachmentsDIModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Application applicationParam, final ScannerIntentProvider scannerIntentProviderParam,
        final ConversationProvider conversationProviderParam,
        final AttachmentsSigningProvider attachmentsSigningProviderParam,
        final RedButtonActivatedProvider redButtonActivatedProviderParam,
        final DiskActivityIntentFactory diskActivityIntentFactoryParam,
        final AttachmentsLoadingManager attachmentsLoadingManagerParam,
        final RecipientSelectionProvider recipientSelectionProviderParam,
        final BufferActivityIntentFactory bufferActivityIntentFactoryParam,
        final AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        final MediaDependency mediaDependencyParam, final DTService dTServiceParam,
        final DTSessionTokenCodec dTSessionTokenCodecParam,
        final DecoratedLinkFeature decoratedLinkFeatureParam,
        final WebViewFeature webViewFeatureParam) {
      // InstanceFactory.create rejects null; create() has already checked this input.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck caches with double-checked locking: the module method runs on the first get(),
      // and the same storage object is returned for this component afterwards.
      this.externalStorageProvider = DoubleCheck.provider(AttachmentsDIModule_ExternalStorageFactory.create(attachmentsDIModuleParam));
      // Unlike InstanceFactory.create, createNullable accepts null, because this input is not
      // checked in create().
      this.recipientSelectionNullableProvider = InstanceFactory.createNullable(recipientSelectionProviderParam);
      this.recipientSelectionResultManagerProvider = DoubleCheck.provider(AttachmentsDIModule_RecipientSelectionResultManagerFactory.create(attachmentsDIModuleParam, recipientSelectionNullableProvider));
      // Assigned before the visible attachments interactor below, which takes it as input.
      this.syncHandlerProvider = DoubleCheck.provider(AttachmentsDIModule_SyncHandlerFactory.create(attachmentsDIModuleParam));
      this.visibleAttachmentsInteractorProvider = DoubleCheck.provider(AttachmentsDIModule_VisibleAttachmentsInteractorFactory.create(attachmentsDIModuleParam, syncHandlerProvider));
      this.attachmentViewModelControllerProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentViewModelControllerFactory.create(attachmentsDIModuleParam));
      this.attachmentViewModelDataSourceProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentViewModelDataSourceFactory.create(attachmentsDIModuleParam));
      this.attachmentControllerProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentControllerFactory.create(attachmentsDIModuleParam));
      this.fileLoaderProvider = DoubleCheck.provider(AttachmentsDIModule_FileLoaderFactory.create(attachmentsDIModuleParam));
      this.contentStorageApiProvider = DoubleCheck.provider(AttachmentsDIModule_ContentStorageApiFactory.create(attachmentsDIModuleParam));
      this.rightsApiProvider = DoubleCheck.provider(AttachmentsDIModule_RightsApiFactory.create(attachmentsDIModuleParam));
      // Not cached: whatever the common component returns is used, and a null return raises
      // NullPointerException on get().
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
      this.fileInfoFactoryProvider = DoubleCheck.provider(AttachmentsDIModule_FileInfoFactoryFactory.create(attachmentsDIModuleParam, getFileUriUtilProvider));
      this.readAttachmentUseCaseProvider = DoubleCheck.provider(AttachmentsDIModule_ReadAttachmentUseCaseFactory.create(attachmentsDIModuleParam));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.attachmentBaseControllerProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentBaseControllerFactory.create(attachmentsDIModuleParam));
      // Required input, checked in create(), so the non-null InstanceFactory.create is used rather
      // than createNullable.
      this.attachmentsLoadingManagerProvider = InstanceFactory.create(attachmentsLoadingManagerParam);
      this.addingFilesNotificationsManagerProvider = InstanceFactory.createNullable(addingFilesNotificationsManagerParam);
      // The add use case draws on nine providers. They mix unscoped pass-throughs (context, file
      // URI util), cached module bindings and wrapped inputs, one of which may hold null.
      this.addAttachmentsUseCaseImplProvider = AddAttachmentsUseCaseImpl_Factory.create(getContextProvider, attachmentControllerProvider, attachmentBaseControllerProvider, readAttachmentUseCaseProvider, fileLoaderProvider, getFileUriUtilProvider, fileInfoFactoryProvider, attachmentsLoadingManagerProvider, addingFilesNotificationsManagerProvider);
      // The raw cast rebinds the implementation provider to the AddAttachmentsUseCase type, and
      // DoubleCheck then caches one instance. Example: if addAttachmentsUseCase() is called twice,
      // the implementation factory runs only during the first call and both calls return the same
      // object.
      this.addAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) addAttachmentsUseCaseImplProvider);
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // The delete use case receives the view-model controller, the attachment controller and the
      // unscoped resource provider.
      this.deleteAttachmentsUseCaseImplProvider = DeleteAttachmentsUseCaseImpl_Factory.create(attachmentViewModelControllerProvider, attachmentControllerProvider, getResourceProvider);
      this.deleteAttachmentsUseCaseProvider = DoubleCheck.provider((Provider) deleteAttachmentsUseCaseImplProvider);
      // SingleCheck alone could run the factory more than once in a race. The only consumer in
      // this class is the DoubleCheck on the next line, which serialises the first access.
      this.attachmentPreviewUrlFactoryImplProvider = SingleCheck.provider(AttachmentPreviewUrlFactoryImpl_Factory.create());
      this.attachmentPreviewUrlFactoryProvider = DoubleCheck.provider((Provider) attachmentPreviewUrlFactoryImplProvider);
      // Depends on the interface-typed preview URL provider, so it is built with the same cached
      // instance that getAttachmentPreviewUrlFactory() returns.
      this.attachmentModelMapperFactoryImplProvider = AttachmentModelMapperFactoryImpl_Factory.create(getContextProvider, attachmentPreviewUrlFactoryProvider);
      this.attachmentModelMapperFactoryProvider = DoubleCheck.provider((Provider) attachmentModelMapperFactoryImplProvider);
      this.attachmentEventsProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentEventsFactory.create(attachmentsDIModuleParam));
      this.signDataSourceProvider = DoubleCheck.provider(AttachmentsDIModule_SignDataSourceFactory.create(attachmentsDIModuleParam));
      this.attachmentDataSourceProvider = DoubleCheck.provider(AttachmentsDIModule_AttachmentDataSourceFactory.create(attachmentsDIModuleParam));
      this.videoPlayerProvider = DoubleCheck.provider(AttachmentsDIModule_VideoPlayerFactory.create(attachmentsDIModuleParam));
      // The only module binding here that needs the Application, supplied by the
      // applicationProvider assigned first in this method.
      this.richTextConverterProvider = DoubleCheck.provider(AttachmentsDIModule_RichTextConverterFactory.create(attachmentsDIModuleParam, applicationProvider));
      // The copy service depends only on the cached attachment controller binding.
      this.attachmentCopyServiceImplProvider = SingleCheck.provider(AttachmentCopyServiceImpl_Factory.create(attachmentControllerProvider));
      this.attachmentCopyServiceProvider = DoubleCheck.provider((Provider) attachmentCopyServiceImplProvider);
      this.attachmentLinkVMMapperProvider = SingleCheck.provider(AttachmentLinkVMMapper_Factory.create());
      // The cached mapper is exposed under the Function type. The link interactor below takes this
      // Function provider, so it must come after both lines.
      this.attachmentLinkVMMapperFunctionProvider = DoubleCheck.provider((Provider) attachmentLinkVMMapperProvider);
      // The link interactor combines the rights API binding with the mapper Function.
      this.attachmentLinkInteractorImplProvider = SingleCheck.provider(AttachmentLinkInteractorImpl_Factory.create(rightsApiProvider, attachmentLinkVMMapperFunctionProvider));
      this.attachmentLinkInteractorProvider = DoubleCheck.provider((Provider) attachmentLinkInteractorImplProvider);
      // The same object is also kept in a field for getWebViewFeature(); this wrapper supplies it
      // to the URL opener.
      this.webViewFeatureProvider = InstanceFactory.create(webViewFeatureParam);
      // The opener depends on the interface-typed link interactor provider, so it shares the
      // interactor that getAttachmentLinkInteractor() returns.
      this.attachmentUrlOpenerImplProvider = SingleCheck.provider(AttachmentUrlOpenerImpl_Factory.create(attachmentLinkInteractorProvider, webViewFeatureProvider));
      this.attachmentUrlOpenerProvider = DoubleCheck.provider((Provider) attachmentUrlOpenerImplProvider);
      this.previewContentBuilderProvider = DoubleCheck.provider(AttachmentsDIModule_PreviewContentBuilderFactory.create(attachmentsDIModuleParam));
      // The repository combines the view-model data source, the attachment controller and the
      // model mapper factory, all assigned above as the ordering rule requires.
      this.attachmentsRepositoryImplProvider = SingleCheck.provider(AttachmentsRepositoryImpl_Factory.create(attachmentViewModelDataSourceProvider, attachmentControllerProvider, attachmentModelMapperFactoryProvider));
      this.attachmentsRepositoryProvider = DoubleCheck.provider((Provider) attachmentsRepositoryImplProvider);
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(commonSingletonComponentParam);
      // Assigned last because it consumes three providers set earlier: the link interactor, the
      // clipboard pass-through and the copy service.
      this.attachmentCopyUrlServiceImplProvider = SingleCheck.provider(AttachmentCopyUrlServiceImpl_Factory.create(attachmentLinkInteractorProvider, getClipboardManagerProvider, attachmentCopyServiceProvider));
      this.attachmentCopyUrlServiceProvider = DoubleCheck.provider((Provider) attachmentCopyUrlServiceImplProvider);
    }

    /**
     * Returns the stored input unchanged; create() does not check it, so this can be null.
     */
    @Override
    public ScannerIntentProvider scannerIntentProvider() {
      return scannerIntentProvider;
    }

    @Override
    public ConversationProvider conversationProvider() {
      return conversationProvider;
    }

    @Override
    public CommonSingletonComponent commonSingletonComponent() {
      return commonSingletonComponent;
    }

    /**
     * Queries the common component on every call. checkNotNullFromComponent throws
     * NullPointerException if that returns null, so this accessor never returns null.
     */
    @Override
    public NetworkUtils networkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public SbisThemedContext sbisThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    /**
     * The first call runs the module's storage binding; later calls return the cached object.
     */
    @Override
    public SbisExternalStorage sbisExternalStorage() {
      return externalStorageProvider.get();
    }

    @Override
    public FileUriUtil fileUriUtil() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    /**
     * Cached. On the first call, building it resolves the file URI util from the common component.
     */
    @Override
    public FileInfoFactory fileInfoFactory() {
      return fileInfoFactoryProvider.get();
    }

    /**
     * Returns the stored field, which may be null. The same input was also wrapped with
     * createNullable for the add use case.
     */
    @Override
    public AddingFilesNotificationsManager getAddingFilesNotificationsManager() {
      return addingFilesNotificationsManager;
    }

    /**
     * Returns the one DoubleCheck-cached use case for this component.
     */
    @Override
    public AddAttachmentsUseCase addAttachmentsUseCase() {
      return addAttachmentsUseCaseProvider.get();
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DeleteAttachmentsUseCase deleteAttachmentsUseCase() {
      return deleteAttachmentsUseCaseProvider.get();
    }

    /**
     * Backed by the view-model controller binding; the plain attachment controller is what
     * attachmentProvider() returns.
     */
    @Override
    public DependencyProvider<AttachmentViewModelController> attachmentController() {
      return attachmentViewModelControllerProvider.get();
    }

    @Override
    public DependencyProvider<ContentStorageApi> contentStorageApi() {
      return contentStorageApiProvider.get();
    }

    @Override
    public DependencyProvider<FileLoaderApi> fileLoader() {
      return fileLoaderProvider.get();
    }

    @Override
    public DiskActivityIntentFactory diskActivityIntentFactory() {
      return diskActivityIntentFactory;
    }

    @Override
    public AttachmentsSigningProvider getAttachmentsSigningProvider() {
      return attachmentsSigningProvider;
    }

    @Override
    public RedButtonActivatedProvider getRedButtonActivatedProvider() {
      return redButtonActivatedProvider;
    }

    /**
     * May be null. The nullable wrapper in initialize() holds the same object for the result
     * manager binding.
     */
    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return recipientSelectionProvider;
    }

    @Override
    public DependencyProvider<SignDataSource> getSignDataSource() {
      return signDataSourceProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentDataSource> getAttachmentDataSource() {
      return attachmentDataSourceProvider.get();
    }

    /**
     * Returns the cached copy service; the copy URL service is built with this same instance.
     */
    @Override
    public AttachmentCopyService getAttachmentCopyService() {
      return attachmentCopyServiceProvider.get();
    }

    @Override
    public AttachmentLinkInteractor getAttachmentLinkInteractor() {
      return attachmentLinkInteractorProvider.get();
    }

    /**
     * The first call builds the opener. That in turn resolves the link interactor, and through it
     * the rights API binding and the link mapper, so a later getAttachmentLinkInteractor() returns
     * the interactor already made on that path.
     */
    @Override
    public AttachmentUrlOpener getAttachmentUrlOpener() {
      return attachmentUrlOpenerProvider.get();
    }

    /**
     * The same cached object that the add and delete use cases, the copy service and the
     * repository receive.
     */
    @Override
    public DependencyProvider<AttachmentController> attachmentProvider() {
      return attachmentControllerProvider.get();
    }

    @Override
    public DecoratedLinkFeature getDecoratedLinkFeature() {
      return decoratedLinkFeature;
    }

    @Override
    public WebViewFeature getWebViewFeature() {
      return webViewFeature;
    }

    @Override
    public AttachmentPreviewContentBuilder getAttachmentPreviewContentBuilder() {
      return previewContentBuilderProvider.get();
    }

    /**
     * Re-queried on every call rather than cached; a null from the common component raises
     * NullPointerException.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DependencyProvider<RightsApi> rightsApi() {
      return rightsApiProvider.get();
    }

    /**
     * The repository is created on the first call. Its model mapper factory is the same instance
     * that attachmentModelMapperFactory() returns.
     */
    @Override
    public AttachmentsRepository getAttachmentsRepository() {
      return attachmentsRepositoryProvider.get();
    }

    @Override
    public RichTextConverter getRichTextConverter() {
      return richTextConverterProvider.get();
    }

    /**
     * Returns the stored input, which create() does not check and which may be null; the same
     * holds for the codec accessor below.
     */
    @Override
    public DTService getDtService() {
      return dTService;
    }

    @Override
    public DTSessionTokenCodec getDtSessionTokenCodec() {
      return dTSessionTokenCodec;
    }

    /**
     * Goes straight to the common component, as GetClipboardManagerProvider does, with the same
     * null check.
     */
    @Override
    public ClipboardManager clipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public AttachmentPreviewUrlFactory getAttachmentPreviewUrlFactory() {
      return attachmentPreviewUrlFactoryProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentControllerMessagesEvent> getAttachmentEvents() {
      return attachmentEventsProvider.get();
    }

    /**
     * The first call runs the module binding with the possibly null recipient selection provider.
     */
    @Override
    public RecipientSelectionResultManager getRecipientSelectionResultManager() {
      return recipientSelectionResultManagerProvider.get();
    }

    @Override
    public VideoPlayer getVideoPlayer() {
      return videoPlayerProvider.get();
    }

    @Override
    public ReadAttachmentUseCase readAttachmentUseCase() {
      return readAttachmentUseCaseProvider.get();
    }

    /**
     * The first call resolves the link interactor and the copy service through their cached
     * providers, so it shares them with getAttachmentLinkInteractor() and
     * getAttachmentCopyService().
     */
    @Override
    public AttachmentCopyUrlService getAttachmentCopyUrlService() {
      return attachmentCopyUrlServiceProvider.get();
    }

    /**
     * Required input, checked in create(), so this never returns null.
     */
    @Override
    public MediaDependency getMediaDependency() {
      return mediaDependency;
    }

    /**
     * Cached interactor, built on first use from the cached sync handler.
     */
    @Override
    public VisibleAttachmentsInteractor getVisibleAttachmentsInteractor() {
      return visibleAttachmentsInteractorProvider.get();
    }

    @Override
    public AttachmentModelMapperFactory attachmentModelMapperFactory() {
      return attachmentModelMapperFactoryProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentViewModelDataSource> attachmentViewModelDataSource() {
      return attachmentViewModelDataSourceProvider.get();
    }

    /**
     * Adapts the common component's getFileUriUtil() to the Provider type. Nothing is cached:
     * every get() queries it again and rejects null.
     */
    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public FileUriUtil get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
      }
    }

    /**
     * Same pattern for Context: a fresh query on each get(), with NullPointerException on a null
     * result.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern for ResourceProvider; the delete use case receives this provider.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern for ClipboardManager; only the copy URL service factory receives it.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetClipboardManagerProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
      }
    }
  }
}
