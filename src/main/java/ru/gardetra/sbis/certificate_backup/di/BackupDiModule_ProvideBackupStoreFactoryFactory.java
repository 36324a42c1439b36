/*
 * Builds the BackupStoreFactory from three provided values (a StoreFactory, a BackupInteractor and
 * a Boolean flag) and the module's provideBackupStoreFactory. Each get resolves all three
 * providers in that order before calling the module. The static method rejects a null result.
 */
package ru.gardetra.sbis.certificate_backup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor;
import ru.gardetra.sbis.certificate_backup.mvi.BackupStoreFactory;

/**
 * The BackupDiScope metadata marks this binding as scoped, so the component may keep one
 * BackupStoreFactory per component instance.
 */
@ScopeMetadata("ru.gardetra.sbis.certificate_backup.di.BackupDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackupDiModule_ProvideBackupStoreFactoryFactory implements Factory<BackupStoreFactory> {
  private final BackupDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BackupInteractor> interactorProvider;

  // The flag arrives boxed, and whatever the provider yields is passed to the module unchanged.
  private final Provider<Boolean> isListenerRequiredProvider;

  public BackupDiModule_ProvideBackupStoreFactoryFactory(BackupDiModule module, Provider<StoreFactory> storeFactoryProvider, Provider<BackupInteractor> interactorProvider, Provider<Boolean> isListenerRequiredProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.isListenerRequiredProvider = isListenerRequiredProvider;
  }

  @Override
  public BackupStoreFactory get() {
    // Every call resolves the providers again, so unscoped providers hand the module new objects
    // each time.
    return provideBackupStoreFactory(module, storeFactoryProvider.get(), interactorProvider.get(), isListenerRequiredProvider.get());
  }

  public static BackupDiModule_ProvideBackupStoreFactoryFactory create(BackupDiModule module, Provider<StoreFactory> storeFactoryProvider, Provider<BackupInteractor> interactorProvider, Provider<Boolean> isListenerRequiredProvider) {
    return new BackupDiModule_ProvideBackupStoreFactoryFactory(module, storeFactoryProvider, interactorProvider, isListenerRequiredProvider);
  }

  public static BackupStoreFactory provideBackupStoreFactory(BackupDiModule instance, StoreFactory storeFactory, BackupInteractor interactor, Boolean isListenerRequired) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupStoreFactory(storeFactory, interactor, isListenerRequired));
  }
}
