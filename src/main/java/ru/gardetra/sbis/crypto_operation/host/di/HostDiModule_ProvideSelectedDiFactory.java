/*
 * Provides a SelectedDiComponent by feeding a SelectedDiComponent.Factory into the module's
 * provideSelectedDi. The builder arrives through a Provider and is read lazily in get(). No
 * instance is kept, so each get() looks up the builder again and calls the module again.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideSelectedDiFactory implements Factory<SelectedDiComponent> {
  private final HostDiModule module;

  /**
   * Kept as a Provider so the SelectedDiComponent.Factory is resolved only on request, not when
   * this factory is created.
   */
  private final Provider<SelectedDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideSelectedDiFactory(HostDiModule module,
      Provider<SelectedDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectedDiComponent get() {
    // Resolving the builder first is required because provideSelectedDi takes it as its argument.
    return provideSelectedDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideSelectedDiFactory create(HostDiModule module,
      Provider<SelectedDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideSelectedDiFactory(module, factoryProvider);
  }

  public static SelectedDiComponent provideSelectedDi(HostDiModule instance,
      SelectedDiComponent.Factory factory) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so the
    // returned SelectedDiComponent is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedDi(factory));
  }
}
