/*
 * Dagger factory for the local attachment action factory. It keeps a provider of the external
 * storage; on each get() it takes the storage from that provider and passes it to newInstance().
 * create() builds this factory from the provider, and newInstance() builds the object directly
 * from a storage instance.
 */
package ru.gardetra.sbis.attachments.action.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Creates a new factory on every get() call.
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
public final class AttachmentLocalActionFactory_Factory implements Factory<AttachmentLocalActionFactory> {
  private final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public AttachmentLocalActionFactory_Factory(Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
  }

  @Override
  public AttachmentLocalActionFactory get() {
    // The storage is read from the provider at each call rather than once in the constructor, so
    // whatever the provider returns at that time is used.
    return newInstance(sbisExternalStorageProvider.get());
  }

  public static AttachmentLocalActionFactory_Factory create(Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    return new AttachmentLocalActionFactory_Factory(sbisExternalStorageProvider);
  }

  public static AttachmentLocalActionFactory newInstance(SbisExternalStorage sbisExternalStorage) {
    return new AttachmentLocalActionFactory(sbisExternalStorage);
  }
}
