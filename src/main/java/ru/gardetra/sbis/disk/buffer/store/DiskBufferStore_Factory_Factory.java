/*
 * Produces DiskBufferStore.Factory, the nested factory class of DiskBufferStore, from two
 * providers: an MVIKotlin StoreFactory and an AddingFilesNotificationsManager. create stores the
 * providers without calling them, so neither dependency is resolved until get runs. get reads both
 * providers on every call and passes the results to newInstance, which calls the
 * DiskBufferStore.Factory constructor, so each call yields a new factory object.
 */
package ru.gardetra.sbis.disk.buffer.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class DiskBufferStore_Factory_Factory implements Factory<DiskBufferStore.Factory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider;

  public DiskBufferStore_Factory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.addingFilesNotificationsManagerProvider = addingFilesNotificationsManagerProvider;
  }

  @Override
  public DiskBufferStore.Factory get() {
    return newInstance(storeFactoryProvider.get(), addingFilesNotificationsManagerProvider.get());
  }

  public static DiskBufferStore_Factory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<AddingFilesNotificationsManager> addingFilesNotificationsManagerProvider) {
    return new DiskBufferStore_Factory_Factory(storeFactoryProvider, addingFilesNotificationsManagerProvider);
  }

  /**
   * The argument order matches the constructor: the store factory first, then the notifications
   * manager.
   */
  public static DiskBufferStore.Factory newInstance(StoreFactory storeFactory,
      AddingFilesNotificationsManager addingFilesNotificationsManager) {
    return new DiskBufferStore.Factory(storeFactory, addingFilesNotificationsManager);
  }
}
