/*
 * Supplies FileInfoFactory by calling fileInfoFactory() on the held AttachmentsDIModule with a
 * FileUriUtil taken from its own provider. That dependency is resolved lazily, on each get()
 * rather than at construction. Whether the same FileUriUtil is passed each time therefore depends
 * on how that provider is bound. One value per component comes from the AttachmentsDIScope this
 * class records.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.FileInfoFactory;
import ru.gardetra.sbis.common.util.FileUriUtil;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_FileInfoFactoryFactory implements Factory<FileInfoFactory> {
  private final AttachmentsDIModule module;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  public AttachmentsDIModule_FileInfoFactoryFactory(AttachmentsDIModule module, Provider<FileUriUtil> fileUriUtilProvider) {
    this.module = module;
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public FileInfoFactory get() {
    // fileUriUtilProvider.get() runs only here, so building this factory does not yet create a
    // FileUriUtil.
    return fileInfoFactory(module, fileUriUtilProvider.get());
  }

  public static AttachmentsDIModule_FileInfoFactoryFactory create(AttachmentsDIModule module, Provider<FileUriUtil> fileUriUtilProvider) {
    return new AttachmentsDIModule_FileInfoFactoryFactory(module, fileUriUtilProvider);
  }

  public static FileInfoFactory fileInfoFactory(AttachmentsDIModule instance, FileUriUtil fileUriUtil) {
    // Null from the module fails here with a NullPointerException, so consumers always receive a
    // FileInfoFactory.
    return Preconditions.checkNotNullFromProvides(instance.fileInfoFactory(fileUriUtil));
  }
}
