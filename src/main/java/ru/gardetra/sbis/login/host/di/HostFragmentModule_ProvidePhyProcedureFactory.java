/*
 * Produces a RegistrationPhysicProcedure by delegating to HostFragmentModule.providePhyProcedure
 * with the HostFragment and a RegPhysicProcedureFactory. The fragment and the factory are taken
 * from their providers on each get(). No scope is recorded, so nothing here reuses an earlier
 * procedure.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.di.RegPhysicProcedureFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvidePhyProcedureFactory implements Factory<RegistrationPhysicProcedure> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> hostFragmentProvider;

  private final Provider<RegPhysicProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvidePhyProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> hostFragmentProvider,
      Provider<RegPhysicProcedureFactory> factoryProvider) {
    this.module = module;
    this.hostFragmentProvider = hostFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationPhysicProcedure get() {
    // The providers are resolved in order, fragment first and then factory; if either throws, the
    // module method is not called.
    return providePhyProcedure(module, hostFragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvidePhyProcedureFactory create(HostFragmentModule module,
      Provider<HostFragment> hostFragmentProvider,
      Provider<RegPhysicProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvidePhyProcedureFactory(module, hostFragmentProvider, factoryProvider);
  }

  // Static so the module method can be invoked with ready values, without going through the
  // providers.
  public static RegistrationPhysicProcedure providePhyProcedure(HostFragmentModule instance,
      HostFragment hostFragment, RegPhysicProcedureFactory factory) {
    // A null return from the module becomes a NullPointerException here instead of a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.providePhyProcedure(hostFragment, factory));
  }
}
