/*
 * Turns the module's provideOperationDi method into a Dagger Factory for OperationDiComponent. The
 * method's single dependency, an OperationDiComponent.Factory, is fetched through a Provider each
 * time get() runs. The factory stores no component, so repeated get() calls repeat both the
 * provider lookup and the module call.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideOperationDiFactory implements Factory<OperationDiComponent> {
  private final HostDiModule module;

  /**
   * Its get() is called only inside this factory's own get(), which keeps construction free of any
   * dependency resolution.
   */
  private final Provider<OperationDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideOperationDiFactory(HostDiModule module,
      Provider<OperationDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OperationDiComponent get() {
    // The provider is read before the module method runs, since the module builds the component
    // from that factory.
    return provideOperationDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideOperationDiFactory create(HostDiModule module,
      Provider<OperationDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideOperationDiFactory(module, factoryProvider);
  }

  public static OperationDiComponent provideOperationDi(HostDiModule instance,
      OperationDiComponent.Factory factory) {
    // If the module returns null, a NullPointerException is thrown here rather than passing a null
    // OperationDiComponent on.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationDi(factory));
  }
}
