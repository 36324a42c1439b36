/*
 * Assembles the disk screen's object graph and exposes its DiskPresenter. A Builder collects four
 * required inputs, and build creates a DiskComponentImpl with a fresh DiskModule, whose initialize
 * wires the providers in dependency order. Values from DiskSingletonComponent are reached through
 * small adapter providers that call it on every get. Builder inputs are wrapped as fixed-instance
 * factories, and module-made objects are wrapped in DoubleCheck so each is created at most once
 * per component. None of the module-made objects exists until getDiskPresenter first asks for the
 * presenter, which pulls the rest through these providers.
 */
package ru.gardetra.sbis.disk.diskmain.di;

import android.app.Application;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent;
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams;
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent;
import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationsManager;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFileVMMapper;
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFolderVMMapper;
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.disk.diskmain.data.DiskPermissionsProvider;
import ru.gardetra.sbis.disk.diskmain.data.MyCompanyDocsState;
import ru.gardetra.sbis.disk.diskmain.di.singleton.DiskSingletonComponent;
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParams;
import ru.gardetra.sbis.disk.diskmain.push.DiskNotificationController;
import ru.gardetra.sbis.disk.diskmain.ui.DiskPresenter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.review.decl.ReviewFeature;

@DaggerGenerated
public final class DaggerDiskComponent {
  private DaggerDiskComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so inputs set on one builder never leak into another
   * component.
   */
  public static DiskComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DiskComponent.Builder {
    private DiskSingletonComponent diskSingletonComponent;

    private DiskInitialParams initialParams;

    private ViewModelStoreOwner viewModelStoreOwner;

    private SbisThemedContext themedContext;

    private Builder() {
    }

    @Override
    public Builder diskSingletonComponent(DiskSingletonComponent diskSingletonComponent) {
      // checkNotNull throws NullPointerException on a null argument, so a null never reaches
      // build. Calling a setter twice keeps only the later value.
      this.diskSingletonComponent = Preconditions.checkNotNull(diskSingletonComponent);
      return this;
    }

    @Override
    public Builder initialParams(DiskInitialParams initialParams) {
      this.initialParams = Preconditions.checkNotNull(initialParams);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public Builder themedContext(SbisThemedContext themedContext) {
      this.themedContext = Preconditions.checkNotNull(themedContext);
      return this;
    }

    @Override
    public DiskComponent build() {
      // If any of the four setters was never called, checkBuilderRequirement throws
      // IllegalStateException naming the missing type, and no component is created.
      Preconditions.checkBuilderRequirement(diskSingletonComponent, DiskSingletonComponent.class);
      Preconditions.checkBuilderRequirement(initialParams, DiskInitialParams.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(themedContext, SbisThemedContext.class);
      // A new DiskModule is made per build, so module objects are never shared between two
      // components.
      return new DiskComponentImpl(new DiskModule(), diskSingletonComponent, initialParams, viewModelStoreOwner, themedContext);
    }
  }

  public static final class DiskComponentImpl implements DiskComponent {
    private final DiskComponentImpl diskComponentImpl = this;

    /**
     * These provider fields are assigned once in initialize and never reassigned afterwards.
     */
    private Provider<DiskInitialParams> initialParamsProvider;

    private Provider<AttachmentTableItemVMMapper> attachmentTableItemVMMapperProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<DefAttachmentListComponent> attachmentListComponentProvider;

    private Provider<AttachmentListComponent<BufferListParams>> bufferListComponentProvider;

    private Provider<DiskPresenter> provideDiskPresenterProvider;

    private Provider<PushCenter> getPushCenterProvider;

    private Provider<DiskNotificationController> getDiskNotificationControllerProvider;

    private Provider<AddingFilesNotificationsManager> getAddingFilesNotificationsManagerProvider;

    private Provider<DiskPermissionsProvider> getDiskPermissionsProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ReviewFeature> getReviewFeatureProvider;

    private Provider<AttachmentListComponentFactory> getAttachmentListComponentFactoryProvider;

    private Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<AttachmentTableFileVMMapper> fileVMMapperProvider;

    private Provider<AttachmentTableFolderVMMapper> folderVMMapperProvider;

    private Provider<MyCompanyDocsState> getMyCompanyDocsStateProvider;

    private Provider<BufferListComponentFactory> getBufferListComponentFactoryProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private DiskComponentImpl(DiskModule diskModuleParam,
        DiskSingletonComponent diskSingletonComponent, DiskInitialParams initialParamsParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, SbisThemedContext themedContextParam) {

      // All wiring happens here in one pass, before the component can be used.
      initialize(diskModuleParam, diskSingletonComponent, initialParamsParam, viewModelStoreOwnerParam, themedContextParam);

    }

    private void initialize(final DiskModule diskModuleParam,
        final DiskSingletonComponent diskSingletonComponent,
        final DiskInitialParams initialParamsParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final SbisThemedContext themedContextParam) {
      // InstanceFactory returns this same builder-supplied object on every get.
      this.initialParamsProvider = InstanceFactory.create(initialParamsParam);
      // Adapters like this one hold only the singleton component and cache nothing. Each get is
      // forwarded to it, so instance identity is decided there.
      this.getPushCenterProvider = new GetPushCenterProvider(diskSingletonComponent);
      this.getDiskNotificationControllerProvider = new GetDiskNotificationControllerProvider(diskSingletonComponent);
      this.getAddingFilesNotificationsManagerProvider = new GetAddingFilesNotificationsManagerProvider(diskSingletonComponent);
      this.getDiskPermissionsProvider = new GetDiskPermissionsProviderProvider(diskSingletonComponent);
      this.getApplicationProvider = new GetApplicationProvider(diskSingletonComponent);
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      this.previewSourcesFactoryProvider = DoubleCheck.provider(DiskModule_PreviewSourcesFactoryFactory.create(diskModuleParam, getApplicationProvider));
      // The file mapper combines the application, the themed context and the cached preview
      // sources factory.
      this.fileVMMapperProvider = DoubleCheck.provider(DiskModule_FileVMMapperFactory.create(diskModuleParam, getApplicationProvider, themedContextProvider, previewSourcesFactoryProvider));
      this.folderVMMapperProvider = DoubleCheck.provider(DiskModule_FolderVMMapperFactory.create(diskModuleParam, getApplicationProvider));
      // The item mapper is built from the two cached file and folder mappers, so all three exist
      // at most once per component.
      this.attachmentTableItemVMMapperProvider = DoubleCheck.provider(DiskModule_AttachmentTableItemVMMapperFactory.create(diskModuleParam, fileVMMapperProvider, folderVMMapperProvider));
      // The same store owner feeds both the attachment list component and the buffer list
      // component below.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.getAttachmentListComponentFactoryProvider = new GetAttachmentListComponentFactoryProvider(diskSingletonComponent);
      this.getReviewFeatureProvider = new GetReviewFeatureProvider(diskSingletonComponent);
      // The list component draws on the store owner, the list factory, the review feature (which
      // may be null) and the initial params.
      this.attachmentListComponentProvider = DoubleCheck.provider(DiskModule_AttachmentListComponentFactory.create(diskModuleParam, viewModelStoreOwnerProvider, getAttachmentListComponentFactoryProvider, getReviewFeatureProvider, initialParamsProvider));
      this.getBufferListComponentFactoryProvider = new GetBufferListComponentFactoryProvider(diskSingletonComponent);
      this.bufferListComponentProvider = DoubleCheck.provider(DiskModule_BufferListComponentFactory.create(diskModuleParam, viewModelStoreOwnerProvider, getBufferListComponentFactoryProvider));
      this.getMyCompanyDocsStateProvider = new GetMyCompanyDocsStateProvider(diskSingletonComponent);
      this.getScrollHelperProvider = new GetScrollHelperProvider(diskSingletonComponent);
      this.getResourceProvider = new GetResourceProviderProvider(diskSingletonComponent);
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(diskSingletonComponent);
      // The presenter is wired last because it takes twelve of the providers assigned above. Its
      // DoubleCheck means that creating it also triggers, through those providers, the first
      // creation of the cached mappers and list components.
      this.provideDiskPresenterProvider = DoubleCheck.provider(DiskModule_ProvideDiskPresenterFactory.create(diskModuleParam, initialParamsProvider, getPushCenterProvider, getDiskNotificationControllerProvider, getAddingFilesNotificationsManagerProvider, getDiskPermissionsProvider, attachmentTableItemVMMapperProvider, attachmentListComponentProvider, bufferListComponentProvider, getMyCompanyDocsStateProvider, getScrollHelperProvider, getResourceProvider, getAppLifecycleTrackerProvider));
    }

    @Override
    public DiskPresenter getDiskPresenter() {
      // The first call builds the presenter and everything it depends on. Later calls on this
      // component return that same presenter.
      return provideDiskPresenterProvider.get();
    }

    /**
     * This adapter feeds only the presenter.
     */
    public static final class GetPushCenterProvider implements Provider<PushCenter> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetPushCenterProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public PushCenter get() {
        // checkNotNullFromComponent throws NullPointerException if the singleton component returns
        // null. That turns a missing dependency into an immediate failure instead of a later one.
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getPushCenter());
      }
    }

    /**
     * This adapter feeds only the presenter.
     */
    public static final class GetDiskNotificationControllerProvider implements Provider<DiskNotificationController> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetDiskNotificationControllerProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public DiskNotificationController get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getDiskNotificationController());
      }
    }

    /**
     * This adapter feeds only the presenter.
     */
    public static final class GetAddingFilesNotificationsManagerProvider implements Provider<AddingFilesNotificationsManager> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetAddingFilesNotificationsManagerProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public AddingFilesNotificationsManager get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getAddingFilesNotificationsManager());
      }
    }

    /**
     * This adapter feeds only the presenter.
     */
    public static final class GetDiskPermissionsProviderProvider implements Provider<DiskPermissionsProvider> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetDiskPermissionsProviderProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public DiskPermissionsProvider get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getDiskPermissionsProvider());
      }
    }

    /**
     * The application feeds the preview sources factory and both the file and folder mappers.
     */
    public static final class GetApplicationProvider implements Provider<Application> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetApplicationProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getApplication());
      }
    }

    /**
     * This adapter is used only when building the attachment list component.
     */
    public static final class GetAttachmentListComponentFactoryProvider implements Provider<AttachmentListComponentFactory> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetAttachmentListComponentFactoryProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public AttachmentListComponentFactory get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getAttachmentListComponentFactory());
      }
    }

    /**
     * This adapter feeds only the attachment list component, alongside the list factory.
     */
    public static final class GetReviewFeatureProvider implements Provider<ReviewFeature> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetReviewFeatureProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      @Nullable
      public ReviewFeature get() {
        // Unlike the other adapters, the result is passed on without a null check. A null review
        // feature therefore reaches the attachment list component factory as is.
        return diskSingletonComponent.getReviewFeature();
      }
    }

    /**
     * This adapter is used only when building the buffer list component.
     */
    public static final class GetBufferListComponentFactoryProvider implements Provider<BufferListComponentFactory> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetBufferListComponentFactoryProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public BufferListComponentFactory get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getBufferListComponentFactory());
      }
    }

    /**
     * This adapter feeds only the presenter. Whether it sees a shared state object depends on what
     * the singleton component returns on each call.
     */
    public static final class GetMyCompanyDocsStateProvider implements Provider<MyCompanyDocsState> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetMyCompanyDocsStateProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public MyCompanyDocsState get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getMyCompanyDocsState());
      }
    }

    /**
     * This adapter feeds only the presenter.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetScrollHelperProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getScrollHelper());
      }
    }

    /**
     * This adapter feeds only the presenter.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetResourceProviderProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getResourceProvider());
      }
    }

    /**
     * This adapter feeds only the presenter, and like the other adapters it asks the singleton
     * component again on every get.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final DiskSingletonComponent diskSingletonComponent;

      public GetAppLifecycleTrackerProvider(DiskSingletonComponent diskSingletonComponent) {
        this.diskSingletonComponent = diskSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(diskSingletonComponent.getAppLifecycleTracker());
      }
    }
  }
}
