/*
 * Produces ActivationDiComponent by passing an ActivationDiComponent.Factory to
 * HostDiModule.provideActivationDi. get() takes the factory from its provider and calls the static
 * helper, which throws NullPointerException if the module returns null. The static helper also
 * serves callers that already hold the module and the factory.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class HostDiModule_ProvideActivationDiFactory implements Factory<ActivationDiComponent> {
  private final HostDiModule module;

  // Queried once per get() call. Nothing is cached here, so repeated get() calls build a component
  // each time unless the module or the provider reuses one.
  private final Provider<ActivationDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideActivationDiFactory(HostDiModule module,
      Provider<ActivationDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActivationDiComponent get() {
    return provideActivationDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideActivationDiFactory create(HostDiModule module,
      Provider<ActivationDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideActivationDiFactory(module, factoryProvider);
  }

  public static ActivationDiComponent provideActivationDi(HostDiModule instance,
      ActivationDiComponent.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivationDi(factory));
  }
}
