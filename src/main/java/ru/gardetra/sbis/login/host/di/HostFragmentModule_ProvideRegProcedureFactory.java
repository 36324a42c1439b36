/*
 * Creates the RegistrationProcedure for the host screen from a HostFragment and a
 * RegProcedureFactory via HostFragmentModule.provideRegProcedure. Both dependencies are behind
 * providers and are resolved only inside get(), so constructing this factory touches neither the
 * fragment nor the procedure factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideRegProcedureFactory implements Factory<RegistrationProcedure> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<RegProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvideRegProcedureFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<RegProcedureFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegistrationProcedure get() {
    // Each call fetches both inputs anew and calls the module again. A second get() therefore
    // yields whatever the module returns at that point, not a stored procedure.
    return provideRegProcedure(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideRegProcedureFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<RegProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvideRegProcedureFactory(module, fragmentProvider, factoryProvider);
  }

  // Static entry for callers with both arguments ready. A null from the module becomes
  // NullPointerException.
  public static RegistrationProcedure provideRegProcedure(HostFragmentModule instance, HostFragment fragment, RegProcedureFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegProcedure(fragment, factory));
  }
}
