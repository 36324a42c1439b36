/*
 * Produces BindingDiComponent by passing a BindingDiComponent.Factory to
 * HostDiModule.provideBindingDi. Construction only stores the module and the provider. The factory
 * is first requested from the provider when get() runs, and each call repeats that lookup.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideBindingDiFactory implements Factory<BindingDiComponent> {
  private final HostDiModule module;

  // The constructor never calls this provider, so its value is resolved lazily.
  private final Provider<BindingDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideBindingDiFactory(HostDiModule module,
      Provider<BindingDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BindingDiComponent get() {
    return provideBindingDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideBindingDiFactory create(HostDiModule module,
      Provider<BindingDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideBindingDiFactory(module, factoryProvider);
  }

  // Static form of get() for callers that already hold the module and the factory. The module's
  // return value must be non-null, or checkNotNullFromProvides throws NullPointerException.
  public static BindingDiComponent provideBindingDi(HostDiModule instance,
      BindingDiComponent.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideBindingDi(factory));
  }
}
