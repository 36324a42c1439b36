/*
 * Creates a BackupStoreFactory from a StoreFactory supplied by a provider. Nothing is cached, so
 * each get() produces a separate object.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BackupStoreFactory_Factory implements Factory<BackupStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public BackupStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public BackupStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static BackupStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new BackupStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold a StoreFactory; the argument is not
   * null-checked here.
   */
  public static BackupStoreFactory newInstance(StoreFactory storeFactory) {
    return new BackupStoreFactory(storeFactory);
  }
}
