/*
 * Creates an EntryRouter from four dependencies: a command runner typed to EntryFragment, a
 * HostRouter, an AuthDependency and a PinCodeFeature. The constructor and create only keep the
 * four providers. get reads each provider once, in that order, and passes the values to
 * newInstance, which calls the EntryRouter constructor. newInstance can also be used on its own
 * when all four values are already at hand.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryRouter_Factory implements Factory<EntryRouter> {
  // The runner's type parameter ties it to EntryFragment, which is the same type
  // EntryModule_ProvideCommandRunnerFactory returns.
  private final Provider<AuthCommandRunner<EntryFragment>> commandRunnerProvider;

  private final Provider<HostRouter> hostRouterProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  private final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  public EntryRouter_Factory(Provider<AuthCommandRunner<EntryFragment>> commandRunnerProvider,
      Provider<HostRouter> hostRouterProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<PinCodeFeature<Object>> pinCodeFeatureProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.authDependencyProvider = authDependencyProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public EntryRouter get() {
    // All four providers are resolved again on each call, so this factory builds a new router
    // every time. Any reuse comes from whatever wraps the factory.
    return newInstance(commandRunnerProvider.get(), hostRouterProvider.get(), authDependencyProvider.get(), pinCodeFeatureProvider.get());
  }

  public static EntryRouter_Factory create(
      Provider<AuthCommandRunner<EntryFragment>> commandRunnerProvider,
      Provider<HostRouter> hostRouterProvider, Provider<AuthDependency> authDependencyProvider,
      Provider<PinCodeFeature<Object>> pinCodeFeatureProvider) {
    return new EntryRouter_Factory(commandRunnerProvider, hostRouterProvider, authDependencyProvider, pinCodeFeatureProvider);
  }

  // Arguments go straight to the constructor in this order. Because all four types differ, a
  // swapped argument fails to compile rather than miswiring.
  public static EntryRouter newInstance(AuthCommandRunner<EntryFragment> commandRunner,
      HostRouter hostRouter, AuthDependency authDependency,
      PinCodeFeature<Object> pinCodeFeature) {
    return new EntryRouter(commandRunner, hostRouter, authDependency, pinCodeFeature);
  }
}
