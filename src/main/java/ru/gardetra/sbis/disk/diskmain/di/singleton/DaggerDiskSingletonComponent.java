/*
 * Builds the disk feature's application-scoped object graph from twelve supplied inputs and a
 * fresh DiskSingletonModule. Factory validates the inputs and passes them to
 * DiskSingletonComponentImpl. Its constructor stores the inputs that are returned as they are,
 * then calls initialize to wire the provider fields in dependency order. Most getters read from
 * those providers, which cache their first result either under a lock (DoubleCheck) or without one
 * (SingleCheck). A few getters return stored inputs directly, and several forward to
 * CommonSingletonComponent on every call with no caching. Each call to create yields an
 * independent graph with its own caches.
 */
package ru.gardetra.sbis.disk.diskmain.di.singleton;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper;
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationsManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase;
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider;
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory;
import ru.gardetra.sbis.disk.diskmain.buffer.AddToBufferUseCaseImpl;
import ru.gardetra.sbis.disk.diskmain.buffer.AddToBufferUseCaseImpl_Factory;
import ru.gardetra.sbis.disk.diskmain.buffer.BufferAttachService;
import ru.gardetra.sbis.disk.diskmain.buffer.BufferAttachService_Factory;
import ru.gardetra.sbis.disk.diskmain.data.DiskPermissionsProvider;
import ru.gardetra.sbis.disk.diskmain.data.MyCompanyDocsState;
import ru.gardetra.sbis.disk.diskmain.data.MyCompanyDocsState_Factory;
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker;
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker_Factory;
import ru.gardetra.sbis.disk.diskmain.push.DiskNotificationController;
import ru.gardetra.sbis.disk.diskmain.push.DiskNotificationController_Factory;
import ru.gardetra.sbis.disk.diskmain.share.BufferShareTarget;
import ru.gardetra.sbis.disk.diskmain.share.BufferShareTarget_Factory;
import ru.gardetra.sbis.disk.diskmain.share.CompanyDocumentsShareTarget;
import ru.gardetra.sbis.disk.diskmain.share.CompanyDocumentsShareTarget_Factory;
import ru.gardetra.sbis.disk.diskmain.share.MyDocumentsShareTarget;
import ru.gardetra.sbis.disk.diskmain.share.MyDocumentsShareTarget_Factory;
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore;
import ru.gardetra.sbis.disk.docview.contract.feature.buffer.BufferDocumentsProviderImpl;
import ru.gardetra.sbis.disk.docview.contract.feature.buffer.BufferDocumentsProviderImpl_Factory;
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiskSingletonComponent {
  private DaggerDiskSingletonComponent() {
  }

  // This is the entry point for building the component. The returned Factory holds no state, so
  // one instance can create any number of components.
  public static DiskSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DiskSingletonComponent.Factory {
    @Override
    public DiskSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        Application application, PushCenter pushCenter, PermissionChecker permissionChecker,
        NavigationService navigationService, ReviewFeature reviewFeature,
        TabHistoryStore tabHistoryStore, DiskParamsBuilderFactory diskParamsBuilderFactory,
        AttachmentListComponentFactory attachmentListComponentFactory,
        AddingFilesNotificationsManager addingFilesNotificationsManager,
        AttachmentModelMapperFactory attachmentModelMapperFactory, FileInfoFactory fileInfoFactory) {
      // Ten of the twelve inputs are rejected here when null. navigationService and reviewFeature
      // skip this check and are later wrapped with createNullable, so they may be null, and their
      // getters then return null.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(pushCenter);
      Preconditions.checkNotNull(permissionChecker);
      Preconditions.checkNotNull(tabHistoryStore);
      Preconditions.checkNotNull(diskParamsBuilderFactory);
      Preconditions.checkNotNull(attachmentListComponentFactory);
      Preconditions.checkNotNull(addingFilesNotificationsManager);
      Preconditions.checkNotNull(attachmentModelMapperFactory);
      Preconditions.checkNotNull(fileInfoFactory);
      // A new DiskSingletonModule is made for every component. Module-provided bindings such as
      // the buffer controller are therefore cached per component and never shared between two
      // components.
      return new DiskSingletonComponentImpl(new DiskSingletonModule(), commonSingletonComponent, application, pushCenter, permissionChecker, navigationService, reviewFeature, tabHistoryStore, diskParamsBuilderFactory, attachmentListComponentFactory, addingFilesNotificationsManager, attachmentModelMapperFactory, fileInfoFactory);
    }

    private Factory() {
    }
  }

  // Cached bindings live only as long as this instance, so code that needs one shared buffer
  // controller or intent factory must keep and reuse a single component.
  public static final class DiskSingletonComponentImpl implements DiskSingletonComponent {
    private final DiskSingletonComponentImpl diskSingletonComponentImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after the constructor has
     * stored the direct inputs. Reading any of them before initialize returns would give null.
     */
    private Provider<DependencyProvider<BufferController>> bufferControllerProvider;

    private Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

    private Provider<NewAttachmentModelFromVMMapper> attachmentModelFromVMMapperProvider;

    private Provider<BufferDocumentsProviderImpl> bufferDocumentsProviderImplProvider;

    private Provider<BufferDocumentsProvider> asProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<FileInfoFactory> fileInfoFactoryProvider;

    private Provider<BufferAttachService> bufferAttachServiceProvider;

    private Provider<AddToBufferUseCaseImpl> addToBufferUseCaseImplProvider;

    private Provider<AddToBufferUseCase> asUseCaseProvider;

    private Provider<BufferListComponentFactory> bufferListComponentFactoryProvider;

    private Provider<DiskInitialParamsPacker> diskInitialParamsPackerProvider;

    private Provider<BufferShareTarget> bufferShareTargetProvider;

    private Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

    private Provider<MyDocumentsShareTarget> myDocumentsShareTargetProvider;

    private Provider<CompanyDocumentsShareTarget> companyDocumentsShareTargetProvider;

    private Provider<TabHistoryStore> tabHistoryStoreProvider;

    private Provider<Application> applicationProvider;

    private Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider;

    private Provider<DiskNotificationController> diskNotificationControllerProvider;

    private Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider;

    private Provider<ReviewFeature> reviewFeatureProvider;

    private Provider<MyCompanyDocsState> myCompanyDocsStateProvider;

    private Provider<NavigationService> navigationServiceProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<DiskPermissionsProvider> provideDiskPermissionsProvider;

    /**
     * These inputs are kept as plain fields, so the matching getters return them without going
     * through a provider.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final NavigationService navigationService;

    private final Application application;

    private final PushCenter pushCenter;

    private final PermissionChecker permissionChecker;

    private final TabHistoryStore tabHistoryStore;

    private final DiskParamsBuilderFactory diskParamsBuilderFactory;

    private final AttachmentListComponentFactory attachmentListComponentFactory;

    private final ReviewFeature reviewFeature;

    private final AddingFilesNotificationsManager addingFilesNotificationsManager;

    private DiskSingletonComponentImpl(DiskSingletonModule diskSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Application applicationParam,
        PushCenter pushCenterParam, PermissionChecker permissionCheckerParam,
        NavigationService navigationServiceParam, ReviewFeature reviewFeatureParam,
        TabHistoryStore storeParam, DiskParamsBuilderFactory diskParamsBuilderFactoryParam,
        AttachmentListComponentFactory attachmentListComponentFactoryParam,
        AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        AttachmentModelMapperFactory attachmentModelMapperFactoryParam,
        FileInfoFactory fileInfoFactoryParam) {
      this.application = applicationParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.pushCenter = pushCenterParam;
      this.attachmentListComponentFactory = attachmentListComponentFactoryParam;
      this.addingFilesNotificationsManager = addingFilesNotificationsManagerParam;
      this.reviewFeature = reviewFeatureParam;
      this.diskParamsBuilderFactory = diskParamsBuilderFactoryParam;
      this.tabHistoryStore = storeParam;
      this.permissionChecker = permissionCheckerParam;
      this.navigationService = navigationServiceParam;
      // initialize must run last in the constructor. Every provider-backed getter depends on
      // fields it assigns.
      initialize(diskSingletonModuleParam, commonSingletonComponentParam, applicationParam, pushCenterParam, permissionCheckerParam, navigationServiceParam, reviewFeatureParam, storeParam, diskParamsBuilderFactoryParam, attachmentListComponentFactoryParam, addingFilesNotificationsManagerParam, attachmentModelMapperFactoryParam, fileInfoFactoryParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiskSingletonModule diskSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Application applicationParam, final PushCenter pushCenterParam,
        final PermissionChecker permissionCheckerParam,
        final NavigationService navigationServiceParam, final ReviewFeature reviewFeatureParam,
        final TabHistoryStore storeParam, final DiskParamsBuilderFactory diskParamsBuilderFactoryParam,
        final AttachmentListComponentFactory attachmentListComponentFactoryParam,
        final AddingFilesNotificationsManager addingFilesNotificationsManagerParam,
        final AttachmentModelMapperFactory attachmentModelMapperFactoryParam,
        final FileInfoFactory fileInfoFactoryParam) {
      // The order of these assignments matters. Each factory receives the provider fields it
      // depends on when it is created, so a provider must be assigned before any line that passes
      // it on; otherwise the dependent factory would capture null.
      this.tabHistoryStoreProvider = InstanceFactory.create(storeParam);
      // SingleCheck caches the first packer built, but without locking. Two threads racing on the
      // first get() may each construct a packer and see different instances.
      this.diskInitialParamsPackerProvider = SingleCheck.provider(DiskInitialParamsPacker_Factory.create(tabHistoryStoreProvider));
      // DoubleCheck caches under a lock, so the module's diskActivityIntentFactory method runs at
      // most once for this component.
      this.diskActivityIntentFactoryProvider = DoubleCheck.provider(DiskSingletonModule_DiskActivityIntentFactoryFactory.create(diskSingletonModuleParam));
      // The buffer controller provider is assigned before the documents provider and the attach
      // service, which both take it as input. Both therefore share this one cached controller.
      this.bufferControllerProvider = DoubleCheck.provider(DiskSingletonModule_BufferControllerFactory.create(diskSingletonModuleParam));
      this.attachmentModelMapperFactoryProvider = InstanceFactory.create(attachmentModelMapperFactoryParam);
      this.attachmentModelFromVMMapperProvider = DoubleCheck.provider(DiskSingletonModule_AttachmentModelFromVMMapperFactory.create(diskSingletonModuleParam, attachmentModelMapperFactoryProvider));
      this.bufferDocumentsProviderImplProvider = SingleCheck.provider(BufferDocumentsProviderImpl_Factory.create(bufferControllerProvider, attachmentModelFromVMMapperProvider));
      // Re-exposes the cached BufferDocumentsProviderImpl under its BufferDocumentsProvider
      // interface. The raw cast only changes the static type, and the outer DoubleCheck keeps
      // returning the first instance it received.
      this.asProvider = DoubleCheck.provider((Provider) bufferDocumentsProviderImplProvider);
      // Not cached: each get() asks the common component for its ResourceProvider again, so the
      // attach service gets whatever that component returns at build time.
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      this.fileInfoFactoryProvider = InstanceFactory.create(fileInfoFactoryParam);
      this.bufferAttachServiceProvider = SingleCheck.provider(BufferAttachService_Factory.create(getResourceProvider, fileInfoFactoryProvider, bufferControllerProvider));
      this.addToBufferUseCaseImplProvider = SingleCheck.provider(AddToBufferUseCaseImpl_Factory.create(bufferAttachServiceProvider));
      // Same interface re-exposure as for the documents provider: AddToBufferUseCaseImpl, built
      // over the cached attach service, is handed out as AddToBufferUseCase.
      this.asUseCaseProvider = DoubleCheck.provider((Provider) addToBufferUseCaseImplProvider);
      // The share target takes the use case through the interface provider, so it uses the same
      // instance that getAddToBufferUseCase returns.
      this.bufferShareTargetProvider = SingleCheck.provider(BufferShareTarget_Factory.create(asUseCaseProvider));
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.diskParamsBuilderFactoryProvider = InstanceFactory.create(diskParamsBuilderFactoryParam);
      // Both share targets are built from the same intent factory and params builder factory
      // providers, so they share those two instances.
      this.myDocumentsShareTargetProvider = SingleCheck.provider(MyDocumentsShareTarget_Factory.create(diskActivityIntentFactoryProvider, diskParamsBuilderFactoryProvider));
      this.companyDocumentsShareTargetProvider = SingleCheck.provider(CompanyDocumentsShareTarget_Factory.create(diskActivityIntentFactoryProvider, diskParamsBuilderFactoryProvider));
      this.diskNotificationControllerProvider = SingleCheck.provider(DiskNotificationController_Factory.create(applicationProvider, diskParamsBuilderFactoryProvider));
      this.attachmentListComponentFactoryProvider = InstanceFactory.create(attachmentListComponentFactoryParam);
      // createNullable accepts a null review feature, and the buffer list factory then receives
      // null through this provider.
      this.reviewFeatureProvider = InstanceFactory.createNullable(reviewFeatureParam);
      // Example: if reviewFeature is null, the first getBufferListComponentFactory call runs the
      // module's bufferListComponentFactory with the stored attachment list factory and null. It
      // then caches that result for the rest of this component's life.
      this.bufferListComponentFactoryProvider = DoubleCheck.provider(DiskSingletonModule_BufferListComponentFactoryFactory.create(diskSingletonModuleParam, attachmentListComponentFactoryProvider, reviewFeatureProvider));
      this.myCompanyDocsStateProvider = SingleCheck.provider(MyCompanyDocsState_Factory.create());
      // Like the review feature, the navigation service may be null here. The disk permissions
      // provider below is built from it together with the permission checker.
      this.navigationServiceProvider = InstanceFactory.createNullable(navigationServiceParam);
      this.permissionCheckerProvider = InstanceFactory.create(permissionCheckerParam);
      this.provideDiskPermissionsProvider = DoubleCheck.provider(DiskSingletonModule_ProvideDiskPermissionsProviderFactory.create(diskSingletonModuleParam, navigationServiceProvider, permissionCheckerProvider));
    }

    @Override
    public DiskInitialParamsPacker getDiskInitialParamsPacker() {
      return diskInitialParamsPackerProvider.get();
    }

    @Override
    public BufferDocumentsProvider getBufferDocumentsProvider() {
      // Reads through the interface provider, so repeated calls return the same
      // BufferDocumentsProviderImpl.
      return asProvider.get();
    }

    @Override
    public AddToBufferUseCase getAddToBufferUseCase() {
      return asUseCaseProvider.get();
    }

    @Override
    public BufferShareTarget getBufferShareTarget() {
      return bufferShareTargetProvider.get();
    }

    @Override
    public DiskActivityIntentFactory getDiskActivityIntentFactory() {
      return diskActivityIntentFactoryProvider.get();
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      // Delegates to the common component on each call. checkNotNullFromComponent throws a
      // NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public BufferAttachService getBufferAttachService() {
      return bufferAttachServiceProvider.get();
    }

    @Override
    public MyDocumentsShareTarget getMyDocumentsShareTarget() {
      return myDocumentsShareTargetProvider.get();
    }

    @Override
    public CompanyDocumentsShareTarget getCompanyDocumentsShareTarget() {
      return companyDocumentsShareTargetProvider.get();
    }

    @Override
    public Application getApplication() {
      // Returns the stored input, so unlike the provider-backed getters this never builds
      // anything.
      return application;
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    @Override
    public TabHistoryStore getTabHistoryStore() {
      return tabHistoryStore;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DiskParamsBuilderFactory getDiskParamsBuilderFactory() {
      return diskParamsBuilderFactory;
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public DiskNotificationController getDiskNotificationController() {
      return diskNotificationControllerProvider.get();
    }

    @Override
    public AddingFilesNotificationsManager getAddingFilesNotificationsManager() {
      return addingFilesNotificationsManager;
    }

    @Override
    public AttachmentListComponentFactory getAttachmentListComponentFactory() {
      return attachmentListComponentFactory;
    }

    @Override
    public BufferListComponentFactory getBufferListComponentFactory() {
      return bufferListComponentFactoryProvider.get();
    }

    @Override
    public ReviewFeature getReviewFeature() {
      return reviewFeature;
    }

    @Override
    public MyCompanyDocsState getMyCompanyDocsState() {
      return myCompanyDocsStateProvider.get();
    }

    @Override
    public NavigationService getNavigationService() {
      // This may return null, because the navigation service was accepted without a null check.
      return navigationService;
    }

    @Override
    public PermissionChecker getPermissionChecker() {
      return permissionChecker;
    }

    @Override
    public DiskPermissionsProvider getDiskPermissionsProvider() {
      return provideDiskPermissionsProvider.get();
    }

    @Override
    public PushCenter getPushCenter() {
      return pushCenter;
    }

    /**
     * Adapts the common component's getResourceProvider method to a Provider so that factories can
     * take it as input. It adds no caching of its own.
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
  }
}
