/*
 * Dagger factory for AttachmentListRepository, built from DependencyProvider wrappers around
 * AttachmentController and FileLoaderApi. get() resolves the two outer providers, the attachment
 * one first. newInstance then passes the wrappers, not the objects inside them, to the repository
 * constructor.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

/**
 * Creates a new repository on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentListRepository_Factory implements Factory<AttachmentListRepository> {
  // AttachmentController here is the type from the attachments generated package. It differs from
  // the attachments_mobile controller used by AddAttachmentsUseCaseImpl_Factory, despite the
  // shared simple name.
  private final Provider<DependencyProvider<AttachmentController>> attachmentProvider;

  private final Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  public AttachmentListRepository_Factory(Provider<DependencyProvider<AttachmentController>> attachmentProvider, Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider) {
    this.attachmentProvider = attachmentProvider;
    this.fileLoaderProvider = fileLoaderProvider;
  }

  @Override
  public AttachmentListRepository get() {
    return newInstance(attachmentProvider.get(), fileLoaderProvider.get());
  }

  // Stores the providers only; nothing is resolved until get().
  public static AttachmentListRepository_Factory create(Provider<DependencyProvider<AttachmentController>> attachmentProvider, Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider) {
    return new AttachmentListRepository_Factory(attachmentProvider, fileLoaderProvider);
  }

  public static AttachmentListRepository newInstance(DependencyProvider<AttachmentController> attachment, DependencyProvider<FileLoaderApi> fileLoader) {
    return new AttachmentListRepository(attachment, fileLoader);
  }
}
