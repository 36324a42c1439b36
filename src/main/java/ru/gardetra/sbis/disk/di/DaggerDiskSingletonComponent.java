/*
 * Builds and holds the object graph for the disk feature. A caller gets a Factory from factory(),
 * passes sixteen collaborators to create, and receives a DiskSingletonComponentImpl. Its
 * constructor stores the passed-in objects and then initialize links every internal binding as a
 * chain of Provider objects. Services built from those bindings are created lazily, when a getter
 * first calls get(). DoubleCheck-wrapped bindings keep one instance per component,
 * SingleCheck-wrapped ones cache without locking, and bare factories build a new object on every
 * request. Getters return stored arguments, read memoized providers, delegate to the common
 * component, or build a fresh store factory around the shared StoreFactory.
 */
package ru.gardetra.sbis.disk.di;

import android.app.Application;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.gardetra.sbis.attachments.decl.AttachmentEventProvider;
import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService;
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsFeature;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper;
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory;
import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback;
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.disk.DiskNotificationController;
import ru.gardetra.sbis.disk.DiskNotificationController_Factory;
import ru.gardetra.sbis.disk.action_performer.store.DiskActionStoreFactory;
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionStoreFactory;
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachService;
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachService_Factory;
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachmentDeleteService;
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachmentDeleteService_Factory;
import ru.gardetra.sbis.disk.buffer.list_component.BufferListComponentFactoryImpl;
import ru.gardetra.sbis.disk.buffer.list_component.BufferListComponentFactoryImpl_Factory;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerArgsMapper;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerArgsMapper_Factory;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderCollection;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderCollection_Factory;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderCollection_Factory_Impl;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderComponentsFactory;
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderComponentsFactory_Factory;
import ru.gardetra.sbis.disk.buffer.store.DiskBufferStore;
import ru.gardetra.sbis.disk.common.PhysicAccountProvider;
import ru.gardetra.sbis.disk.common.ui.PopupNotificationDelegate;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase;
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider;
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.share.DiskShareFeature;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponentFactory;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponentImpl;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponentImpl_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponentImpl_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListEntityFactoryImpl_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListNavigator;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListNavigator_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListNavigator_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider;
import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider_Default_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCollectionItemMapper;
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCollectionItemMapper_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelService;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelService_DiFactory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelService_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParamsEditor;
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParamsEditor_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskAttachService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskAttachService_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListRightsTypeService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListRightsTypeService_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListRightsTypeService_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerArgsMapper;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerArgsMapper_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerArgsMapper_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderCollection;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderCollection_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderCollection_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderComponentsFactory;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderComponentsFactory_Factory;
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderComponentsFactory_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator;
import ru.gardetra.sbis.disk.diskmain.store.DiskAttachmentDetailsArgsFactory;
import ru.gardetra.sbis.disk.diskmain.store.DiskAttachmentDetailsArgsFactory_Factory;
import ru.gardetra.sbis.disk.diskmain.store.DiskAttachmentDetailsArgsFactory_Factory_Impl;
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStoreFactory;
import ru.gardetra.sbis.disk.domain.DiskStaticApi;
import ru.gardetra.sbis.disk.domain.use_case.AddToBufferUseCaseImpl;
import ru.gardetra.sbis.disk.domain.use_case.AddToBufferUseCaseImpl_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase;
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases;
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases_Factory_Impl;
import ru.gardetra.sbis.disk.domain.use_case.DiskFolderDataUseCases;
import ru.gardetra.sbis.disk.domain.use_case.DiskFolderDataUseCases_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskPermissionsUseCase;
import ru.gardetra.sbis.disk.domain.use_case.DiskPermissionsUseCaseImpl;
import ru.gardetra.sbis.disk.domain.use_case.DiskPermissionsUseCaseImpl_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases;
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCasesImpl;
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCasesImpl_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskSortUseCases;
import ru.gardetra.sbis.disk.domain.use_case.DiskSortUseCases_Factory;
import ru.gardetra.sbis.disk.domain.use_case.DiskViewModeUseCases;
import ru.gardetra.sbis.disk.domain.use_case.DiskViewModeUseCases_Factory;
import ru.gardetra.sbis.disk.files_picker.host.store.FilesPickerDiskTabHostStore;
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceStoreFactory;
import ru.gardetra.sbis.disk.folder_menu.store.DiskFolderMenuStoreFactory;
import ru.gardetra.sbis.disk.generated.DiskApi;
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider;
import ru.gardetra.sbis.disk.generated.FolderApi;
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore;
import ru.gardetra.sbis.disk.share.store.DiskShareStore;
import ru.gardetra.sbis.disk.share.ui.DiskShareFeatureImpl_Factory;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.disk.docview.contract.feature.buffer.BufferDocumentsProviderImpl;
import ru.gardetra.sbis.disk.docview.contract.feature.buffer.BufferDocumentsProviderImpl_Factory;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider;

/**
 * Holds no state of its own. All graph state lives in DiskSingletonComponentImpl, so each created
 * component is an independent graph with its own singletons.
 */
@DaggerGenerated
public final class DaggerDiskSingletonComponent {
  /**
   * Private so the type cannot be instantiated; the only entry point is the static factory()
   * method.
   */
  private DaggerDiskSingletonComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. Two create calls, even through the same Factory,
   * yield two unrelated components whose DoubleCheck bindings do not share instances.
   */
  public static DiskSingletonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the component's creation interface. create is its only behaviour, and it keeps
   * nothing between calls.
   */
  public static final class Factory implements DiskSingletonComponent.Factory {
    private Factory() {
    }

    /**
     * Validates the arguments and builds the component in one step. Twelve of the sixteen
     * arguments are required. navigationService, reviewFeature, addingFilesNotificationsManager
     * and viewerSliderEventProvider are not checked here, so they may arrive as null and are
     * stored as given.
     */
    @Override
    public DiskSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        Application application, NavigationService navigationService, ReviewFeature reviewFeature,
        AttachmentListComponentFactory attachmentListComponentFactory,
        AddingFilesNotificationsManager addingFilesNotificationsManager,
        AttachmentModelMapperFactory attachmentModelMapperFactory,
        FileInfoFactory fileInfoFactory, ToolbarTabsController tabsVisibilityController,
        AttachmentAppliedActionClickEventProvider appliedDetailsActionEvents,
        ViewerSliderEventProvider viewerSliderEventProvider, LoginInterface loginInterface,
        AttachmentDetailsFeature attachmentDetailsFeature,
        AttachmentEventProvider attachmentEventProvider,
        BluetoothExchangeService.Factory bluetoothExchangeServiceFactory,
        KnowledgeBaseViewerFactory knowledgeBaseViewerFactory) {
      // Each check throws NullPointerException at creation time. A missing required dependency
      // therefore fails here rather than later inside some lazily built service.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(attachmentListComponentFactory);
      Preconditions.checkNotNull(attachmentModelMapperFactory);
      Preconditions.checkNotNull(fileInfoFactory);
      Preconditions.checkNotNull(tabsVisibilityController);
      Preconditions.checkNotNull(appliedDetailsActionEvents);
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(attachmentDetailsFeature);
      Preconditions.checkNotNull(attachmentEventProvider);
      Preconditions.checkNotNull(bluetoothExchangeServiceFactory);
      Preconditions.checkNotNull(knowledgeBaseViewerFactory);
      // The DiskSingletonModule is constructed here rather than supplied by the caller. Every
      // module-backed binding in initialize shares this one module instance.
      return new DiskSingletonComponentImpl(new DiskSingletonModule(), commonSingletonComponent, application, navigationService, reviewFeature, attachmentListComponentFactory, addingFilesNotificationsManager, attachmentModelMapperFactory, fileInfoFactory, tabsVisibilityController, appliedDetailsActionEvents, viewerSliderEventProvider, loginInterface, attachmentDetailsFeature, attachmentEventProvider, bluetoothExchangeServiceFactory, knowledgeBaseViewerFactory);
    }
  }

  /**
   * Concrete component. It keeps the caller's objects for pass-through getters and Provider fields
   * for everything derived from them. A binding is reused across getters only when its provider is
   * wrapped in DoubleCheck or SingleCheck.
   */
  public static final class DiskSingletonComponentImpl implements DiskSingletonComponent {
    /**
     * Caller-supplied objects returned as-is by getters. reviewFeature, navigationService,
     * addingFilesNotificationsManager and viewerSliderEventProvider bypass the null checks in
     * create, so these fields and their getters may hold null.
     */
    private final ReviewFeature reviewFeature;

    private final FileInfoFactory fileInfoFactory;

    private final Application application;

    private final AttachmentModelMapperFactory attachmentModelMapperFactory;

    private final AttachmentEventProvider attachmentEventProvider;

    private final NavigationService navigationService;

    private final AttachmentDetailsFeature attachmentDetailsFeature;

    private final AddingFilesNotificationsManager addingFilesNotificationsManager;

    private final DiskSingletonComponentImpl diskSingletonComponentImpl = this;

    private final ToolbarTabsController tabsVisibilityController;

    /**
     * Queried afresh by getAppLifecycleTracker, getFileUriUtil, getScrollHelper, getThemedContext
     * and GetThemedContextProvider. Nothing from it is cached here, so each call reflects what the
     * common component returns at that moment.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final KnowledgeBaseViewerFactory knowledgeBaseViewerFactory;

    private final AttachmentAppliedActionClickEventProvider appliedDetailsActionEvents;

    private final BluetoothExchangeService.Factory bluetoothExchangeServiceFactory;

    private final AttachmentListComponentFactory attachmentListComponentFactory;

    private final ViewerSliderEventProvider viewerSliderEventProvider;

    /**
     * Not memoized: every get re-queries the common component. DiskChipsUseCases therefore
     * receives whatever themed context is current when each instance is built.
     */
    private Provider<SbisThemedContext> getThemedContextProvider;

    /**
     * Provider fields are assigned once, inside initialize, which runs during construction.
     * Dependents read them through these references, so their values must be set in dependency
     * order.
     */
    private Provider<DiskStaticApi> providerDiskStaticApiProvider;

    private Provider<Application> applicationProvider;

    private Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

    private Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider;

    private Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

    private Provider<ReviewFeature> reviewFeatureProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<NavigationService> navigationServiceProvider;

    /**
     * A single DoubleCheck binding read by both the disk viewer slider collection and
     * getDiskListComponentFactory. Both see the same DependencyProvider instance.
     */
    private Provider<DependencyProvider<DiskFilesCollectionProvider>> diskFilesCollectionProvider;

    private Provider<DiskMassOperationEnabledProvider> diskMassOperationEnabledProvider;

    private Provider<AttachmentEventProvider> attachmentEventInstanceProvider;

    private Provider<FileInfoFactory> fileInfoFactoryProvider;

    private Provider<PopupNotificationDelegate> providePopupNotificationDelegateProvider;

    private Provider<OnAttachedCallback> onAttachedCallbackProvider;

    private Provider<BufferViewerSliderComponentsFactory> bufferViewerSliderComponentsFactoryProvider;

    private Provider<BufferViewerArgsMapper> bufferViewerArgsMapperProvider;

    private Provider<BufferAttachmentDeleteService> bufferAttachmentDeleteServiceProvider;

    private Provider<PhysicAccountProvider> physicAccountProvider;

    private Provider<DependencyProvider<AttachmentViewModelController>> provideAttachmentViewModelControllerProvider;

    private Provider<DiskShareFeature> diskShareFeatureProvider;

    private Provider<DependencyProvider<AttachmentController>> provideAttachmentControllerProvider;

    private Provider<DependencyProvider<AttachmentDataSource>> provideAttachmentDataSourceProvider;

    private Provider<DependencyProvider<FolderApi>> provideFoldersApiProvider;

    /**
     * The one StoreFactory behind every store-factory getter. All stores built through this
     * component share it, even though each getter call wraps it in a new factory object.
     */
    private Provider<StoreFactory> provideBaseStoreFactoryProvider;

    private Provider<DependencyProvider<RightsApi>> provideRightsApiProvider;

    private Provider<DiskReadAttachmentModelService.DiFactory> diFactoryProvider;

    private Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceFactoryProvider;

    /**
     * Fields typed as a concrete _Factory hold the unscoped creator. The paired Provider of the
     * nested Factory interface is what dependents and getters actually read.
     */
    private DiskReadAttachmentModelServiceFactory_Factory diskReadAttachmentModelServiceFactoryProvider;

    private Provider<DiskAttachmentListEntityFactory> diskAttachmentListEntityFactoryProvider;

    private DiskAttachmentListNavigator_Factory diskAttachmentListNavigatorProvider;

    private Provider<DiskAttachmentListNavigator.Factory> attachmentListNavigatorFactoryProvider;

    private Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

    private Provider<BufferActivityIntentFactory> bufferActivityIntentFactoryProvider;

    private Provider<DiskNotificationController> diskNotificationControllerProvider;

    private Provider<DependencyProvider<DiskApi>> diskApiProvider;

    private Provider<DiskViewModeUseCases> diskViewModeUseCasesProvider;

    private Provider<DiskFolderDataUseCases> diskFolderDataUseCasesProvider;

    private DiskChipsUseCases_Factory diskChipsUseCasesProvider;

    private Provider<DiskChipsUseCases.Factory> chipsUseCasesFactoryProvider;

    private Provider<DiskAdditionalFolderDataUseCase> diskAdditionalFolderDataUseCaseProvider;

    private Provider<DiskSortUseCases> diskSortUseCasesProvider;

    /**
     * The Impl provider and the interface provider below form a pair: the Impl one caches via
     * SingleCheck, and the interface one adds a DoubleCheck on top for the public binding.
     */
    private Provider<DiskRootUseCasesImpl> diskRootUseCasesImplProvider;

    private Provider<DiskRootUseCases> diskRootUseCasesProvider;

    private Provider<DependencyProvider<BufferController>> bufferControllerProvider;

    private Provider<BufferAttachService> bufferAttachServiceProvider;

    private Provider<AddToBufferUseCaseImpl> addToBufferUseCaseImplProvider;

    private Provider<AddToBufferUseCase> addToBufferUseCaseProvider;

    private Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentControllerMessagesEventDependencyProvider;

    private Provider<NewAttachmentModelFromVMMapper> attachmentModelFromVMMapperProvider;

    private Provider<BufferDocumentsProviderImpl> bufferDocumentsProviderImplProvider;

    private Provider<DiskCollectionItemMapper> diskCollectionItemMapperProvider;

    private DiskReadAttachmentModelService_Factory diskReadAttachmentModelServiceProvider;

    private DiskViewerArgsMapper_Factory diskViewerArgsMapperProvider;

    private Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider;

    private Provider<DiskListParamsEditor> diskListParamsEditorProvider;

    private Provider<DiskListMoveService> diskListMoveServiceProvider;

    private Provider<DiskListDeleteService> diskListDeleteServiceProvider;

    private DiskViewerSliderComponentsFactory_Factory diskViewerSliderComponentsFactoryProvider;

    private Provider<DiskViewerSliderComponentsFactory.Factory> viewerSliderComponentsFactoryProvider;

    private DiskListRightsTypeService_Factory diskListRightsTypeServiceProvider;

    private Provider<DiskListRightsTypeService.Factory> rightsTypeServiceFactoryProvider;

    private Provider<DiskAttachService> diskAttachServiceProvider;

    private DiskAttachmentDetailsArgsFactory_Factory diskAttachmentDetailsArgsFactoryProvider;

    private Provider<DiskAttachmentDetailsArgsFactory.Factory> attachmentDetailsArgsFactoryProvider;

    private Provider<DiskPermissionsUseCaseImpl> diskPermissionsUseCaseImplProvider;

    private Provider<DiskPermissionsUseCase> diskPermissionsUseCaseProvider;

    private DiskAttachmentListComponentImpl_Factory diskAttachmentListComponentImplProvider;

    /**
     * Named only factoryProvider, but it supplies DiskAttachmentListComponentImpl.Factory. It is
     * passed last into DiskAttachmentListComponentFactory.
     */
    private Provider<DiskAttachmentListComponentImpl.Factory> factoryProvider;

    private BufferViewerSliderCollection_Factory bufferViewerSliderCollectionProvider;

    private Provider<BufferViewerSliderCollection.Factory> bufferViewerSliderCollectionFactoryProvider;

    private DiskViewerSliderCollection_Factory diskViewerSliderCollectionProvider;

    private Provider<DiskViewerSliderCollection.Factory> diskViewerSliderCollectionFactoryProvider;

    private Provider<AttachmentPreviewContentBuilder> providesAttachmentPreviewContentBuilderProvider;

    private Provider<BufferListComponentFactoryImpl> bufferListComponentFactoryImplProvider;

    private Provider<BufferListComponentFactory> bufferListComponentFactoryProvider;

    /**
     * Stores fifteen arguments in fields, then wires providers. loginInterface is not kept as a
     * field; it is reachable only through the physic account binding.
     */
    private DiskSingletonComponentImpl(DiskSingletonModule diskSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Application applicationParam,
        NavigationService navigationServiceParam, ReviewFeature reviewFeatureParam,
        AttachmentListComponentFactory attachmentListComponentFactoryParam,
        AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        AttachmentModelMapperFactory attachmentModelMapperFactoryParam,
        FileInfoFactory fileInfoFactoryParam, ToolbarTabsController tabsVisibilityControllerParam,
        AttachmentAppliedActionClickEventProvider appliedDetailsActionEventsParam,
        ViewerSliderEventProvider viewerSliderEventProviderParam,
        LoginInterface loginInterfaceParam, AttachmentDetailsFeature attachmentDetailsFeatureParam,
        AttachmentEventProvider attachmentEventProviderParam,
        BluetoothExchangeService.Factory bluetoothExchangeServiceFactoryParam,
        KnowledgeBaseViewerFactory knowledgeBaseViewerFactoryParam) {
      // Fields are set before initialize so that pass-through getters have their values as soon as
      // construction ends. initialize itself reads the parameters, not these fields.
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.application = applicationParam;
      this.attachmentListComponentFactory = attachmentListComponentFactoryParam;
      this.addingFilesNotificationsManager = addingFilesNotificationsManagerParam;
      this.reviewFeature = reviewFeatureParam;
      this.navigationService = navigationServiceParam;
      this.tabsVisibilityController = tabsVisibilityControllerParam;
      this.attachmentModelMapperFactory = attachmentModelMapperFactoryParam;
      this.appliedDetailsActionEvents = appliedDetailsActionEventsParam;
      this.viewerSliderEventProvider = viewerSliderEventProviderParam;
      this.fileInfoFactory = fileInfoFactoryParam;
      this.attachmentDetailsFeature = attachmentDetailsFeatureParam;
      this.attachmentEventProvider = attachmentEventProviderParam;
      this.bluetoothExchangeServiceFactory = bluetoothExchangeServiceFactoryParam;
      this.knowledgeBaseViewerFactory = knowledgeBaseViewerFactoryParam;
      // All parameters are forwarded again because initialize builds InstanceFactory wrappers
      // directly from them. This includes loginInterface, which has no field.
      initialize(diskSingletonModuleParam, commonSingletonComponentParam, applicationParam, navigationServiceParam, reviewFeatureParam, attachmentListComponentFactoryParam, addingFilesNotificationsManagerParam, attachmentModelMapperFactoryParam, fileInfoFactoryParam, tabsVisibilityControllerParam, appliedDetailsActionEventsParam, viewerSliderEventProviderParam, loginInterfaceParam, attachmentDetailsFeatureParam, attachmentEventProviderParam, bluetoothExchangeServiceFactoryParam, knowledgeBaseViewerFactoryParam);
    }

    /**
     * The suppression covers the raw Provider casts below. Those casts bind an implementation
     * provider to its interface type, which generic invariance would otherwise reject.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiskSingletonModule diskSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Application applicationParam, final NavigationService navigationServiceParam,
        final ReviewFeature reviewFeatureParam,
        final AttachmentListComponentFactory attachmentListComponentFactoryParam,
        final AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        final AttachmentModelMapperFactory attachmentModelMapperFactoryParam,
        final FileInfoFactory fileInfoFactoryParam, final ToolbarTabsController tabsVisibilityControllerParam,
        final AttachmentAppliedActionClickEventProvider appliedDetailsActionEventsParam,
        final ViewerSliderEventProvider viewerSliderEventProviderParam,
        final LoginInterface loginInterfaceParam, final AttachmentDetailsFeature attachmentDetailsFeatureParam,
        final AttachmentEventProvider attachmentEventProviderParam,
        final BluetoothExchangeService.Factory bluetoothExchangeServiceFactoryParam,
        final KnowledgeBaseViewerFactory knowledgeBaseViewerFactoryParam) {
      // Order matters throughout this method. Each X_Factory.create call captures the Provider
      // references passed to it at that moment, so a field passed on before it is assigned would
      // give the dependent a null dependency. For example, bufferAttachServiceProvider needs the
      // four providers assigned just before it.
      this.diskActivityIntentFactoryProvider = DoubleCheck.provider(DiskSingletonModule_DiskActivityIntentFactoryFactory.create(diskSingletonModuleParam));
      // Wraps the non-null argument so it can be passed where a Provider is required. get returns
      // this same object every time.
      this.fileInfoFactoryProvider = InstanceFactory.create(fileInfoFactoryParam);
      // Module-backed DoubleCheck bindings like this one run the module method at most once per
      // component, on first get, with double-checked locking.
      this.bufferControllerProvider = DoubleCheck.provider(DiskSingletonModule_BufferControllerFactory.create(diskSingletonModuleParam));
      this.provideAttachmentDataSourceProvider = DoubleCheck.provider(DiskSingletonModule_ProvideAttachmentDataSourceProviderFactory.create(diskSingletonModuleParam));
      // createNullable matches the missing null check in create. BufferAttachService and
      // DiskAttachService may therefore be built with a null notifications manager.
      this.addingFilesNotificationsManagerProvider = InstanceFactory.createNullable(addingFilesNotificationsManagerParam);
      // SingleCheck caches the first built instance but does not lock. Two threads racing on the
      // first get may each build one, unlike DoubleCheck, which guarantees exactly one per
      // component.
      this.bufferAttachServiceProvider = SingleCheck.provider(BufferAttachService_Factory.create(fileInfoFactoryProvider, bufferControllerProvider, provideAttachmentDataSourceProvider, addingFilesNotificationsManagerProvider));
      this.providePopupNotificationDelegateProvider = DoubleCheck.provider(DiskSingletonModule_ProvidePopupNotificationDelegateFactory.create(diskSingletonModuleParam));
      // The use-case implementation receives the same cached BufferAttachService that
      // getBufferAttachService returns, plus the shared popup notification delegate.
      this.addToBufferUseCaseImplProvider = SingleCheck.provider(AddToBufferUseCaseImpl_Factory.create(bufferAttachServiceProvider, providePopupNotificationDelegateProvider));
      // Exposes the implementation under the AddToBufferUseCase interface. The outer DoubleCheck
      // ensures the interface getter always yields one instance per component, even if the inner
      // SingleCheck raced.
      this.addToBufferUseCaseProvider = DoubleCheck.provider((Provider) addToBufferUseCaseImplProvider);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.bufferActivityIntentFactoryProvider = DoubleCheck.provider(DiskSingletonModule_BufferActivityIntentFactoryFactory.create(diskSingletonModuleParam));
      // The notification controller combines the application with the buffer activity intent
      // factory. It is cached with SingleCheck and returned by getDiskNotificationController.
      this.diskNotificationControllerProvider = SingleCheck.provider(DiskNotificationController_Factory.create(applicationProvider, bufferActivityIntentFactoryProvider));
      this.attachmentListComponentFactoryProvider = InstanceFactory.create(attachmentListComponentFactoryParam);
      this.attachmentModelMapperFactoryProvider = InstanceFactory.create(attachmentModelMapperFactoryParam);
      // Nullable for the same reason as the notifications manager. The module's OnAttachedCallback
      // factory below may receive a null ReviewFeature.
      this.reviewFeatureProvider = InstanceFactory.createNullable(reviewFeatureParam);
      // The callback is built once from the module and the review feature. It is reused by the
      // buffer list component factory and by every DiskAttachmentListComponentFactory.
      this.onAttachedCallbackProvider = DoubleCheck.provider(DiskSingletonModule_OnAttachedCallbackFactory.create(diskSingletonModuleParam, reviewFeatureProvider));
      // Start of the buffer viewer chain: delete service, then args mapper, then slider components
      // factory. Each link depends only on the one before it.
      this.bufferAttachmentDeleteServiceProvider = SingleCheck.provider(BufferAttachmentDeleteService_Factory.create());
      this.bufferViewerArgsMapperProvider = SingleCheck.provider(BufferViewerArgsMapper_Factory.create(bufferAttachmentDeleteServiceProvider));
      // Left unscoped: each get builds a new slider components factory. It is only consumed
      // through the buffer list factory, which is memoized below, so in practice it is built once
      // per component.
      this.bufferViewerSliderComponentsFactoryProvider = BufferViewerSliderComponentsFactory_Factory.create(bufferViewerArgsMapperProvider);
      // Unscoped factory combining the attachment list factory, mapper factory, the cached
      // BufferAttachService, the callback and the slider components factory. It builds nothing
      // until the DoubleCheck below asks.
      this.bufferListComponentFactoryImplProvider = BufferListComponentFactoryImpl_Factory.create(attachmentListComponentFactoryProvider, attachmentModelMapperFactoryProvider, bufferAttachServiceProvider, onAttachedCallbackProvider, bufferViewerSliderComponentsFactoryProvider);
      // Binds the implementation to BufferListComponentFactory as a per-component singleton. This
      // is the value getBufferListComponentFactory returns.
      this.bufferListComponentFactoryProvider = DoubleCheck.provider((Provider) bufferListComponentFactoryImplProvider);
      this.navigationServiceProvider = InstanceFactory.createNullable(navigationServiceParam);
      // Built from the nullable navigation service, so DiskPermissionsUseCaseImpl may receive
      // null. The next line makes the interface binding a singleton.
      this.diskPermissionsUseCaseImplProvider = DiskPermissionsUseCaseImpl_Factory.create(navigationServiceProvider);
      this.diskPermissionsUseCaseProvider = DoubleCheck.provider((Provider) diskPermissionsUseCaseImplProvider);
      // The entity factory implementation has no dependencies. The raw cast exposes it as
      // DiskAttachmentListEntityFactory with one instance per component.
      this.diskAttachmentListEntityFactoryProvider = DoubleCheck.provider((Provider) DiskAttachmentListEntityFactoryImpl_Factory.create());
      this.diskRootUseCasesImplProvider = SingleCheck.provider(DiskRootUseCasesImpl_Factory.create());
      // Root use cases feed chips use cases, the params editor and the list component
      // implementation. Through this DoubleCheck they all share one DiskRootUseCases.
      this.diskRootUseCasesProvider = DoubleCheck.provider((Provider) diskRootUseCasesImplProvider);
      // One FolderApi dependency provider is reused below by the sort, view-mode, folder-data and
      // additional-folder-data use cases.
      this.provideFoldersApiProvider = DoubleCheck.provider(DiskSingletonModule_ProvideFoldersApiProviderFactory.create(diskSingletonModuleParam));
      this.diskSortUseCasesProvider = DoubleCheck.provider(DiskSortUseCases_Factory.create(provideFoldersApiProvider));
      this.diskViewModeUseCasesProvider = DoubleCheck.provider(DiskViewModeUseCases_Factory.create(provideFoldersApiProvider));
      this.diskFolderDataUseCasesProvider = DoubleCheck.provider(DiskFolderDataUseCases_Factory.create(provideFoldersApiProvider));
      // Adapts the common component's getter into a Provider so an unscoped factory can depend on
      // it. See GetThemedContextProvider.
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      this.providerDiskStaticApiProvider = DoubleCheck.provider(DiskSingletonModule_ProviderDiskStaticApiFactory.create(diskSingletonModuleParam));
      // Unscoped creator for chips use cases from themed context, root use cases and the static
      // API. The next line turns it into the provider of DiskChipsUseCases.Factory used by
      // getChipsUseCasesFactory and getDiskStoreFactory.
      this.diskChipsUseCasesProvider = DiskChipsUseCases_Factory.create(getThemedContextProvider, diskRootUseCasesProvider, providerDiskStaticApiProvider);
      this.chipsUseCasesFactoryProvider = DiskChipsUseCases_Factory_Impl.createFactoryProvider(diskChipsUseCasesProvider);
      this.diskAdditionalFolderDataUseCaseProvider = DoubleCheck.provider(DiskAdditionalFolderDataUseCase_Factory.create(provideFoldersApiProvider));
      // The base StoreFactory comes from the module once. Every store-factory getter below wraps
      // this same instance.
      this.provideBaseStoreFactoryProvider = DoubleCheck.provider(DiskSingletonModule_ProvideBaseStoreFactoryFactory.create(diskSingletonModuleParam));
      this.provideAttachmentControllerProvider = DoubleCheck.provider(DiskSingletonModule_ProvideAttachmentControllerProviderFactory.create(diskSingletonModuleParam));
      this.provideAttachmentViewModelControllerProvider = DoubleCheck.provider(DiskSingletonModule_ProvideAttachmentViewModelControllerProviderFactory.create(diskSingletonModuleParam));
      this.provideRightsApiProvider = DoubleCheck.provider(DiskSingletonModule_ProvideRightsApiProviderFactory.create(diskSingletonModuleParam));
      // The share feature implementation needs no dependencies and is exposed through the
      // interface with one instance per component.
      this.diskShareFeatureProvider = DoubleCheck.provider((Provider) DiskShareFeatureImpl_Factory.create());
      // The move and delete services have no dependencies. They are cached with SingleCheck and
      // shared by the viewer args mapper, the details args factory and the list component factory.
      this.diskListMoveServiceProvider = SingleCheck.provider(DiskListMoveService_Factory.create());
      this.diskListDeleteServiceProvider = SingleCheck.provider(DiskListDeleteService_Factory.create());
      // The attach service joins file info, the nullable notifications manager, and the three
      // attachment-related module bindings. getDiskListComponentFactory reads it.
      this.diskAttachServiceProvider = SingleCheck.provider(DiskAttachService_Factory.create(fileInfoFactoryProvider, addingFilesNotificationsManagerProvider, provideAttachmentControllerProvider, provideAttachmentDataSourceProvider, provideAttachmentViewModelControllerProvider));
      this.diskListRightsTypeServiceProvider = DiskListRightsTypeService_Factory.create(provideRightsApiProvider);
      // Wraps the rights-type creator, which uses the rights API, as a provider of
      // DiskListRightsTypeService.Factory. The list component factory consumes it.
      this.rightsTypeServiceFactoryProvider = DiskListRightsTypeService_Factory_Impl.createFactoryProvider(diskListRightsTypeServiceProvider);
      // The module builds the view-model mapper from the caller's mapper factory. Both the buffer
      // documents provider and the collection item mapper below reuse this one instance.
      this.attachmentModelFromVMMapperProvider = DoubleCheck.provider(DiskSingletonModule_AttachmentModelFromVMMapperFactory.create(diskSingletonModuleParam, attachmentModelMapperFactoryProvider));
      this.bufferDocumentsProviderImplProvider = SingleCheck.provider(BufferDocumentsProviderImpl_Factory.create(bufferControllerProvider, attachmentModelFromVMMapperProvider));
      this.diskCollectionItemMapperProvider = SingleCheck.provider(DiskCollectionItemMapper_Factory.create(attachmentModelFromVMMapperProvider));
      // The read-model service factory has no dependencies. Its Factory provider is shared by the
      // viewer args mapper, the details args factory and the list component factory.
      this.diskReadAttachmentModelServiceFactoryProvider = DiskReadAttachmentModelServiceFactory_Factory.create();
      this.readAttachmentModelServiceFactoryProvider = DiskReadAttachmentModelServiceFactory_Factory_Impl.createFactoryProvider(diskReadAttachmentModelServiceFactoryProvider);
      // Both the viewer args mapper and, further down, the details args factory take the same move
      // service, delete service and read-model factory.
      this.diskViewerArgsMapperProvider = DiskViewerArgsMapper_Factory.create(diskListMoveServiceProvider, diskListDeleteServiceProvider, readAttachmentModelServiceFactoryProvider);
      this.viewerArgsMapperFactoryProvider = DiskViewerArgsMapper_Factory_Impl.createFactoryProvider(diskViewerArgsMapperProvider);
      // Chain: args-mapper Factory, then slider-components creator, then the Factory provider
      // passed into getDiskListComponentFactory.
      this.diskViewerSliderComponentsFactoryProvider = DiskViewerSliderComponentsFactory_Factory.create(viewerArgsMapperFactoryProvider);
      this.viewerSliderComponentsFactoryProvider = DiskViewerSliderComponentsFactory_Factory_Impl.createFactoryProvider(diskViewerSliderComponentsFactoryProvider);
      // The params editor depends only on root use cases. The navigator creator wraps it, and the
      // navigator Factory provider is then handed to the list component factory.
      this.diskListParamsEditorProvider = SingleCheck.provider(DiskListParamsEditor_Factory.create(diskRootUseCasesProvider));
      this.diskAttachmentListNavigatorProvider = DiskAttachmentListNavigator_Factory.create(diskListParamsEditorProvider);
      this.attachmentListNavigatorFactoryProvider = DiskAttachmentListNavigator_Factory_Impl.createFactoryProvider(diskAttachmentListNavigatorProvider);
      this.diskFilesCollectionProvider = DoubleCheck.provider(DiskSingletonModule_DiskFilesCollectionProviderFactory.create(diskSingletonModuleParam));
      // A plain InstanceFactory fits here because create rejects a null event provider.
      this.attachmentEventInstanceProvider = InstanceFactory.create(attachmentEventProviderParam);
      // The default mass-operation provider is memoized. The list component implementation and
      // getDiskStoreFactory therefore see the same instance.
      this.diskMassOperationEnabledProvider = DoubleCheck.provider((Provider) DiskMassOperationEnabledProvider_Default_Factory.create());
      // Combines root use cases, attachment events and the mass-operation flag. The next line
      // exposes it as DiskAttachmentListComponentImpl.Factory.
      this.diskAttachmentListComponentImplProvider = DiskAttachmentListComponentImpl_Factory.create(diskRootUseCasesProvider, attachmentEventInstanceProvider, diskMassOperationEnabledProvider);
      this.factoryProvider = DiskAttachmentListComponentImpl_Factory_Impl.createFactoryProvider(diskAttachmentListComponentImplProvider);
      // The disk API and messages-event bindings are shared by the read-model DiFactory below and
      // by getDiskActionStoreFactory.
      this.diskApiProvider = DoubleCheck.provider(DiskSingletonModule_DiskApiFactory.create(diskSingletonModuleParam));
      this.attachmentControllerMessagesEventDependencyProvider = DoubleCheck.provider(DiskSingletonModule_AttachmentControllerMessagesEventFactory.create(diskSingletonModuleParam));
      this.diskReadAttachmentModelServiceProvider = DiskReadAttachmentModelService_Factory.create(diskApiProvider, attachmentControllerMessagesEventDependencyProvider);
      // Separate from the dependency-free read-model factory above. This DiFactory needs the disk
      // API and message events, and getDiskReadAttachmentModelServiceFactory returns it.
      this.diFactoryProvider = DiskReadAttachmentModelService_DiFactory_Impl.createFactoryProvider(diskReadAttachmentModelServiceProvider);
      // The buffer slider collection uses the buffer controller and the same cached args mapper as
      // the buffer slider components chain.
      this.bufferViewerSliderCollectionProvider = BufferViewerSliderCollection_Factory.create(bufferControllerProvider, bufferViewerArgsMapperProvider);
      this.bufferViewerSliderCollectionFactoryProvider = BufferViewerSliderCollection_Factory_Impl.createFactoryProvider(bufferViewerSliderCollectionProvider);
      // The disk slider collection joins the args-mapper Factory, the shared files collection
      // provider and the cached item mapper.
      this.diskViewerSliderCollectionProvider = DiskViewerSliderCollection_Factory.create(viewerArgsMapperFactoryProvider, diskFilesCollectionProvider, diskCollectionItemMapperProvider);
      this.diskViewerSliderCollectionFactoryProvider = DiskViewerSliderCollection_Factory_Impl.createFactoryProvider(diskViewerSliderCollectionProvider);
      this.diskAttachmentDetailsArgsFactoryProvider = DiskAttachmentDetailsArgsFactory_Factory.create(diskListMoveServiceProvider, diskListDeleteServiceProvider, readAttachmentModelServiceFactoryProvider);
      this.attachmentDetailsArgsFactoryProvider = DiskAttachmentDetailsArgsFactory_Factory_Impl.createFactoryProvider(diskAttachmentDetailsArgsFactoryProvider);
      this.loginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
      // The physic account binding is built once from the module and login interface. It is the
      // only consumer of loginInterface in this component.
      this.physicAccountProvider = DoubleCheck.provider(DiskSingletonModule_PhysicAccountProviderFactory.create(diskSingletonModuleParam, loginInterfaceProvider));
      this.providesAttachmentPreviewContentBuilderProvider = DoubleCheck.provider(DiskSingletonModule_ProvidesAttachmentPreviewContentBuilderFactory.create(diskSingletonModuleParam));
    }

    @Override
    public BufferDocumentsProvider getBufferDocumentsProvider() {
      // SingleCheck-cached: the implementation built from the buffer controller and view-model
      // mapper, returned under the BufferDocumentsProvider interface.
      return bufferDocumentsProviderImplProvider.get();
    }

    @Override
    public AddToBufferUseCase getAddToBufferUseCase() {
      // Always the same instance for this component, because of the DoubleCheck over the
      // implementation binding.
      return addToBufferUseCaseProvider.get();
    }

    @Override
    public AddingFilesNotificationsManager getAddingFilesNotificationsManager() {
      // Returns the constructor argument directly; may be null, since create does not check it.
      return addingFilesNotificationsManager;
    }

    @Override
    public DiskAdditionalFolderDataUseCase getAdditionalFolderDataUseCase() {
      return diskAdditionalFolderDataUseCaseProvider.get();
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      // Re-queries the common component on every call. checkNotNullFromComponent throws
      // NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public Application getApplication() {
      return application;
    }

    @Override
    public AttachmentAppliedActionClickEventProvider getAppliedDetailsActionEvents() {
      return appliedDetailsActionEvents;
    }

    @Override
    public DependencyProvider<AttachmentController> getAttachmentControllerProvider() {
      return provideAttachmentControllerProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentDataSource> getAttachmentDataSourceProvider() {
      return provideAttachmentDataSourceProvider.get();
    }

    @Override
    public AttachmentDetailsFeature getAttachmentDetailsFeature() {
      return attachmentDetailsFeature;
    }

    @Override
    public AttachmentEventProvider getAttachmentEventProvider() {
      return attachmentEventProvider;
    }

    @Override
    public AttachmentListComponentFactory getAttachmentListComponentFactory() {
      return attachmentListComponentFactory;
    }

    @Override
    public AttachmentModelMapperFactory getAttachmentModelMapperFactory() {
      return attachmentModelMapperFactory;
    }

    @Override
    public AttachmentPreviewContentBuilder getAttachmentPreviewContentBuilder() {
      return providesAttachmentPreviewContentBuilderProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentViewModelController> getAttachmentViewModelControllerProvider(
        ) {
      return provideAttachmentViewModelControllerProvider.get();
    }

    @Override
    public BaseSelectionStoreFactory getBaseSelectionStoreFactory() {
      // Each call builds a new BaseSelectionStoreFactory, but all of them wrap the one memoized
      // StoreFactory.
      return new BaseSelectionStoreFactory(provideBaseStoreFactoryProvider.get());
    }

    @Override
    public StoreFactory getBaseStoreFactory() {
      return provideBaseStoreFactoryProvider.get();
    }

    @Override
    public BluetoothExchangeService.Factory getBluetoothExchangeServiceFactory() {
      return bluetoothExchangeServiceFactory;
    }

    @Override
    public BufferAttachService getBufferAttachService() {
      return bufferAttachServiceProvider.get();
    }

    @Override
    public BufferListComponentFactory getBufferListComponentFactory() {
      // First call builds the factory implementation from its five dependencies; later calls
      // return that same instance.
      return bufferListComponentFactoryProvider.get();
    }

    @Override
    public DiskBufferStore.Factory getBufferStoreFactory() {
      // A new factory object per call, pairing the shared StoreFactory with the stored
      // notifications manager, which may be null.
      return new DiskBufferStore.Factory(provideBaseStoreFactoryProvider.get(), addingFilesNotificationsManager);
    }

    @Override
    public BufferViewerSliderCollection.Factory getBufferViewerSliderCollectionFactory() {
      return bufferViewerSliderCollectionFactoryProvider.get();
    }

    @Override
    public DiskChipsUseCases.Factory getChipsUseCasesFactory() {
      return chipsUseCasesFactoryProvider.get();
    }

    @Override
    public DiskViewModeUseCases getDisViewModeUseCases() {
      return diskViewModeUseCasesProvider.get();
    }

    @Override
    public DiskActionStoreFactory getDiskActionStoreFactory() {
      // A new action store factory per call. The StoreFactory, disk API and message-event
      // providers are per-component singletons, while viewerSliderEventProvider is the unchecked
      // constructor argument.
      return new DiskActionStoreFactory(provideBaseStoreFactoryProvider.get(), diskApiProvider.get(), attachmentControllerMessagesEventDependencyProvider.get(), viewerSliderEventProvider);
    }

    @Override
    public DiskActivityIntentFactory getDiskActivityIntentFactory() {
      return diskActivityIntentFactoryProvider.get();
    }

    @Override
    public DiskAttachmentListEntityFactory getDiskAttachmentListEntityFactory() {
      return diskAttachmentListEntityFactoryProvider.get();
    }

    @Override
    public FilesPickerDiskTabHostStore.Factory getDiskFilesPickerTabHostStoreFactory() {
      return new FilesPickerDiskTabHostStore.Factory(provideBaseStoreFactoryProvider.get());
    }

    @Override
    public FilesPickerDiskTabSourceStoreFactory getDiskFilesPickerTabStoreFactory() {
      return new FilesPickerDiskTabSourceStoreFactory(provideBaseStoreFactoryProvider.get());
    }

    @Override
    public DiskFolderMenuStoreFactory getDiskFolderMenuStoreFactory() {
      // Each call yields a fresh factory but the same StoreFactory and the same
      // DiskFolderDataUseCases instance.
      return new DiskFolderMenuStoreFactory(provideBaseStoreFactoryProvider.get(), diskFolderDataUseCasesProvider.get());
    }

    @Override
    public DiskListNavigator.Factory getDiskLisNavigatorFactory() {
      // Pairs the shared StoreFactory with the memoized additional-folder-data use case.
      return new DiskListNavigator.Factory(provideBaseStoreFactoryProvider.get(), diskAdditionalFolderDataUseCaseProvider.get());
    }

    @Override
    public DiskAttachmentListComponentFactory getDiskListComponentFactory() {
      // Builds a new list component factory per call from twelve dependencies. Every argument
      // except attachmentListComponentFactory is read through its provider. Move, delete and
      // attach services come from SingleCheck caches, so they normally match what
      // getDiskMoveService returns.
      return new DiskAttachmentListComponentFactory(attachmentListComponentFactory, diskListMoveServiceProvider.get(), diskListDeleteServiceProvider.get(), diskAttachServiceProvider.get(), rightsTypeServiceFactoryProvider.get(), diskCollectionItemMapperProvider.get(), viewerSliderComponentsFactoryProvider.get(), onAttachedCallbackProvider.get(), attachmentListNavigatorFactoryProvider.get(), readAttachmentModelServiceFactoryProvider.get(), diskFilesCollectionProvider.get(), factoryProvider.get());
    }

    @Override
    public DiskListMoveService getDiskMoveService() {
      // Returns the SingleCheck-cached move service, normally the same object injected into viewer
      // args mappers and details args factories.
      return diskListMoveServiceProvider.get();
    }

    @Override
    public DiskNotificationController getDiskNotificationController() {
      // The first call builds the controller from the application and buffer intent factory; later
      // calls reuse it.
      return diskNotificationControllerProvider.get();
    }

    @Override
    public DiskPermissionsUseCase getDiskPermissionsUseCase() {
      return diskPermissionsUseCaseProvider.get();
    }

    @Override
    public DiskReadAttachmentModelService.DiFactory getDiskReadAttachmentModelServiceFactory() {
      // Distinct from the read-model Factory passed to the list component factory. This one is
      // backed by the disk API and message events.
      return diFactoryProvider.get();
    }

    @Override
    public DiskRootUseCases getDiskRootUseCases() {
      return diskRootUseCasesProvider.get();
    }

    @Override
    public DiskListSelectTargetStore.Factory getDiskSelectTargetStoreFactory() {
      // Wraps the shared StoreFactory with the stored navigation service, which may be null.
      return new DiskListSelectTargetStore.Factory(provideBaseStoreFactoryProvider.get(), navigationService);
    }

    @Override
    public DiskShareFeature getDiskShareFeature() {
      return diskShareFeatureProvider.get();
    }

    @Override
    public DiskShareStore.Factory getDiskShareStoreFactory() {
      return new DiskShareStore.Factory(provideBaseStoreFactoryProvider.get());
    }

    @Override
    public DiskSortUseCases getDiskSortUseCases() {
      return diskSortUseCasesProvider.get();
    }

    @Override
    public DiskStaticApi getDiskStaticApi() {
      return providerDiskStaticApiProvider.get();
    }

    @Override
    public DiskMviStoreFactory getDiskStoreFactory() {
      // The main store factory gathers the StoreFactory, additional folder data, the chips
      // Factory, the details args Factory and the shared mass-operation provider. A new object is
      // created on each call.
      return new DiskMviStoreFactory(provideBaseStoreFactoryProvider.get(), diskAdditionalFolderDataUseCaseProvider.get(), chipsUseCasesFactoryProvider.get(), attachmentDetailsArgsFactoryProvider.get(), diskMassOperationEnabledProvider.get());
    }

    @Override
    public DiskViewerSliderCollection.Factory getDiskViewerSliderCollectionFactory() {
      return diskViewerSliderCollectionFactoryProvider.get();
    }

    @Override
    public FileInfoFactory getFileInfoFactory() {
      return fileInfoFactory;
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      // Like the other common-component getters, this is not cached here and throws
      // NullPointerException if the common component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    @Override
    public DiskFolderDataUseCases getFolderDataUseCases() {
      return diskFolderDataUseCasesProvider.get();
    }

    @Override
    public KnowledgeBaseViewerFactory getKnowledgeBaseViewerFactory() {
      return knowledgeBaseViewerFactory;
    }

    @Override
    public NavigationService getNavigationService() {
      return navigationService;
    }

    @Override
    public PhysicAccountProvider getPhysicAccountProvider() {
      // The first call runs the module method with the login interface; the result is kept for the
      // component's lifetime.
      return physicAccountProvider.get();
    }

    @Override
    public ReviewFeature getReviewFeature() {
      return reviewFeature;
    }

    @Override
    public DependencyProvider<RightsApi> getRightsApiProvider() {
      return provideRightsApiProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public ToolbarTabsController getTabsVisibilityController() {
      return tabsVisibilityController;
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // Same lookup as GetThemedContextProvider.get, exposed as a component method rather than a
      // Provider.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public ViewerSliderEventProvider getViewerSliderEventProvider() {
      // Returned unchanged; null is possible because create does not check this argument.
      return viewerSliderEventProvider;
    }

    /**
     * Bridges a common-component getter to the Provider type expected by
     * DiskChipsUseCases_Factory. It stores only the component reference.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }
  }
}
