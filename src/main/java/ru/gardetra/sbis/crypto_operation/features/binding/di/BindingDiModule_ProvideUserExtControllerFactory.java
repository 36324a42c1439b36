/*
 * Serves the UserExtController returned by BindingDiModule.provideUserExtController, delegating on
 * every get() with a null check and keeping no instance. Its product type matches the second
 * dependency of both BindingInteractorImpl_Factory and
 * BindingDiModule_ProvideBindingInteractorFactory.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.user_service.generated.UserExtController;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BindingDiModule_ProvideUserExtControllerFactory implements Factory<UserExtController> {
  private final BindingDiModule module;

  public BindingDiModule_ProvideUserExtControllerFactory(BindingDiModule module) {
    this.module = module;
  }

  @Override
  public UserExtController get() {
    return provideUserExtController(module);
  }

  public static BindingDiModule_ProvideUserExtControllerFactory create(BindingDiModule module) {
    return new BindingDiModule_ProvideUserExtControllerFactory(module);
  }

  public static UserExtController provideUserExtController(BindingDiModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserExtController());
  }
}
