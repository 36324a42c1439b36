/*
 * Builds AttachmentsRepositoryImpl for Dagger from three dependencies: DependencyProvider wrappers
 * around the attachment view-model data source and the attachment controller, plus a model-mapper
 * factory. The constructor stores the three Provider objects. Each get call resolves all three and
 * passes them to newInstance, so the repository receives the DependencyProvider wrappers rather
 * than the objects they wrap. Of the two static entry points, create wires the factory into a
 * graph, while newInstance builds a repository directly from values that are already resolved.
 */
package ru.gardetra.sbis.attachments.attachment_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsRepositoryImpl_Factory implements Factory<AttachmentsRepositoryImpl> {
  // This is a provider of a provider: get() yields the DependencyProvider wrapper itself, and that
  // wrapper is handed on to the repository unchanged.
  private final Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider;

  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  private final Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

  public AttachmentsRepositoryImpl_Factory(
      Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    this.attachmentViewModelDataSourceProvider = attachmentViewModelDataSourceProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.attachmentModelMapperFactoryProvider = attachmentModelMapperFactoryProvider;
  }

  @Override
  public AttachmentsRepositoryImpl get() {
    // The providers are queried on every call, in the same order as the arguments of the
    // repository constructor.
    return newInstance(attachmentViewModelDataSourceProvider.get(), attachmentControllerProvider.get(), attachmentModelMapperFactoryProvider.get());
  }

  public static AttachmentsRepositoryImpl_Factory create(
      Provider<DependencyProvider<AttachmentViewModelDataSource>> attachmentViewModelDataSourceProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    return new AttachmentsRepositoryImpl_Factory(attachmentViewModelDataSourceProvider, attachmentControllerProvider, attachmentModelMapperFactoryProvider);
  }

  public static AttachmentsRepositoryImpl newInstance(
      DependencyProvider<AttachmentViewModelDataSource> attachmentViewModelDataSourceProvider,
      DependencyProvider<AttachmentController> attachmentControllerProvider,
      AttachmentModelMapperFactory attachmentModelMapperFactory) {
    return new AttachmentsRepositoryImpl(attachmentViewModelDataSourceProvider, attachmentControllerProvider, attachmentModelMapperFactory);
  }
}
