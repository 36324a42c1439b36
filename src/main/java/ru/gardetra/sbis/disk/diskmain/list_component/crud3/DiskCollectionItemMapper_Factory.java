/*
 * Builds DiskCollectionItemMapper objects for injection. Each get() pulls a
 * NewAttachmentModelFromVMMapper from the held provider and hands it to newInstance, which calls
 * the mapper's constructor. A new mapper is built per call, and any reuse is left to whoever holds
 * this factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.crud3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DiskCollectionItemMapper_Factory implements Factory<DiskCollectionItemMapper> {
  private final Provider<NewAttachmentModelFromVMMapper> attachmentModelMapperProvider;

  public DiskCollectionItemMapper_Factory(
      Provider<NewAttachmentModelFromVMMapper> attachmentModelMapperProvider) {
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
  }

  @Override
  public DiskCollectionItemMapper get() {
    // The provider is asked on every call, so whether mappers share one attachment model mapper
    // depends on how that provider was built.
    return newInstance(attachmentModelMapperProvider.get());
  }

  public static DiskCollectionItemMapper_Factory create(
      Provider<NewAttachmentModelFromVMMapper> attachmentModelMapperProvider) {
    return new DiskCollectionItemMapper_Factory(attachmentModelMapperProvider);
  }

  public static DiskCollectionItemMapper newInstance(
      NewAttachmentModelFromVMMapper attachmentModelMapper) {
    return new DiskCollectionItemMapper(attachmentModelMapper);
  }
}
