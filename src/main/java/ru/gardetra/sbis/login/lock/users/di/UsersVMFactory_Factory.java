/*
 * Builds UsersVMFactory objects from a LockInteractor and an AllUsersRouter. get asks both
 * providers once per call and passes the results to the static newInstance, which calls the
 * constructor, so every get yields a new factory. create is the static shortcut for the
 * constructor. The router input is the type UsersModule_ProvideRouterFactory produces, and
 * UsersModule_ViewModelFactory takes the result as its second input.
 */
package ru.gardetra.sbis.login.lock.users.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.domain.LockInteractor;
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersRouter;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersVMFactory_Factory implements Factory<UsersVMFactory> {
  private final Provider<LockInteractor> lockInteractorProvider;

  private final Provider<AllUsersRouter> routerProvider;

  public UsersVMFactory_Factory(Provider<LockInteractor> lockInteractorProvider,
      Provider<AllUsersRouter> routerProvider) {
    this.lockInteractorProvider = lockInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UsersVMFactory get() {
    // The lock interactor is fetched before the router.
    return newInstance(lockInteractorProvider.get(), routerProvider.get());
  }

  public static UsersVMFactory_Factory create(Provider<LockInteractor> lockInteractorProvider,
      Provider<AllUsersRouter> routerProvider) {
    return new UsersVMFactory_Factory(lockInteractorProvider, routerProvider);
  }

  public static UsersVMFactory newInstance(LockInteractor lockInteractor, AllUsersRouter router) {
    return new UsersVMFactory(lockInteractor, router);
  }
}
