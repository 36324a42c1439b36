/*
 * Supplies the SessionRepository binding by handing the Application, session service, Prefs and
 * AuthConfig to HostFragmentModule.provideSessionRepository. The four inputs arrive as Providers
 * and are resolved only inside get(), in constructor order. They are then passed to the static
 * helper, which rejects a null result. The scope annotation names the host scope, yet this class
 * stores no instance. Because each get() runs the module method again, sharing one repository
 * across requests has to be arranged outside this class.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.di.AuthConfig;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final HostFragmentModule module;

  // Typed as Application, so whatever this yields is the application object rather than a
  // fragment-level context.
  private final Provider<Application> contextProvider;

  private final Provider<SessionService> serviceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthConfig> configProvider;

  public HostFragmentModule_ProvideSessionRepositoryFactory(HostFragmentModule module,
      Provider<Application> contextProvider, Provider<SessionService> serviceProvider,
      Provider<Prefs> prefsProvider, Provider<AuthConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SessionRepository get() {
    // Each call pulls once from every Provider. A Provider that creates a new object per call
    // therefore yields fresh inputs for each repository built here.
    return provideSessionRepository(module, contextProvider.get(), serviceProvider.get(), prefsProvider.get(), configProvider.get());
  }

  public static HostFragmentModule_ProvideSessionRepositoryFactory create(HostFragmentModule module,
      Provider<Application> contextProvider, Provider<SessionService> serviceProvider,
      Provider<Prefs> prefsProvider, Provider<AuthConfig> configProvider) {
    return new HostFragmentModule_ProvideSessionRepositoryFactory(module, contextProvider, serviceProvider, prefsProvider, configProvider);
  }

  public static SessionRepository provideSessionRepository(HostFragmentModule module,
      Application context, SessionService service, Prefs prefs, AuthConfig config) {
    // A null repository from the module triggers NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(module.provideSessionRepository(context, service, prefs, config));
  }
}
