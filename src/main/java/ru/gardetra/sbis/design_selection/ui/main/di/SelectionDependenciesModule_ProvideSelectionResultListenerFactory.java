/*
 * Supplies the selection result listener by resolving an application context and the dependencies
 * factory, then passing both to the dependencies module's provision method. The instance form
 * defers both lookups until get() is called, while the static method accepts values the caller has
 * already resolved.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionDependenciesModule_ProvideSelectionResultListenerFactory implements Factory<SelectionResultListener<SelectionItem, Fragment>> {
  private final SelectionDependenciesModule module;

  // In the component this provider is not memoized, so each get() here asks the module for the
  // context again.
  private final Provider<Context> appContextProvider;

  // In the component this provider is memoized, so the listener and the other dependencies
  // bindings share one dependencies factory.
  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  public SelectionDependenciesModule_ProvideSelectionResultListenerFactory(
      SelectionDependenciesModule module, Provider<Context> appContextProvider,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public SelectionResultListener<SelectionItem, Fragment> get() {
    // Both dependencies are resolved on every call in argument order, context first; caching the
    // listener is left to whoever wraps this factory.
    return provideSelectionResultListener(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectionResultListenerFactory create(
      SelectionDependenciesModule module, Provider<Context> appContextProvider,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideSelectionResultListenerFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  public static SelectionResultListener<SelectionItem, Fragment> provideSelectionResultListener(
      SelectionDependenciesModule instance, Context appContext,
      SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    // A null listener from the module is rejected here with a NullPointerException, before the
    // command flow or any getter can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionResultListener(appContext, dependenciesFactory));
  }
}
