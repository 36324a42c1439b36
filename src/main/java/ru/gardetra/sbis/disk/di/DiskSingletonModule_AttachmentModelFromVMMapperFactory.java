/*
 * Supplies a NewAttachmentModelFromVMMapper by fetching an AttachmentModelMapperFactory from its
 * provider and passing it to the module's attachmentModelFromVMMapper method. get() calls the
 * module method again each time, and any reuse comes from the caching provider that the component
 * wraps around this factory.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSingletonModule_AttachmentModelFromVMMapperFactory implements Factory<NewAttachmentModelFromVMMapper> {
  private final DiskSingletonModule module;

  // This provider is read in get(), not in the constructor, so the mapper factory is only fetched
  // when a mapper is actually requested.
  private final Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

  public DiskSingletonModule_AttachmentModelFromVMMapperFactory(DiskSingletonModule module,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    this.module = module;
    this.attachmentModelMapperFactoryProvider = attachmentModelMapperFactoryProvider;
  }

  @Override
  public NewAttachmentModelFromVMMapper get() {
    return attachmentModelFromVMMapper(module, attachmentModelMapperFactoryProvider.get());
  }

  public static DiskSingletonModule_AttachmentModelFromVMMapperFactory create(
      DiskSingletonModule module,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    return new DiskSingletonModule_AttachmentModelFromVMMapperFactory(module, attachmentModelMapperFactoryProvider);
  }

  // This static form takes the mapper factory directly and skips the provider.
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // callers never receive a null mapper.
  public static NewAttachmentModelFromVMMapper attachmentModelFromVMMapper(
      DiskSingletonModule instance,
      AttachmentModelMapperFactory attachmentModelMapperFactory) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentModelFromVMMapper(attachmentModelMapperFactory));
  }
}
