/*
 * Produces BackupDiComponent from a BackupDiComponent.Factory through
 * HostDiModule.provideBackupDi. get() resolves the factory from its provider each time and
 * forwards the module and the factory to the static provideBackupDi, so no component is cached
 * here.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideBackupDiFactory implements Factory<BackupDiComponent> {
  // Held for the life of this factory and used for every call.
  private final HostDiModule module;

  private final Provider<BackupDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideBackupDiFactory(HostDiModule module,
      Provider<BackupDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BackupDiComponent get() {
    return provideBackupDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideBackupDiFactory create(HostDiModule module,
      Provider<BackupDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideBackupDiFactory(module, factoryProvider);
  }

  public static BackupDiComponent provideBackupDi(HostDiModule instance,
      BackupDiComponent.Factory factory) {
    // A null result from the module becomes a NullPointerException here, so get() either returns a
    // component or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupDi(factory));
  }
}
