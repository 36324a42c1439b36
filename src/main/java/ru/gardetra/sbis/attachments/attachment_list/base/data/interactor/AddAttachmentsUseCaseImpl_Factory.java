/*
 * Dagger factory that assembles AddAttachmentsUseCaseImpl from nine dependencies. They are the
 * application Context, DependencyProvider wrappers for two attachment controllers and the
 * file-loader API, the read-attachment use case, file URI and file-info helpers, the attachments
 * loading manager and the adding-files notifications manager. The constructor and create() only
 * store the providers. get() resolves each one in parameter order and hands the results to
 * newInstance, which calls the use-case constructor. The empty ScopeMetadata marks the binding as
 * unscoped.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddAttachmentsUseCaseImpl_Factory implements Factory<AddAttachmentsUseCaseImpl> {
  private final Provider<Context> appContextProvider;

  /**
   * AttachmentController here is imported from the attachments_mobile generated package.
   * AttachmentListRepository_Factory uses the one from the attachments generated package, so the
   * two factories depend on different types with the same simple name.
   */
  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  /**
   * Each DependencyProvider field is a Provider of a DependencyProvider, so get() passes the
   * wrapper itself to the use case, not the controller or API inside it.
   */
  private final Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider;

  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  private final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<FileInfoFactory> fileInfoFactoryProvider;

  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  private final Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

  /**
   * Stores the nine providers without calling any of them, so building the factory never creates a
   * dependency.
   */
  public AddAttachmentsUseCaseImpl_Factory(
      Provider<Context> appContextProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider,
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider,
      Provider<FileUriUtil> fileUriUtilProvider,
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.attachmentBaseControllerProvider = attachmentBaseControllerProvider;
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.fileLoaderApiProvider = fileLoaderApiProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
    this.addingFilesNotificationsManagerProvider = addingFilesNotificationsManagerProvider;
  }

  @Override
  public AddAttachmentsUseCaseImpl get() {
    // Providers are asked left to right in constructor order; if one throws, later ones are not
    // called and no use case is built.
    return newInstance(appContextProvider.get(), attachmentControllerProvider.get(), attachmentBaseControllerProvider.get(), readAttachmentUseCaseProvider.get(), fileLoaderApiProvider.get(), fileUriUtilProvider.get(), fileInfoFactoryProvider.get(), attachmentsLoadingManagerProvider.get(), addingFilesNotificationsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that has not yet resolved anything.
   */
  public static AddAttachmentsUseCaseImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<DependencyProvider<AttachmentBaseController>> attachmentBaseControllerProvider,
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider,
      Provider<FileUriUtil> fileUriUtilProvider,
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    return new AddAttachmentsUseCaseImpl_Factory(appContextProvider, attachmentControllerProvider, attachmentBaseControllerProvider, readAttachmentUseCaseProvider, fileLoaderApiProvider, fileUriUtilProvider, fileInfoFactoryProvider, attachmentsLoadingManagerProvider, addingFilesNotificationsManagerProvider);
  }

  /**
   * Builds the use case straight from resolved values, passing them unchanged in the same
   * nine-argument order as the constructor.
   */
  public static AddAttachmentsUseCaseImpl newInstance(
      Context appContext,
      DependencyProvider<AttachmentController> attachmentController,
      DependencyProvider<AttachmentBaseController> attachmentBaseController,
      ReadAttachmentUseCase readAttachmentUseCase,
      DependencyProvider<FileLoaderApi> fileLoaderApi,
      FileUriUtil fileUriUtil,
      FileInfoFactory fileInfoFactory,
      AttachmentsLoadingManager attachmentsLoadingManager,
      AddingFilesNotificationsManager addingFilesNotificationsManager) {
    return new AddAttachmentsUseCaseImpl(appContext, attachmentController, attachmentBaseController, readAttachmentUseCase, fileLoaderApi, fileUriUtil, fileInfoFactory, attachmentsLoadingManager, addingFilesNotificationsManager);
  }
}
