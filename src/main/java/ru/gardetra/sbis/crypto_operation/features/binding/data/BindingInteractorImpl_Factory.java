/*
 * Builds a BindingInteractorImpl from an AuthOptions and a UserExtController, each resolved from
 * its own provider at the moment get() runs. create() wraps the two providers, get() resolves
 * them, and newInstance passes the resolved values to the constructor in the same order. No
 * instance is cached, so repeated get() calls return separate interactors and query both providers
 * each time.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.user_service.generated.UserExtController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BindingInteractorImpl_Factory implements Factory<BindingInteractorImpl> {
  /**
   * The field is named for the API but holds a provider of AuthOptions, which is resolved only
   * inside get().
   */
  private final Provider<AuthOptions> authOptionsApiProvider;

  private final Provider<UserExtController> userExtControllerProvider;

  public BindingInteractorImpl_Factory(Provider<AuthOptions> authOptionsApiProvider,
      Provider<UserExtController> userExtControllerProvider) {
    this.authOptionsApiProvider = authOptionsApiProvider;
    this.userExtControllerProvider = userExtControllerProvider;
  }

  @Override
  public BindingInteractorImpl get() {
    return newInstance(authOptionsApiProvider.get(), userExtControllerProvider.get());
  }

  public static BindingInteractorImpl_Factory create(
      Provider<AuthOptions> authOptionsApiProvider,
      Provider<UserExtController> userExtControllerProvider) {
    return new BindingInteractorImpl_Factory(authOptionsApiProvider, userExtControllerProvider);
  }

  /**
   * Passes both arguments straight through without a null check, unlike the module-backed
   * factories that use Preconditions.
   */
  public static BindingInteractorImpl newInstance(AuthOptions authOptionsApi,
      UserExtController userExtController) {
    return new BindingInteractorImpl(authOptionsApi, userExtController);
  }
}
