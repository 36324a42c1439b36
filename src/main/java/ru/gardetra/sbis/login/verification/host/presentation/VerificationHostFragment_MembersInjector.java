/*
 * Fills the two injectable fields of VerificationHostFragment, the view-model factory and the host
 * router, from providers given at construction. A caller builds the injector with create or the
 * constructor, then calls injectMembers once per fragment instance. Each injectMembers call asks
 * both providers for a value, so whether fragments share objects depends on the providers, not on
 * this class. The static inject methods each write one field and can be used without an injector
 * instance.
 */
package ru.gardetra.sbis.login.verification.host.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.host.di.VerificationHostViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class VerificationHostFragment_MembersInjector implements MembersInjector<VerificationHostFragment> {
  private final Provider<VerificationHostViewModelFactory> viewModelFactoryProvider;

  private final Provider<VerificationHostRouter> hostRouterProvider;

  public VerificationHostFragment_MembersInjector(
      Provider<VerificationHostViewModelFactory> viewModelFactoryProvider,
      Provider<VerificationHostRouter> hostRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  public static MembersInjector<VerificationHostFragment> create(
      Provider<VerificationHostViewModelFactory> viewModelFactoryProvider,
      Provider<VerificationHostRouter> hostRouterProvider) {
    return new VerificationHostFragment_MembersInjector(viewModelFactoryProvider, hostRouterProvider);
  }

  @Override
  public void injectMembers(VerificationHostFragment instance) {
    // The factory field is written before the router field, and neither value is checked for null
    // before it is stored.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment.viewModelFactory")
  public static void injectViewModelFactory(VerificationHostFragment instance,
      VerificationHostViewModelFactory viewModelFactory) {
    // The field is assigned directly rather than through a setter, so it must stay non-private and
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment.hostRouter")
  public static void injectHostRouter(VerificationHostFragment instance,
      VerificationHostRouter hostRouter) {
    // Same direct write as above; if a provider supplies null, the field simply ends up null.
    instance.hostRouter = hostRouter;
  }
}
