/*
 * Builds SessionInteractor objects for Dagger from five providers: an Application, a
 * SessionRepositoryImpl, Prefs, an AuthEventPostponer and an AuthInterceptor. Callers either keep
 * a factory made by create and call get, or pass ready objects straight to newInstance. Both paths
 * end in the same constructor call, with the arguments in the same order.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.verification_decl.AuthInterceptor;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class SessionInteractor_Factory implements Factory<SessionInteractor> {
  /**
   * Each field holds a provider, not a value, so no dependency is looked up until get runs.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SessionRepositoryImpl> repositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthEventPostponer> eventPostponerProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public SessionInteractor_Factory(Provider<Application> contextProvider,
      Provider<SessionRepositoryImpl> repositoryProvider, Provider<Prefs> prefsProvider,
      Provider<AuthEventPostponer> eventPostponerProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.eventPostponerProvider = eventPostponerProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public SessionInteractor get() {
    // Every provider is asked again on each call and nothing is kept, so two calls give two
    // SessionInteractor objects unless the caller wraps this factory in a caching provider. The
    // PerApp scope mark does no caching here.
    return newInstance(contextProvider.get(), repositoryProvider.get(), prefsProvider.get(), eventPostponerProvider.get(), authInterceptorProvider.get());
  }

  /**
   * Only stores the five providers; nothing is resolved at this point.
   */
  public static SessionInteractor_Factory create(Provider<Application> contextProvider,
      Provider<SessionRepositoryImpl> repositoryProvider, Provider<Prefs> prefsProvider,
      Provider<AuthEventPostponer> eventPostponerProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new SessionInteractor_Factory(contextProvider, repositoryProvider, prefsProvider, eventPostponerProvider, authInterceptorProvider);
  }

  /**
   * Lets a SessionInteractor be built from ready objects, with no providers involved.
   */
  public static SessionInteractor newInstance(Application context,
      SessionRepositoryImpl repository, Prefs prefs, AuthEventPostponer eventPostponer,
      AuthInterceptor authInterceptor) {
    return new SessionInteractor(context, repository, prefs, eventPostponer, authInterceptor);
  }
}
