/*
 * Builds the AttachmentTableItemVMMapper by handing a file mapper and a folder mapper, taken from
 * two providers, to DiskModule.attachmentTableItemVMMapper. The providers are only stored at
 * construction and are resolved on each get(), so every call yields whatever the module method
 * returns for freshly resolved inputs.
 */
package ru.gardetra.sbis.disk.diskmain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFileVMMapper;
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFolderVMMapper;
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_AttachmentTableItemVMMapperFactory implements Factory<AttachmentTableItemVMMapper> {
  private final DiskModule module;

  private final Provider<AttachmentTableFileVMMapper> fileVMMapperProvider;

  private final Provider<AttachmentTableFolderVMMapper> folderVMMapperProvider;

  public DiskModule_AttachmentTableItemVMMapperFactory(DiskModule module,
      Provider<AttachmentTableFileVMMapper> fileVMMapperProvider,
      Provider<AttachmentTableFolderVMMapper> folderVMMapperProvider) {
    this.module = module;
    this.fileVMMapperProvider = fileVMMapperProvider;
    this.folderVMMapperProvider = folderVMMapperProvider;
  }

  /**
   * Usable without a factory instance when both mappers are already at hand; a null return from
   * the module method becomes a NullPointerException here rather than a null mapper further down.
   */
  public static AttachmentTableItemVMMapper attachmentTableItemVMMapper(DiskModule instance,
      AttachmentTableFileVMMapper fileVMMapper, AttachmentTableFolderVMMapper folderVMMapper) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentTableItemVMMapper(fileVMMapper, folderVMMapper));
  }

  public static DiskModule_AttachmentTableItemVMMapperFactory create(DiskModule module,
      Provider<AttachmentTableFileVMMapper> fileVMMapperProvider,
      Provider<AttachmentTableFolderVMMapper> folderVMMapperProvider) {
    return new DiskModule_AttachmentTableItemVMMapperFactory(module, fileVMMapperProvider, folderVMMapperProvider);
  }

  @Override
  public AttachmentTableItemVMMapper get() {
    // The file mapper provider is resolved before the folder mapper provider, matching the
    // argument order of the module method; neither result is kept between calls.
    return attachmentTableItemVMMapper(module, fileVMMapperProvider.get(), folderVMMapperProvider.get());
  }
}
