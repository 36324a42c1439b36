/*
 * Supplies SbisExternalStorage directly, not wrapped in a DependencyProvider, by calling
 * externalStorage() on the held AttachmentsDIModule. The factory caches nothing; single-instance
 * behaviour comes from the AttachmentsDIScope it records for the component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_ExternalStorageFactory implements Factory<SbisExternalStorage> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_ExternalStorageFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public SbisExternalStorage get() {
    // Shares the static method's path to the module.
    return externalStorage(module);
  }

  public static AttachmentsDIModule_ExternalStorageFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_ExternalStorageFactory(module);
  }

  public static SbisExternalStorage externalStorage(AttachmentsDIModule instance) {
    // A null storage from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.externalStorage());
  }
}
