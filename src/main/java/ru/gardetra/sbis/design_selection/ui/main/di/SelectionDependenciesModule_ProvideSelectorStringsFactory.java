package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionStringsConfig;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Marked with SelectionScope, but this class itself creates a new value on every get().
 * Single-instance behaviour comes only from the DoubleCheck wrapper the component puts around it.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectionDependenciesModule_ProvideSelectorStringsFactory implements Factory<SelectionStringsConfig> {
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  public SelectionDependenciesModule_ProvideSelectorStringsFactory(
      SelectionDependenciesModule module, Provider<Context> appContextProvider,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public SelectionStringsConfig get() {
    // Both dependencies are resolved on every call, and the module method runs again each time.
    return provideSelectorStrings(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectorStringsFactory create(
      SelectionDependenciesModule module, Provider<Context> appContextProvider,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideSelectorStringsFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  /**
   * Static, so the module method can be called directly without building a provider. If the module
   * returns null, checkNotNullFromProvides throws a NullPointerException instead of passing the
   * null on.
   */
  public static SelectionStringsConfig provideSelectorStrings(SelectionDependenciesModule instance,
      Context appContext, SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorStrings(appContext, dependenciesFactory));
  }
}
