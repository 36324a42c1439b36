/*
 * Builds the scenario's SelectionDependenciesFactory<SelectionItem> from three resolved inputs:
 * the application context, the SelectionConfig and the typed provider. The module passes context
 * and config to the provider's getFactory, and each scenario-specific binding in
 * SelectionDependenciesModule is then drawn from the result. The null check makes a provider that
 * returns no factory fail here rather than in those later bindings.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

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
 * Dagger factory of SelectionDependenciesModule.provideSelectionDependenciesFactory.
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
public final class SelectionDependenciesModule_ProvideSelectionDependenciesFactoryFactory implements Factory<SelectionDependenciesFactory<SelectionItem>> {
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  // Source of the SelectionConfig handed to getFactory together with the context.
  private final Provider<SelectionConfig> configProvider;

  // Provider of the already cast SelectionDependenciesFactory.Provider produced by
  // providerSelectionDependenciesFactory.
  private final Provider<SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>> providerProvider;

  public SelectionDependenciesModule_ProvideSelectionDependenciesFactoryFactory(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider, Provider<SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>> providerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SelectionDependenciesFactory<SelectionItem> get() {
    // All three providers are resolved on each call, in the order context, config, provider.
    return provideSelectionDependenciesFactory(module, appContextProvider.get(), configProvider.get(), providerProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectionDependenciesFactoryFactory create(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider, Provider<SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>> providerProvider) {
    return new SelectionDependenciesModule_ProvideSelectionDependenciesFactoryFactory(module, appContextProvider, configProvider, providerProvider);
  }

  public static SelectionDependenciesFactory<SelectionItem> provideSelectionDependenciesFactory(SelectionDependenciesModule instance, Context appContext, SelectionConfig config, SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig> provider) {
    // Rejects a null factory with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionDependenciesFactory(appContext, config, provider));
  }
}
