/*
 * Adapts the module's provideFilterFactory to Dagger's Factory interface: the constructor only
 * stores the module and two providers, get() resolves the application context and the dependencies
 * factory, and the static method calls the module and rejects a null result. The Kotlin Any key
 * type appears here as Object. ScopeMetadata records SelectionScope, yet this class does no
 * caching itself: every get() calls the module again.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;

/**
 * Dagger factory of SelectionDependenciesModule.provideFilterFactory.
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
public final class SelectionDependenciesModule_ProvideFilterFactoryFactory implements Factory<SelectionFilterFactory<Object, SelectionItemId>> {
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  // Providers are stored unresolved; nothing is fetched until get().
  public SelectionDependenciesModule_ProvideFilterFactoryFactory(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public SelectionFilterFactory<Object, SelectionItemId> get() {
    // Both dependencies are fetched in argument order before the module method runs.
    return provideFilterFactory(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideFilterFactoryFactory create(SelectionDependenciesModule module, Provider<Context> appContextProvider, Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideFilterFactoryFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  // Static so code holding already-resolved arguments can invoke the binding without building a
  // factory instance.
  public static SelectionFilterFactory<Object, SelectionItemId> provideFilterFactory(SelectionDependenciesModule instance, Context appContext, SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterFactory(appContext, dependenciesFactory));
  }
}
