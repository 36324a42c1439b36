/*
 * Produces the PasswordRecoveryRepository from stored preferences and a recovery-ways mapper by
 * calling HostFragmentModule.providePasswordRecoveryRepository. Both inputs are fetched from their
 * providers on each get(), and the static helper rejects a null result from the module.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository;
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper;

/**
 * HostScope is recorded only as metadata, and get() calls the module method every time. Keeping
 * one repository per host scope therefore depends on the component caching this factory's output.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory implements Factory<PasswordRecoveryRepository> {
  // The module is captured at construction and reused for every call.
  private final HostFragmentModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RecoveryWaysMapper> mapperProvider;

  public HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory(HostFragmentModule module,
      Provider<Prefs> prefsProvider, Provider<RecoveryWaysMapper> mapperProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PasswordRecoveryRepository get() {
    return providePasswordRecoveryRepository(module, prefsProvider.get(), mapperProvider.get());
  }

  public static HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory create(
      HostFragmentModule module, Provider<Prefs> prefsProvider,
      Provider<RecoveryWaysMapper> mapperProvider) {
    return new HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory(module, prefsProvider, mapperProvider);
  }

  public static PasswordRecoveryRepository providePasswordRecoveryRepository(
      HostFragmentModule instance, Prefs prefs, RecoveryWaysMapper mapper) {
    // Throws a NullPointerException if the module returns null, so callers of get() never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordRecoveryRepository(prefs, mapper));
  }
}
