/*
 * Creates the SelectionControllerHolder.Factory, a ViewModel factory, rather than a holder: get()
 * resolves the application context and the scenario's dependencies factory, and the module asks
 * that factory for its controller provider and wraps it. The resulting factory is what
 * provideSelectionControllerHolder hands to ViewModelProvider, so this binding must resolve before
 * the holder can be obtained. The result is checked for null before it is returned.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;

/**
 * Dagger factory of SelectionDependenciesModule.provideSelectionControllerHolderFactory.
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
public final class SelectionDependenciesModule_ProvideSelectionControllerHolderFactoryFactory implements Factory<SelectionControllerHolder.Factory> {
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  // Supplies the scenario's dependencies factory, whose getSelectionControllerProvider the module
  // calls with the application context.
  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  public SelectionDependenciesModule_ProvideSelectionControllerHolderFactoryFactory(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public SelectionControllerHolder.Factory get() {
    // Each call goes back to the module, so getSelectionControllerProvider runs again on every
    // get() of this class.
    return provideSelectionControllerHolderFactory(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectionControllerHolderFactoryFactory create(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideSelectionControllerHolderFactoryFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  public static SelectionControllerHolder.Factory provideSelectionControllerHolderFactory(SelectionDependenciesModule instance, Context appContext, SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    // A null factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionControllerHolderFactory(appContext, dependenciesFactory));
  }
}
