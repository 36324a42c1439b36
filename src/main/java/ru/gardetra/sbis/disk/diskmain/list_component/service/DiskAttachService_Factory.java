/*
 * Supplies DiskAttachService objects for injection from five dependencies. A FileInfoFactory and
 * an AddingFilesNotificationsManager are passed as plain values. The other three are
 * DependencyProvider wrappers for AttachmentController, AttachmentDataSource and
 * AttachmentViewModelController. get() reads all five providers in constructor order and hands the
 * results to newInstance, which calls the DiskAttachService constructor. create() only stores the
 * providers, and the factory holds nothing beyond these five final references.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DiskAttachService_Factory implements Factory<DiskAttachService> {
  private final Provider<FileInfoFactory> fileInfoFactoryProvider;

  private final Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

  /**
   * This field and the next two give the service DependencyProvider wrappers, not the controller,
   * data source or view-model controller objects themselves.
   */
  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  private final Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider;

  private final Provider<DependencyProvider<AttachmentViewModelController>> attachmentVMControllerProvider;

  /**
   * Each provider is stored as given, and nothing is read from any of them until get() runs.
   */
  public DiskAttachService_Factory(Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider,
      Provider<DependencyProvider<AttachmentViewModelController>> attachmentVMControllerProvider) {
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
    this.addingFilesNotificationsManagerProvider = addingFilesNotificationsManagerProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.attachmentDataSourceProvider = attachmentDataSourceProvider;
    this.attachmentVMControllerProvider = attachmentVMControllerProvider;
  }

  @Override
  public DiskAttachService get() {
    // A new service per call, with every provider queried afresh. The three wrapper arguments have
    // distinct type arguments, so the compiler catches any swap in their order.
    return newInstance(fileInfoFactoryProvider.get(), addingFilesNotificationsManagerProvider.get(), attachmentControllerProvider.get(), attachmentDataSourceProvider.get(), attachmentVMControllerProvider.get());
  }

  public static DiskAttachService_Factory create(
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider,
      Provider<DependencyProvider<AttachmentViewModelController>> attachmentVMControllerProvider) {
    return new DiskAttachService_Factory(fileInfoFactoryProvider, addingFilesNotificationsManagerProvider, attachmentControllerProvider, attachmentDataSourceProvider, attachmentVMControllerProvider);
  }

  /**
   * Static path for code that already holds the five values and wants a service without going
   * through providers. Arguments reach the constructor unchanged.
   */
  public static DiskAttachService newInstance(FileInfoFactory fileInfoFactory,
      AddingFilesNotificationsManager addingFilesNotificationsManager,
      DependencyProvider<AttachmentController> attachmentController,
      DependencyProvider<AttachmentDataSource> attachmentDataSource,
      DependencyProvider<AttachmentViewModelController> attachmentVMController) {
    return new DiskAttachService(fileInfoFactory, addingFilesNotificationsManager, attachmentController, attachmentDataSource, attachmentVMController);
  }
}
