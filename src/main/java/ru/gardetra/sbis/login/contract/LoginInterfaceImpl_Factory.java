/*
 * Builds LoginInterfaceImpl objects for Dagger from six injected providers: the auth dependency,
 * session interactor, navigation and host event subjects, a logout debug-mode flag and prefs.
 * create only stores the providers, and no dependency is resolved until get() runs. Each get()
 * call then asks every provider for a value and passes the values to newInstance, which calls the
 * constructor.
 */
package ru.gardetra.sbis.login.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginInterfaceImpl_Factory implements Factory<LoginInterfaceImpl> {
  // Providers are stored rather than values, so each dependency is looked up once per get() call
  // instead of once when the factory is built.
  private final Provider<AuthDependency> authDependencyProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<Subject<NavigationEvent>> navigationSubjectProvider;

  private final Provider<Subject<HostEvent>> hostSubjectProvider;

  // The Boolean is unboxed to the constructor's boolean parameter in get(), so a null from this
  // provider would throw a NullPointerException there.
  private final Provider<Boolean> clearDebugModeOnLogoutProvider;

  private final Provider<Prefs> prefsProvider;

  public LoginInterfaceImpl_Factory(Provider<AuthDependency> authDependencyProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Subject<NavigationEvent>> navigationSubjectProvider,
      Provider<Subject<HostEvent>> hostSubjectProvider,
      Provider<Boolean> clearDebugModeOnLogoutProvider, Provider<Prefs> prefsProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.navigationSubjectProvider = navigationSubjectProvider;
    this.hostSubjectProvider = hostSubjectProvider;
    this.clearDebugModeOnLogoutProvider = clearDebugModeOnLogoutProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginInterfaceImpl get() {
    // Values are read in the constructor's parameter order, and this factory keeps no instance, so
    // every call returns a new LoginInterfaceImpl.
    return newInstance(authDependencyProvider.get(), sessionInteractorProvider.get(), navigationSubjectProvider.get(), hostSubjectProvider.get(), clearDebugModeOnLogoutProvider.get(), prefsProvider.get());
  }

  public static LoginInterfaceImpl_Factory create(
      Provider<AuthDependency> authDependencyProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<Subject<NavigationEvent>> navigationSubjectProvider,
      Provider<Subject<HostEvent>> hostSubjectProvider,
      Provider<Boolean> clearDebugModeOnLogoutProvider, Provider<Prefs> prefsProvider) {
    // Only wraps the providers and calls none of them.
    return new LoginInterfaceImpl_Factory(authDependencyProvider, sessionInteractorProvider, navigationSubjectProvider, hostSubjectProvider, clearDebugModeOnLogoutProvider, prefsProvider);
  }

  public static LoginInterfaceImpl newInstance(AuthDependency authDependency,
      SessionInteractor sessionInteractor, Subject<NavigationEvent> navigationSubject,
      Subject<HostEvent> hostSubject, boolean clearDebugModeOnLogout, Prefs prefs) {
    // Takes ready values and skips the providers, so the caller supplies the flag and the event
    // subjects directly.
    return new LoginInterfaceImpl(authDependency, sessionInteractor, navigationSubject, hostSubject, clearDebugModeOnLogout, prefs);
  }
}
