/*
 * Obtains the screen's SelectionCustomization from the scenario's dependencies factory: get()
 * resolves the application context and that factory, and the static method calls the module and
 * insists on a non-null result. SelectionModule then splits this object into the selectable-items
 * and selected-items customizations, so a null here throws before either of them is built.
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
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Dagger factory of SelectionDependenciesModule.provideSelectionCustomization.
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
public final class SelectionDependenciesModule_ProvideSelectionCustomizationFactory implements Factory<SelectionCustomization<SelectionItem>> {
  // Module instance whose provideSelectionCustomization performs the actual lookup.
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  public SelectionDependenciesModule_ProvideSelectionCustomizationFactory(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public SelectionCustomization<SelectionItem> get() {
    // The context passed on is the application context bound by provideApplicationContext, not the
    // fragment.
    return provideSelectionCustomization(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectionCustomizationFactory create(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideSelectionCustomizationFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  public static SelectionCustomization<SelectionItem> provideSelectionCustomization(SelectionDependenciesModule instance, Context appContext, SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    // NullPointerException is thrown here when the factory yields no customization.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionCustomization(appContext, dependenciesFactory));
  }
}
