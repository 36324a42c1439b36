/*
 * Supplies BufferAttachService objects from four providers: a FileInfoFactory, a wrapped buffer
 * controller, a wrapped attachment data source and a notifications manager. Create stores the
 * providers, get pulls one value from each in parameter order, and newInstance passes them to the
 * BufferAttachService constructor. The scope metadata records dagger.Reusable, yet get itself
 * keeps nothing and constructs a new service on each call.
 */
package ru.gardetra.sbis.disk.buffer.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;

/**
 * The dagger.Reusable string below is only recorded as metadata, and this class itself holds no
 * cached instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class BufferAttachService_Factory implements Factory<BufferAttachService> {
  private final Provider<FileInfoFactory> fileInfoFactoryProvider;

  /**
   * Both the controller and the data source stay wrapped in DependencyProvider when they are
   * handed to the service, because get does not unwrap them.
   */
  private final Provider<DependencyProvider<BufferController>> bufferControllerProvider;

  private final Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider;

  private final Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

  public BufferAttachService_Factory(Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<DependencyProvider<BufferController>> bufferControllerProvider,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
    this.bufferControllerProvider = bufferControllerProvider;
    this.attachmentDataSourceProvider = attachmentDataSourceProvider;
    this.addingFilesNotificationsManagerProvider = addingFilesNotificationsManagerProvider;
  }

  @Override
  public BufferAttachService get() {
    // A failure from any provider stops construction before the service exists, and providers
    // after the failing one are not queried.
    return newInstance(fileInfoFactoryProvider.get(), bufferControllerProvider.get(), attachmentDataSourceProvider.get(), addingFilesNotificationsManagerProvider.get());
  }

  public static BufferAttachService_Factory create(Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<DependencyProvider<BufferController>> bufferControllerProvider,
      Provider<DependencyProvider<AttachmentDataSource>> attachmentDataSourceProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    return new BufferAttachService_Factory(fileInfoFactoryProvider, bufferControllerProvider, attachmentDataSourceProvider, addingFilesNotificationsManagerProvider);
  }

  /**
   * Builds the service from ready values with no provider involved, using the same argument order
   * as the constructor.
   */
  public static BufferAttachService newInstance(FileInfoFactory fileInfoFactory,
      DependencyProvider<BufferController> bufferController,
      DependencyProvider<AttachmentDataSource> attachmentDataSource,
      AddingFilesNotificationsManager addingFilesNotificationsManager) {
    return new BufferAttachService(fileInfoFactory, bufferController, attachmentDataSource, addingFilesNotificationsManager);
  }
}
