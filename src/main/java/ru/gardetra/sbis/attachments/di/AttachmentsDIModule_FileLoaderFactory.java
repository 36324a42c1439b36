/*
 * Supplies DependencyProvider<FileLoaderApi> by calling fileLoader() on the held
 * AttachmentsDIModule. Every get() asks the module again, and the AttachmentsDIScope recorded in
 * the metadata lets the component keep one value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_FileLoaderFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    // Delegates to the static method, which the component may also call directly.
    return fileLoader(module);
  }

  public static AttachmentsDIModule_FileLoaderFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_FileLoaderFactory(module);
  }

  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsDIModule instance) {
    // A null result from fileLoader() is rejected with a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.fileLoader());
  }
}
