/*
 * Feeds the wildcard-typed SelectionDependenciesFactory.Provider through the module's cast and
 * returns it as a Provider<SelectionItem, SelectionConfig>. It has a single dependency, and the
 * object it returns is the same instance it received, only seen through concrete type arguments.
 * That typed provider is the input of provideSelectionDependenciesFactory.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Dagger factory of SelectionDependenciesModule.providerSelectionDependenciesFactory.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDependenciesModule_ProviderSelectionDependenciesFactoryFactory implements Factory<SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>> {
  private final SelectionDependenciesModule module;

  // Yields the provider with unknown type arguments.
  private final Provider<SelectionDependenciesFactory.Provider<?, ?>> dependenciesProvider;

  public SelectionDependenciesModule_ProviderSelectionDependenciesFactoryFactory(SelectionDependenciesModule module, Provider<SelectionDependenciesFactory.Provider<?, ?>> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig> get() {
    // The wildcard provider is resolved lazily, on each get().
    return providerSelectionDependenciesFactory(module, dependenciesProvider.get());
  }

  public static SelectionDependenciesModule_ProviderSelectionDependenciesFactoryFactory create(SelectionDependenciesModule module, Provider<SelectionDependenciesFactory.Provider<?, ?>> dependenciesProvider) {
    return new SelectionDependenciesModule_ProviderSelectionDependenciesFactoryFactory(module, dependenciesProvider);
  }

  public static SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig> providerSelectionDependenciesFactory(SelectionDependenciesModule instance, SelectionDependenciesFactory.Provider<?, ?> dependencies) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerSelectionDependenciesFactory(dependencies));
  }
}
