/*
 * Fills three fields of an existing SsoPanelFragment: vmFactory, config and router. The three
 * Providers are kept from construction. Each injectMembers call fetches one value from each
 * Provider and writes it through the matching static setter, in the order vmFactory, config,
 * router. The setters assign the fields directly, so those fields must not be private. A setter
 * can also be called on its own to set a single field.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;

@QualifierMetadata
@DaggerGenerated
public final class SsoPanelFragment_MembersInjector implements MembersInjector<SsoPanelFragment> {
  private final Provider<SsoVmFactory> vmFactoryProvider;

  private final Provider<AuthConfig> configProvider;

  private final Provider<SsoRouter> routerProvider;

  public SsoPanelFragment_MembersInjector(Provider<SsoVmFactory> vmFactoryProvider,
      Provider<AuthConfig> configProvider, Provider<SsoRouter> routerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SsoPanelFragment> create(Provider<SsoVmFactory> vmFactoryProvider,
      Provider<AuthConfig> configProvider, Provider<SsoRouter> routerProvider) {
    return new SsoPanelFragment_MembersInjector(vmFactoryProvider, configProvider, routerProvider);
  }

  @Override
  public void injectMembers(SsoPanelFragment instance) {
    // Every injectMembers call asks the Providers again. Injecting the same fragment twice
    // replaces all three fields with whatever the Providers return at that time.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment.vmFactory")
  public static void injectVmFactory(SsoPanelFragment instance, SsoVmFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment.config")
  public static void injectConfig(SsoPanelFragment instance, AuthConfig config) {
    // The value is stored exactly as given, with no null check at this point.
    instance.config = config;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment.router")
  public static void injectRouter(SsoPanelFragment instance, SsoRouter router) {
    // The router is written last, after vmFactory and config are already in place.
    instance.router = router;
  }
}
