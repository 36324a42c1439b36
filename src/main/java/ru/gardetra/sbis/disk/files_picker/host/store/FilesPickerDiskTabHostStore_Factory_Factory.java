/*
 * Builds FilesPickerDiskTabHostStore.Factory objects for injection. The constructor stores a
 * StoreFactory provider, and each get() asks that provider for a StoreFactory and passes it to
 * newInstance, so nothing is cached here.
 */
package ru.gardetra.sbis.disk.files_picker.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilesPickerDiskTabHostStore_Factory_Factory implements Factory<FilesPickerDiskTabHostStore.Factory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public FilesPickerDiskTabHostStore_Factory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public FilesPickerDiskTabHostStore.Factory get() {
    // The provider is asked on every call rather than at construction, so whether the StoreFactory
    // is shared is up to the provider, not this class.
    return newInstance(storeFactoryProvider.get());
  }

  public static FilesPickerDiskTabHostStore_Factory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new FilesPickerDiskTabHostStore_Factory_Factory(storeFactoryProvider);
  }

  public static FilesPickerDiskTabHostStore.Factory newInstance(StoreFactory storeFactory) {
    return new FilesPickerDiskTabHostStore.Factory(storeFactory);
  }
}
