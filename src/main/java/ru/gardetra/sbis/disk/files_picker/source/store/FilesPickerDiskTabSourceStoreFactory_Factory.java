/*
 * Supplies FilesPickerDiskTabSourceStoreFactory objects. create() wraps a StoreFactory provider,
 * and get() resolves that provider and hands the result to newInstance, which calls the
 * constructor directly.
 */
package ru.gardetra.sbis.disk.files_picker.source.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilesPickerDiskTabSourceStoreFactory_Factory implements Factory<FilesPickerDiskTabSourceStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public FilesPickerDiskTabSourceStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public FilesPickerDiskTabSourceStoreFactory get() {
    // Each call builds a new FilesPickerDiskTabSourceStoreFactory, so two get() calls never return
    // the same object. They may still share one StoreFactory if the provider returns the same one.
    return newInstance(storeFactoryProvider.get());
  }

  public static FilesPickerDiskTabSourceStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new FilesPickerDiskTabSourceStoreFactory_Factory(storeFactoryProvider);
  }

  public static FilesPickerDiskTabSourceStoreFactory newInstance(StoreFactory storeFactory) {
    return new FilesPickerDiskTabSourceStoreFactory(storeFactory);
  }
}
