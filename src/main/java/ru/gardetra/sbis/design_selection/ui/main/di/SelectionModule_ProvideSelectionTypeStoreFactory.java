/*
 * Builds the SelectionTypeStore from an application Context and the SelectionConfig via
 * SelectionModule.provideSelectionTypeStore. SelectionViewModel reads a saved type id from this
 * store and prefers it over the segment control's default type. get() asks the context provider
 * first and the config provider second, then calls the module. No instance is kept between calls.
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
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore;

/**
 * Dagger factory of SelectionModule.provideSelectionTypeStore.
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
public final class SelectionModule_ProvideSelectionTypeStoreFactory implements Factory<SelectionTypeStore> {
  private final SelectionModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionTypeStoreFactory(SelectionModule module, Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SelectionTypeStore get() {
    // Both dependencies are requested anew from their providers on every call, in left-to-right
    // argument order.
    return provideSelectionTypeStore(module, appContextProvider.get(), configProvider.get());
  }

  public static SelectionModule_ProvideSelectionTypeStoreFactory create(SelectionModule module, Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionTypeStoreFactory(module, appContextProvider, configProvider);
  }

  public static SelectionTypeStore provideSelectionTypeStore(SelectionModule instance, Context appContext, SelectionConfig config) {
    // A null store from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionTypeStore(appContext, config));
  }
}
