/*
 * Wraps the module's provideHeaderButtonContract for Dagger: get() resolves the application
 * context and the scenario's dependencies factory and returns the module's answer unchanged.
 * Unlike the neighbouring factories, this class imports no Preconditions, matching the module's
 * nullable result type. Its ScopeMetadata names SelectionScope, but each get() on this class calls
 * the module afresh.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;

/**
 * Dagger factory of SelectionDependenciesModule.provideHeaderButtonContract. The module method may return null, so the result is passed on unchecked.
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
public final class SelectionDependenciesModule_ProvideHeaderButtonContractFactory implements Factory<HeaderButtonContract<SelectionItem, FragmentActivity>> {
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  // Only stores its arguments; the providers are resolved later, inside get().
  public SelectionDependenciesModule_ProvideHeaderButtonContractFactory(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public HeaderButtonContract<SelectionItem, FragmentActivity> get() {
    // A null here is a valid value and reaches SelectionViewModelFactory as its
    // headerButtonContract argument, so callers of get() must accept it.
    return provideHeaderButtonContract(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideHeaderButtonContractFactory create(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideHeaderButtonContractFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  // Public and static so the binding can be invoked directly with resolved arguments.
  public static HeaderButtonContract<SelectionItem, FragmentActivity> provideHeaderButtonContract(SelectionDependenciesModule instance, Context appContext, SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    return instance.provideHeaderButtonContract(appContext, dependenciesFactory);
  }
}
