/*
 * Assembles an AuthenticationService from four dependencies: the Application, Prefs, a
 * DependencyProvider<AuthService> and a SocialAuthDataMapper. All four are passed to
 * HostFragmentModule.provideAuthenticationService. Each dependency sits behind its own Provider,
 * so nothing is resolved until get() runs. The AuthenticationService produced here is the type
 * that the auth-procedure repository factory in this package consumes.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final HostFragmentModule module;

  // The field is named contextProvider but is typed Application, so the module receives the
  // application object and never a fragment or activity context.
  private final Provider<Application> contextProvider;

  private final Provider<Prefs> prefsProvider;

  // This is a provider of a provider. get() unwraps only the outer javax Provider, so the module
  // receives the DependencyProvider itself, and any AuthService lookup is left to whatever holds
  // it.
  private final Provider<DependencyProvider<AuthService>> authProviderProvider;

  private final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  public HostFragmentModule_ProvideAuthenticationServiceFactory(HostFragmentModule module, Provider<Application> contextProvider, Provider<Prefs> prefsProvider, Provider<DependencyProvider<AuthService>> authProviderProvider, Provider<SocialAuthDataMapper> socialAuthDataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.authProviderProvider = authProviderProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
  }

  @Override
  public AuthenticationService get() {
    // The arguments are fetched left to right on every call: context, prefs, auth provider, then
    // mapper. If those providers are unscoped, each call may see new instances. The module method
    // runs again each time.
    return provideAuthenticationService(module, contextProvider.get(), prefsProvider.get(), authProviderProvider.get(), socialAuthDataMapperProvider.get());
  }

  public static HostFragmentModule_ProvideAuthenticationServiceFactory create(HostFragmentModule module, Provider<Application> contextProvider, Provider<Prefs> prefsProvider, Provider<DependencyProvider<AuthService>> authProviderProvider, Provider<SocialAuthDataMapper> socialAuthDataMapperProvider) {
    return new HostFragmentModule_ProvideAuthenticationServiceFactory(module, contextProvider, prefsProvider, authProviderProvider, socialAuthDataMapperProvider);
  }

  public static AuthenticationService provideAuthenticationService(HostFragmentModule instance, Application context, Prefs prefs, DependencyProvider<AuthService> authProvider, SocialAuthDataMapper socialAuthDataMapper) {
    // A null from the module raises NullPointerException, so a null service never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(context, prefs, authProvider, socialAuthDataMapper));
  }
}
