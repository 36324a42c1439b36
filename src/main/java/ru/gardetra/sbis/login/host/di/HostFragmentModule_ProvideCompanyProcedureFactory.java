/*
 * Produces a RegistrationCompanyProcedure by delegating to
 * HostFragmentModule.provideCompanyProcedure with the current HostFragment and a
 * RegCompanyProcedureFactory. The module instance is held directly, while the two arguments come
 * from providers resolved on every get(). The static provideCompanyProcedure wraps the module call
 * so that a null result fails at once instead of being handed to the injected class.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.di.RegCompanyProcedureFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideCompanyProcedureFactory implements Factory<RegistrationCompanyProcedure> {
  // The same module object serves every call, and its provideCompanyProcedure method decides how
  // the procedure is made from the fragment and the factory.
  private final HostFragmentModule module;

  private final Provider<HostFragment> hostFragmentProvider;

  private final Provider<RegCompanyProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvideCompanyProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> hostFragmentProvider,
      Provider<RegCompanyProcedureFactory> factoryProvider) {
    this.module = module;
    this.hostFragmentProvider = hostFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationCompanyProcedure get() {
    return provideCompanyProcedure(module, hostFragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideCompanyProcedureFactory create(
      HostFragmentModule module, Provider<HostFragment> hostFragmentProvider,
      Provider<RegCompanyProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvideCompanyProcedureFactory(module, hostFragmentProvider, factoryProvider);
  }

  public static RegistrationCompanyProcedure provideCompanyProcedure(HostFragmentModule instance,
      HostFragment hostFragment, RegCompanyProcedureFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyProcedure(hostFragment, factory));
  }
}
