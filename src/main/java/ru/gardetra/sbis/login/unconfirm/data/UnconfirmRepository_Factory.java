/*
 * Builds UnconfirmRepository objects from three providers: the user service dependency, the login
 * interface provider and the dispatcher provider. get() pulls one value from each provider and
 * passes them to newInstance. newInstance calls the repository constructor with the same three
 * values in the same order. Nothing is cached here, so each get() constructs a new repository.
 */
package ru.gardetra.sbis.login.unconfirm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmRepository_Factory implements Factory<UnconfirmRepository> {
  // Yields the DependencyProvider wrapper rather than an IUserService itself; the repository
  // receives the wrapper.
  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<LoginInterface.Provider> loginInterfaceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public UnconfirmRepository_Factory(
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<LoginInterface.Provider> loginInterfaceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.userServiceProvider = userServiceProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UnconfirmRepository get() {
    // The three providers are queried once each per call, in constructor-argument order.
    return newInstance(userServiceProvider.get(), loginInterfaceProvider.get(), dispatchersProvider.get());
  }

  public static UnconfirmRepository_Factory create(
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<LoginInterface.Provider> loginInterfaceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new UnconfirmRepository_Factory(userServiceProvider, loginInterfaceProvider, dispatchersProvider);
  }

  // Static entry that skips the providers, so callers holding ready values can build the
  // repository directly.
  public static UnconfirmRepository newInstance(
      DependencyProvider<IUserService> userServiceProvider, LoginInterface.Provider loginInterfaceProvider,
      DispatcherProvider dispatchersProvider) {
    return new UnconfirmRepository(userServiceProvider, loginInterfaceProvider, dispatchersProvider);
  }
}
