/*
 * Creates UnauthorizedEventController around a SessionInteractor drawn from a provider. create
 * only wraps the provider, and get asks it for an interactor before delegating to newInstance.
 * PerApp in ScopeMetadata marks the binding as application-scoped, so Dagger keeps the single
 * controller in the component's caching wrapper. This factory builds a new controller on every
 * get.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnauthorizedEventController_Factory implements Factory<UnauthorizedEventController> {
  private final Provider<SessionInteractor> sessionInteractorProvider;

  public UnauthorizedEventController_Factory(Provider<SessionInteractor> sessionInteractorProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public UnauthorizedEventController get() {
    // If sessionInteractorProvider is scoped, every controller built here shares the same
    // interactor.
    return newInstance(sessionInteractorProvider.get());
  }

  public static UnauthorizedEventController_Factory create(Provider<SessionInteractor> sessionInteractorProvider) {
    return new UnauthorizedEventController_Factory(sessionInteractorProvider);
  }

  public static UnauthorizedEventController newInstance(SessionInteractor sessionInteractor) {
    return new UnauthorizedEventController(sessionInteractor);
  }
}
