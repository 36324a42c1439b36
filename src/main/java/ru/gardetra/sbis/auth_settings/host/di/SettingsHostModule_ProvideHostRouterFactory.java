/*
 * Wraps SettingsHostModule.provideHostRouter as a Factory. The constructor stores the module and
 * three providers. get pulls the command runner, the fragment and the auth dependency, in that
 * order, and passes them to the module method. The static provideHostRouter rejects a null result.
 * The factory itself caches nothing: in DaggerSettingsHostComponent it is wrapped in DoubleCheck,
 * which turns it into one router per host component.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

/**
 * Records the HostScope scope on this binding, which is why the component caches it instead of
 * calling it each time.
 */
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideHostRouterFactory implements Factory<SettingsHostRouter> {
  private final SettingsHostModule module;

  private final Provider<FragmentCommandRunner<SettingsHostFragment>> commandRunnerProvider;

  private final Provider<SettingsHostFragment> fragmentProvider;

  private final Provider<AuthCommonDependency> authDependencyProvider;

  public SettingsHostModule_ProvideHostRouterFactory(SettingsHostModule module,
      Provider<FragmentCommandRunner<SettingsHostFragment>> commandRunnerProvider,
      Provider<SettingsHostFragment> fragmentProvider,
      Provider<AuthCommonDependency> authDependencyProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public SettingsHostRouter get() {
    // Each call invokes the module again and gets a new router unless the caller caches the
    // result.
    return provideHostRouter(module, commandRunnerProvider.get(), fragmentProvider.get(), authDependencyProvider.get());
  }

  public static SettingsHostModule_ProvideHostRouterFactory create(SettingsHostModule module,
      Provider<FragmentCommandRunner<SettingsHostFragment>> commandRunnerProvider,
      Provider<SettingsHostFragment> fragmentProvider,
      Provider<AuthCommonDependency> authDependencyProvider) {
    // Only stores its arguments; no provider is called until get.
    return new SettingsHostModule_ProvideHostRouterFactory(module, commandRunnerProvider, fragmentProvider, authDependencyProvider);
  }

  public static SettingsHostRouter provideHostRouter(SettingsHostModule instance,
      FragmentCommandRunner<SettingsHostFragment> commandRunner, SettingsHostFragment fragment,
      AuthCommonDependency authDependency) {
    // A null router from the module causes a NullPointerException here instead of being passed on
    // to the host fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouter(commandRunner, fragment, authDependency));
  }
}
