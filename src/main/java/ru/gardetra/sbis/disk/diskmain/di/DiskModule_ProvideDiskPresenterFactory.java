/*
 * Assembles the DiskPresenter from twelve dependencies, each drawn from its own provider, by
 * calling DiskModule.provideDiskPresenter. Three of its inputs have the types that other factories
 * in this package produce: the table item mapper, the default attachment list component and the
 * buffer list component. Those in turn sit on top of the file, folder and preview-source
 * factories, so resolving the presenter can walk down that whole chain when the providers are
 * wired to them. Construction and create() only store references; all work happens in get(), which
 * resolves every provider and delegates to the static provideDiskPresenter with its null check.
 */
package ru.gardetra.sbis.disk.diskmain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent;
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams;
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent;
import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationsManager;
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.disk.diskmain.data.DiskPermissionsProvider;
import ru.gardetra.sbis.disk.diskmain.data.MyCompanyDocsState;
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParams;
import ru.gardetra.sbis.disk.diskmain.push.DiskNotificationController;
import ru.gardetra.sbis.disk.diskmain.ui.DiskPresenter;
import ru.gardetra.sbis.pushnotification.center.PushCenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_ProvideDiskPresenterFactory implements Factory<DiskPresenter> {
  /**
   * Held so the static method can be invoked on this particular module instance; the module is
   * never replaced after construction.
   */
  private final DiskModule module;

  private final Provider<DiskInitialParams> initialParamsProvider;

  private final Provider<PushCenter> pushCenterProvider;

  private final Provider<DiskNotificationController> diskNotificationControllerProvider;

  private final Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

  private final Provider<DiskPermissionsProvider> diskPermissionsProvider;

  private final Provider<AttachmentTableItemVMMapper> attachmentTableItemVMMapperProvider;

  /**
   * Declared as DefAttachmentListComponent, while the buffer list provider below uses the generic
   * AttachmentListComponent<BufferListParams>, so the two are distinct bindings and cannot be
   * swapped.
   */
  private final Provider<DefAttachmentListComponent> attachmentListComponentProvider;

  private final Provider<AttachmentListComponent<BufferListParams>> bufferListComponentProvider;

  private final Provider<MyCompanyDocsState> myCompanyDocsStateProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  /**
   * Takes the module plus twelve providers in the exact order that provideDiskPresenter expects
   * its arguments; none of them is resolved here, so building this factory has no side effects on
   * the providers.
   */
  public DiskModule_ProvideDiskPresenterFactory(DiskModule module,
      Provider<DiskInitialParams> initialParamsProvider, Provider<PushCenter> pushCenterProvider,
      Provider<DiskNotificationController> diskNotificationControllerProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider,
      Provider<DiskPermissionsProvider> diskPermissionsProvider,
      Provider<AttachmentTableItemVMMapper> attachmentTableItemVMMapperProvider,
      Provider<DefAttachmentListComponent> attachmentListComponentProvider,
      Provider<AttachmentListComponent<BufferListParams>> bufferListComponentProvider,
      Provider<MyCompanyDocsState> myCompanyDocsStateProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.module = module;
    this.initialParamsProvider = initialParamsProvider;
    this.pushCenterProvider = pushCenterProvider;
    this.diskNotificationControllerProvider = diskNotificationControllerProvider;
    this.addingFilesNotificationsManagerProvider = addingFilesNotificationsManagerProvider;
    this.diskPermissionsProvider = diskPermissionsProvider;
    this.attachmentTableItemVMMapperProvider = attachmentTableItemVMMapperProvider;
    this.attachmentListComponentProvider = attachmentListComponentProvider;
    this.bufferListComponentProvider = bufferListComponentProvider;
    this.myCompanyDocsStateProvider = myCompanyDocsStateProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.resourceProvider = resourceProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  /**
   * Thin wrapper over the constructor with the same thirteen parameters in the same order;
   * reordering any parameter here or in the constructor would silently pass a provider into the
   * wrong field whenever two parameters share a type, though here all twelve provider types
   * differ.
   */
  public static DiskModule_ProvideDiskPresenterFactory create(DiskModule module,
      Provider<DiskInitialParams> initialParamsProvider, Provider<PushCenter> pushCenterProvider,
      Provider<DiskNotificationController> diskNotificationControllerProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider,
      Provider<DiskPermissionsProvider> diskPermissionsProvider,
      Provider<AttachmentTableItemVMMapper> attachmentTableItemVMMapperProvider,
      Provider<DefAttachmentListComponent> attachmentListComponentProvider,
      Provider<AttachmentListComponent<BufferListParams>> bufferListComponentProvider,
      Provider<MyCompanyDocsState> myCompanyDocsStateProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new DiskModule_ProvideDiskPresenterFactory(module, initialParamsProvider, pushCenterProvider, diskNotificationControllerProvider, addingFilesNotificationsManagerProvider, diskPermissionsProvider, attachmentTableItemVMMapperProvider, attachmentListComponentProvider, bufferListComponentProvider, myCompanyDocsStateProvider, scrollHelperProvider, resourceProvider, appLifecycleTrackerProvider);
  }

  /**
   * Usable directly when all twelve values are already resolved; checkNotNullFromProvides throws a
   * NullPointerException if DiskModule.provideDiskPresenter returns null, so get() never yields a
   * null presenter.
   */
  public static DiskPresenter provideDiskPresenter(DiskModule instance,
      DiskInitialParams initialParams, PushCenter pushCenter,
      DiskNotificationController diskNotificationController,
      AddingFilesNotificationsManager addingFilesNotificationsManager,
      DiskPermissionsProvider diskPermissionsProvider,
      AttachmentTableItemVMMapper attachmentTableItemVMMapper,
      DefAttachmentListComponent attachmentListComponent,
      AttachmentListComponent<BufferListParams> bufferListComponent,
      MyCompanyDocsState myCompanyDocsState, ScrollHelper scrollHelper,
      ResourceProvider resourceProvider, AppLifecycleTracker appLifecycleTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiskPresenter(initialParams, pushCenter, diskNotificationController, addingFilesNotificationsManager, diskPermissionsProvider, attachmentTableItemVMMapper, attachmentListComponent, bufferListComponent, myCompanyDocsState, scrollHelper, resourceProvider, appLifecycleTracker));
  }

  @Override
  public DiskPresenter get() {
    // Providers are resolved left to right, initial params first and app lifecycle tracker last,
    // all before the module is called. If one throws, the ones after it are never asked and the
    // module method does not run. When attachmentTableItemVMMapperProvider is backed by the item
    // mapper factory, this single call also resolves the file and folder mapper providers, and
    // through the file mapper the preview sources factory. Since nothing is cached in this class,
    // every get() repeats the full resolution and builds a new presenter through the module.
    return provideDiskPresenter(module, initialParamsProvider.get(), pushCenterProvider.get(), diskNotificationControllerProvider.get(), addingFilesNotificationsManagerProvider.get(), diskPermissionsProvider.get(), attachmentTableItemVMMapperProvider.get(), attachmentListComponentProvider.get(), bufferListComponentProvider.get(), myCompanyDocsStateProvider.get(), scrollHelperProvider.get(), resourceProvider.get(), appLifecycleTrackerProvider.get());
  }
}
