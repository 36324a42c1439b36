/*
 * Supplies InviteLinkVmFactory objects to Dagger's object graph. The three providers given to the
 * constructor are kept as final fields. Each get() call asks each of them for a value and passes
 * the fragment, host router and invite procedure to newInstance, which runs the
 * InviteLinkVmFactory constructor. create builds this factory from the same providers, and
 * newInstance can be called directly when the values are already at hand.
 */
package ru.gardetra.sbis.login.invite.link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure;
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter;
import ru.gardetra.sbis.login.invite.link.presentation.InviteLinkFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteLinkVmFactory_Factory implements Factory<InviteLinkVmFactory> {
  private final Provider<InviteLinkFragment> fragmentProvider;

  private final Provider<InviteHostRouter> hostRouterProvider;

  private final Provider<InviteProcedure> procedureProvider;

  public InviteLinkVmFactory_Factory(Provider<InviteLinkFragment> fragmentProvider,
      Provider<InviteHostRouter> hostRouterProvider,
      Provider<InviteProcedure> procedureProvider) {
    this.fragmentProvider = fragmentProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public InviteLinkVmFactory get() {
    // Nothing is cached here, so every call builds a fresh InviteLinkVmFactory; whether its three
    // arguments are shared between calls depends on how their providers are scoped.
    return newInstance(fragmentProvider.get(), hostRouterProvider.get(), procedureProvider.get());
  }

  public static InviteLinkVmFactory_Factory create(Provider<InviteLinkFragment> fragmentProvider,
      Provider<InviteHostRouter> hostRouterProvider,
      Provider<InviteProcedure> procedureProvider) {
    return new InviteLinkVmFactory_Factory(fragmentProvider, hostRouterProvider, procedureProvider);
  }

  public static InviteLinkVmFactory newInstance(InviteLinkFragment fragment,
      InviteHostRouter hostRouter, InviteProcedure procedure) {
    return new InviteLinkVmFactory(fragment, hostRouter, procedure);
  }
}
