/*
 * Dagger factory that gets the SessionInteractor from LockModule and checks it for null. The class
 * itself keeps no instance; each get() calls the module again.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * PerApp scope: the component is expected to wrap this factory so that one SessionInteractor is
 * reused across injections.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockModule_ProvideSessionInteractorFactory implements Factory<SessionInteractor> {
  private final LockModule module;

  public LockModule_ProvideSessionInteractorFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public SessionInteractor get() {
    return provideSessionInteractor(module);
  }

  public static LockModule_ProvideSessionInteractorFactory create(LockModule module) {
    return new LockModule_ProvideSessionInteractorFactory(module);
  }

  public static SessionInteractor provideSessionInteractor(LockModule instance) {
    // A null interactor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionInteractor());
  }
}
