/*
 * Produces a RegistrationPhysicSocialProcedure by passing the HostFragment and a
 * RegSocialProcedureFactory to HostFragmentModule.providePhySocProcedure. It has the same shape as
 * the company and physic procedure factories and differs only in the factory type and the module
 * method. No scope is recorded, so each get() calls the module method again.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.di.RegSocialProcedureFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvidePhySocProcedureFactory implements Factory<RegistrationPhysicSocialProcedure> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> hostFragmentProvider;

  private final Provider<RegSocialProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvidePhySocProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> hostFragmentProvider,
      Provider<RegSocialProcedureFactory> factoryProvider) {
    this.module = module;
    this.hostFragmentProvider = hostFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationPhysicSocialProcedure get() {
    // Both providers are consulted on every call, so the fragment passed in is whatever the
    // component currently supplies.
    return providePhySocProcedure(module, hostFragmentProvider.get(), factoryProvider.get());
  }

  // create and the constructor are equivalent; create offers a static entry point with the same
  // arguments.
  public static HostFragmentModule_ProvidePhySocProcedureFactory create(HostFragmentModule module,
      Provider<HostFragment> hostFragmentProvider,
      Provider<RegSocialProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvidePhySocProcedureFactory(module, hostFragmentProvider, factoryProvider);
  }

  public static RegistrationPhysicSocialProcedure providePhySocProcedure(HostFragmentModule instance,
      HostFragment hostFragment, RegSocialProcedureFactory factory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePhySocProcedure(hostFragment, factory));
  }
}
