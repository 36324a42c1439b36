/*
 * Supplies DiskShareStore.Factory objects from a single StoreFactory provider. get() resolves the
 * provider on each call and passes the value to newInstance, which constructs a new factory every
 * time.
 */
package ru.gardetra.sbis.disk.share.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiskShareStore_Factory_Factory implements Factory<DiskShareStore.Factory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public DiskShareStore_Factory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DiskShareStore.Factory get() {
    return newInstance(storeFactoryProvider.get());
  }

  /**
   * A static alternative to the constructor that adds no checks, so a null provider fails only
   * later, when get() dereferences it.
   */
  public static DiskShareStore_Factory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new DiskShareStore_Factory_Factory(storeFactoryProvider);
  }

  public static DiskShareStore.Factory newInstance(StoreFactory storeFactory) {
    return new DiskShareStore.Factory(storeFactory);
  }
}
