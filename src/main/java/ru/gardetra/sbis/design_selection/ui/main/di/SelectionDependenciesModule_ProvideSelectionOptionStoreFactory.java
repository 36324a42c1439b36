/*
 * Supplies the selection option store by resolving the dependencies factory and passing it to the
 * dependencies module's provision method. The instance form defers the lookup to get(), while the
 * static method takes an already resolved dependencies factory.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionDependenciesModule_ProvideSelectionOptionStoreFactory implements Factory<SelectionOptionStore> {
  private final SelectionDependenciesModule module;

  // In the component this provider is memoized, so every option store request reads one shared
  // dependencies factory.
  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  public SelectionDependenciesModule_ProvideSelectionOptionStoreFactory(
      SelectionDependenciesModule module,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public SelectionOptionStore get() {
    // The dependencies factory is fetched on each call; this class keeps no store of its own.
    return provideSelectionOptionStore(module, dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectionOptionStoreFactory create(
      SelectionDependenciesModule module,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideSelectionOptionStoreFactory(module, dependenciesFactoryProvider);
  }

  public static SelectionOptionStore provideSelectionOptionStore(
      SelectionDependenciesModule instance,
      SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    // Turns a null from the module into a NullPointerException at provision time rather than later
    // at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionOptionStore(dependenciesFactory));
  }
}
