/*
 * Provides AuthProcedure under HostScope metadata by calling
 * HostFragmentModule.provideAuthProcedure with the HostFragment and an AuthProcedureFactory. Each
 * get() resolves both providers, then calls the module method. A null result is rejected by
 * checkNotNullFromProvides with a NullPointerException. No caching happens in this class, so each
 * get() builds a new result.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideAuthProcedureFactory implements Factory<AuthProcedure> {
  private final HostFragmentModule module;

  /**
   * The fragment itself is a dependency, so this binding resolves only in a graph that can supply
   * the HostFragment instance.
   */
  private final Provider<HostFragment> fragmentProvider;

  private final Provider<AuthProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvideAuthProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<AuthProcedureFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AuthProcedure get() {
    // The fragment is resolved before the factory. If either provider throws, the module method is
    // never called.
    return provideAuthProcedure(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideAuthProcedureFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<AuthProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvideAuthProcedureFactory(module, fragmentProvider, factoryProvider);
  }

  public static AuthProcedure provideAuthProcedure(HostFragmentModule instance,
      HostFragment fragment, AuthProcedureFactory factory) {
    // The static form lets a component that already holds the fragment and the factory call the
    // module directly, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProcedure(fragment, factory));
  }
}
