/*
 * Builds the SelectionFilterHelper from an application Context and the SelectionConfig. get()
 * reads both from their providers, context first, and passes them to
 * SelectionModule.provideSelectionFilterHelper. The helper it returns is what SelectionViewModel
 * reads for its starting filter and updates when a filter is chosen. No value is stored here, so
 * each get() runs the module method again.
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
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;

/**
 * Dagger factory of SelectionModule.provideSelectionFilterHelper.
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
public final class SelectionModule_ProvideSelectionFilterHelperFactory implements Factory<SelectionFilterHelper> {
  private final SelectionModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionFilterHelperFactory(SelectionModule module, Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SelectionFilterHelper get() {
    // Arguments are evaluated left to right, so the context provider is queried before the config
    // provider on every call.
    return provideSelectionFilterHelper(module, appContextProvider.get(), configProvider.get());
  }

  public static SelectionModule_ProvideSelectionFilterHelperFactory create(SelectionModule module, Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionFilterHelperFactory(module, appContextProvider, configProvider);
  }

  public static SelectionFilterHelper provideSelectionFilterHelper(SelectionModule instance, Context appContext, SelectionConfig config) {
    // A null helper from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionFilterHelper(appContext, config));
  }
}
