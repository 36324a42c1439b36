/*
 * Supplies InviteRegVmFactory objects to Dagger's object graph. Five providers are stored at
 * construction: registration fragment, invite procedure, validation repository, resource provider
 * and host router. Each get() call pulls one value from every provider and passes them to
 * newInstance, which runs the InviteRegVmFactory constructor. create wraps the same providers, and
 * newInstance serves callers that already hold the five values.
 */
package ru.gardetra.sbis.login.invite.reg.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure;
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter;
import ru.gardetra.sbis.login.invite.reg.presentation.InviteRegFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteRegVmFactory_Factory implements Factory<InviteRegVmFactory> {
  private final Provider<InviteRegFragment> fragmentProvider;

  private final Provider<InviteProcedure> procedureProvider;

  private final Provider<ValidationRepository> validationRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InviteHostRouter> hostRouterProvider;

  public InviteRegVmFactory_Factory(Provider<InviteRegFragment> fragmentProvider,
      Provider<InviteProcedure> procedureProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<InviteHostRouter> hostRouterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.procedureProvider = procedureProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public InviteRegVmFactory get() {
    // Each call yields a new InviteRegVmFactory because no value is cached here. Whether the
    // fragment, repository or router are shared across calls rests on how their providers are
    // scoped. The providers are read in the same order as newInstance's parameters.
    return newInstance(fragmentProvider.get(), procedureProvider.get(), validationRepositoryProvider.get(), resourceProvider.get(), hostRouterProvider.get());
  }

  public static InviteRegVmFactory_Factory create(Provider<InviteRegFragment> fragmentProvider,
      Provider<InviteProcedure> procedureProvider,
      Provider<ValidationRepository> validationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<InviteHostRouter> hostRouterProvider) {
    // The parameter order is fragment, procedure, validation repository, resource provider, host
    // router. It differs from the link factory's order and must match the constructor above.
    return new InviteRegVmFactory_Factory(fragmentProvider, procedureProvider, validationRepositoryProvider, resourceProvider, hostRouterProvider);
  }

  // Skips the providers entirely, letting a caller that already holds all five values build an
  // InviteRegVmFactory directly.
  public static InviteRegVmFactory newInstance(InviteRegFragment fragment,
      InviteProcedure procedure, ValidationRepository validationRepository,
      ResourceProvider resourceProvider, InviteHostRouter hostRouter) {
    return new InviteRegVmFactory(fragment, procedure, validationRepository, resourceProvider, hostRouter);
  }
}
