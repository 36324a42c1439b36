/*
 * Obtains ActivationDependencies by passing an ActivationDiComponent to
 * HostDiModule.provideActivationDependencies. get() resolves the component from its provider and
 * delegates to the static provideActivationDependencies, which rejects a null return from the
 * module.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideActivationDependenciesFactory implements Factory<ActivationDependencies> {
  // The same module object is used for every get() call.
  private final HostDiModule module;

  private final Provider<ActivationDiComponent> activationDiComponentProvider;

  public HostDiModule_ProvideActivationDependenciesFactory(HostDiModule module,
      Provider<ActivationDiComponent> activationDiComponentProvider) {
    this.module = module;
    this.activationDiComponentProvider = activationDiComponentProvider;
  }

  @Override
  public ActivationDependencies get() {
    // The component is fetched from the provider on each get(). Whether it is the same object each
    // time depends on that provider.
    return provideActivationDependencies(module, activationDiComponentProvider.get());
  }

  public static HostDiModule_ProvideActivationDependenciesFactory create(HostDiModule module,
      Provider<ActivationDiComponent> activationDiComponentProvider) {
    return new HostDiModule_ProvideActivationDependenciesFactory(module, activationDiComponentProvider);
  }

  public static ActivationDependencies provideActivationDependencies(HostDiModule instance,
      ActivationDiComponent activationDiComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null ActivationDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationDependencies(activationDiComponent));
  }
}
