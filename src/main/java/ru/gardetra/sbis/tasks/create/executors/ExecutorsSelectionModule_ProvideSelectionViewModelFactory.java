/*
 * Supplies the executors selection view model for the Dagger graph. Each `get` resolves the
 * fragment, the view model factory and the unique key from their providers, then hands them to
 * `ExecutorsSelectionModule.provideSelectionViewModel`. This class does no caching itself;
 * `DaggerExecutorsSelectionComponent` wraps it in `DoubleCheck` to get one instance per component.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class ExecutorsSelectionModule_ProvideSelectionViewModelFactory implements Factory<ExecutorsSelectionViewModel> {
  private final ExecutorsSelectionModule module;

  private final Provider<ExecutorsSelectionFragment> fragmentProvider;

  private final Provider<ExecutorsSelectionViewModelFactory> factoryProvider;

  private final Provider<String> uniqueKeyProvider;

  public ExecutorsSelectionModule_ProvideSelectionViewModelFactory(
      ExecutorsSelectionModule module, Provider<ExecutorsSelectionFragment> fragmentProvider,
      Provider<ExecutorsSelectionViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public ExecutorsSelectionViewModel get() {
    // Providers are resolved in argument order: fragment, factory, then key. With the scoped
    // providers used by the component, the factory and key come back as the same cached instances
    // on every call.
    return provideSelectionViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideSelectionViewModelFactory create(
      ExecutorsSelectionModule module, Provider<ExecutorsSelectionFragment> fragmentProvider,
      Provider<ExecutorsSelectionViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new ExecutorsSelectionModule_ProvideSelectionViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  /**
   * Static entry point that takes plain values, so a caller holding the dependencies can build the
   * view model without any providers.
   */
  public static ExecutorsSelectionViewModel provideSelectionViewModel(
      ExecutorsSelectionModule instance, ExecutorsSelectionFragment fragment,
      ExecutorsSelectionViewModelFactory factory, String uniqueKey) {
    // A null result from the module method raises `NullPointerException` here, so null never
    // enters the graph as a view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModel(fragment, factory, uniqueKey));
  }
}
