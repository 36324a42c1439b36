/*
 * Produces a kotlin Lazy of BindingInteractor by passing an AuthOptions and a UserExtController,
 * both resolved from providers, to the module's provideBindingInteractor. The product is the Lazy
 * wrapper itself, the same type that BindingDiModule_ProvideBindingStoreFactoryFactory takes as
 * its second dependency. Each get() resolves both dependencies and calls the module again, holding
 * no result.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.user_service.generated.UserExtController;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BindingDiModule_ProvideBindingInteractorFactory implements Factory<Lazy<BindingInteractor>> {
  private final BindingDiModule module;

  private final Provider<AuthOptions> authOptionsApiProvider;

  private final Provider<UserExtController> userExtControllerProvider;

  public BindingDiModule_ProvideBindingInteractorFactory(BindingDiModule module,
      Provider<AuthOptions> authOptionsApiProvider,
      Provider<UserExtController> userExtControllerProvider) {
    this.module = module;
    this.authOptionsApiProvider = authOptionsApiProvider;
    this.userExtControllerProvider = userExtControllerProvider;
  }

  @Override
  public Lazy<BindingInteractor> get() {
    // Both providers are queried before the module runs, so their objects exist once get()
    // returns, whether or not the Lazy value is ever read.
    return provideBindingInteractor(module, authOptionsApiProvider.get(), userExtControllerProvider.get());
  }

  public static BindingDiModule_ProvideBindingInteractorFactory create(BindingDiModule module,
      Provider<AuthOptions> authOptionsApiProvider,
      Provider<UserExtController> userExtControllerProvider) {
    return new BindingDiModule_ProvideBindingInteractorFactory(module, authOptionsApiProvider, userExtControllerProvider);
  }

  public static Lazy<BindingInteractor> provideBindingInteractor(BindingDiModule instance,
      AuthOptions authOptionsApi, UserExtController userExtController) {
    // The check applies to the Lazy wrapper only; its contained value is not read or checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideBindingInteractor(authOptionsApi, userExtController));
  }
}
