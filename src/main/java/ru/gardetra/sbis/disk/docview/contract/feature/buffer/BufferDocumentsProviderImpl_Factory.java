/*
 * Creates BufferDocumentsProviderImpl objects from a DependencyProvider of BufferController and a
 * NewAttachmentModelFromVMMapper. The factory receives a provider of that DependencyProvider, so
 * get() works one level up: it fetches the DependencyProvider itself and takes no BufferController
 * out of it here. Each get() call builds a new instance.
 */
package ru.gardetra.sbis.disk.docview.contract.feature.buffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BufferDocumentsProviderImpl_Factory implements Factory<BufferDocumentsProviderImpl> {
  // Yields a DependencyProvider rather than a BufferController, and the result of its get() is
  // what the built object receives.
  private final Provider<DependencyProvider<BufferController>> controllerProvider;

  private final Provider<NewAttachmentModelFromVMMapper> attachmentModelMapperProvider;

  public BufferDocumentsProviderImpl_Factory(
      Provider<DependencyProvider<BufferController>> controllerProvider,
      Provider<NewAttachmentModelFromVMMapper> attachmentModelMapperProvider) {
    this.controllerProvider = controllerProvider;
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
  }

  @Override
  public BufferDocumentsProviderImpl get() {
    return newInstance(controllerProvider.get(), attachmentModelMapperProvider.get());
  }

  public static BufferDocumentsProviderImpl_Factory create(
      Provider<DependencyProvider<BufferController>> controllerProvider,
      Provider<NewAttachmentModelFromVMMapper> attachmentModelMapperProvider) {
    return new BufferDocumentsProviderImpl_Factory(controllerProvider, attachmentModelMapperProvider);
  }

  public static BufferDocumentsProviderImpl newInstance(
      DependencyProvider<BufferController> controllerProvider,
      NewAttachmentModelFromVMMapper attachmentModelMapper) {
    // Here the name controllerProvider refers to the DependencyProvider argument, not to a javax
    // Provider like the field of the same name.
    return new BufferDocumentsProviderImpl(controllerProvider, attachmentModelMapper);
  }
}
