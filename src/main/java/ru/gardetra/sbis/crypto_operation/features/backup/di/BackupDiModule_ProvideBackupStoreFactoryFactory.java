/*
 * Supplies a BackupStoreFactory by calling provideBackupStoreFactory on a held BackupDiModule,
 * passing it a StoreFactory taken from a provider. Each get() queries the provider and calls the
 * module again, because the class stores no result. The scope named in ScopeMetadata is only
 * recorded on the class and is not enforced by this code.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BackupDiModule_ProvideBackupStoreFactoryFactory implements Factory<BackupStoreFactory> {
  /**
   * The same module instance is used for every get(), so any state it holds is shared by all
   * results.
   */
  private final BackupDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  public BackupDiModule_ProvideBackupStoreFactoryFactory(BackupDiModule module,
      Provider<StoreFactory> storeFactoryProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public BackupStoreFactory get() {
    return provideBackupStoreFactory(module, storeFactoryProvider.get());
  }

  public static BackupDiModule_ProvideBackupStoreFactoryFactory create(BackupDiModule module,
      Provider<StoreFactory> storeFactoryProvider) {
    return new BackupDiModule_ProvideBackupStoreFactoryFactory(module, storeFactoryProvider);
  }

  public static BackupStoreFactory provideBackupStoreFactory(BackupDiModule instance,
      StoreFactory storeFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupStoreFactory(storeFactory));
  }
}
