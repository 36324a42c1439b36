/*
 * Supplies the RecoveryProcedureViewModelFactory binding by passing the host fragment, host
 * router, password recovery repository and validation repository to
 * HostFragmentModule.provideRecoveryProcedureViewModelFactory. The constructor only stores the
 * module and four Providers. Nothing is resolved until get(), which asks each Provider in
 * declaration order and forwards the results to the static helper. The helper rejects a null
 * result from the module. Its output is what the RecoveryProcedure factory in this package
 * receives through its own Provider, so this class sits one step earlier in that chain.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory implements Factory<RecoveryProcedureViewModelFactory> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<HostRouter> hostRouterProvider;

  private final Provider<PasswordRecoveryRepository> recoveryRepositoryProvider;

  private final Provider<ValidationRepository> validationRepositoryProvider;

  public HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<HostRouter> hostRouterProvider,
      Provider<PasswordRecoveryRepository> recoveryRepositoryProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    // Storing Providers rather than values defers creation of all four dependencies until get() is
    // called.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.recoveryRepositoryProvider = recoveryRepositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public RecoveryProcedureViewModelFactory get() {
    // Arguments are evaluated left to right: fragment, router, recovery repository, then
    // validation repository. If any Provider throws, the module method never runs.
    return provideRecoveryProcedureViewModelFactory(module, fragmentProvider.get(), hostRouterProvider.get(), recoveryRepositoryProvider.get(), validationRepositoryProvider.get());
  }

  public static HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory create(
      HostFragmentModule module, Provider<HostFragment> fragmentProvider,
      Provider<HostRouter> hostRouterProvider,
      Provider<PasswordRecoveryRepository> recoveryRepositoryProvider,
      Provider<ValidationRepository> validationRepositoryProvider) {
    return new HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory(module, fragmentProvider, hostRouterProvider, recoveryRepositoryProvider, validationRepositoryProvider);
  }

  // The static form lets code that already holds the four dependencies build the value without
  // going through Provider wrappers. It applies the same null check as get().
  public static RecoveryProcedureViewModelFactory provideRecoveryProcedureViewModelFactory(
      HostFragmentModule module, HostFragment fragment, HostRouter hostRouter,
      PasswordRecoveryRepository recoveryRepository,
      ValidationRepository validationRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideRecoveryProcedureViewModelFactory(fragment, hostRouter, recoveryRepository, validationRepository));
  }
}
