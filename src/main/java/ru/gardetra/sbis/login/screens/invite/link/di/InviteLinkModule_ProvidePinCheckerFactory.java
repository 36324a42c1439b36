/*
 * Builds the PinPolicyBeforeAuthChecker by passing the fragment and a PinPolicyCheckerFactory to
 * the module's providePinChecker. get() resolves the fragment first and the factory second, then
 * delegates to the static method, which rejects a null result. In the component, the result feeds
 * InviteLinkController_Factory.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvidePinCheckerFactory implements Factory<PinPolicyBeforeAuthChecker> {
  private final InviteLinkModule module;

  private final Provider<InviteLinkFragment> fragmentProvider;

  private final Provider<PinPolicyCheckerFactory> factoryProvider;

  public InviteLinkModule_ProvidePinCheckerFactory(InviteLinkModule module,
      Provider<InviteLinkFragment> fragmentProvider,
      Provider<PinPolicyCheckerFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PinPolicyBeforeAuthChecker get() {
    // Both providers are resolved on every get(), so each request runs the module method again
    // with whatever those providers return at that time.
    return providePinChecker(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InviteLinkModule_ProvidePinCheckerFactory create(InviteLinkModule module,
      Provider<InviteLinkFragment> fragmentProvider,
      Provider<PinPolicyCheckerFactory> factoryProvider) {
    return new InviteLinkModule_ProvidePinCheckerFactory(module, fragmentProvider, factoryProvider);
  }

  public static PinPolicyBeforeAuthChecker providePinChecker(InviteLinkModule instance,
      InviteLinkFragment fragment, PinPolicyCheckerFactory factory) {
    // Throws a NullPointerException if the module returns null, so the controller factory never
    // receives a null checker through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePinChecker(fragment, factory));
  }
}
