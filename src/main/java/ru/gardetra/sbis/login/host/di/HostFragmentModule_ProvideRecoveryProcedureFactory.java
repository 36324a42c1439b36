/*
 * Supplies the RecoveryProcedure binding from HostFragmentModule.provideRecoveryProcedure, fed
 * with the host fragment and a RecoveryProcedureViewModelFactory. That second input is itself a
 * binding, so the Provider that builds it must be passed in when this factory is constructed.
 * Every get() asks both Providers and the module method again, and nothing is cached here.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideRecoveryProcedureFactory implements Factory<RecoveryProcedure> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<RecoveryProcedureViewModelFactory> factoryProvider;

  public HostFragmentModule_ProvideRecoveryProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<RecoveryProcedureViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecoveryProcedure get() {
    // Both Providers are queried on every call, before the module method sees their values. A
    // Provider that throws stops the procedure from being built.
    return provideRecoveryProcedure(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideRecoveryProcedureFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<RecoveryProcedureViewModelFactory> factoryProvider) {
    return new HostFragmentModule_ProvideRecoveryProcedureFactory(module, fragmentProvider, factoryProvider);
  }

  public static RecoveryProcedure provideRecoveryProcedure(HostFragmentModule module,
      HostFragment fragment, RecoveryProcedureViewModelFactory factory) {
    // A null RecoveryProcedure from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideRecoveryProcedure(fragment, factory));
  }
}
