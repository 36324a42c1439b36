/*
 * Supplies SelectionModeProvider, which SelectionModule.provideSelectionModeProvider builds from
 * the SelectionConfig alone. get() reads the config from its provider on each call and passes it
 * to the module. create and the static provide method are the two ways to reach the same module
 * call. Nothing is cached in this factory.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;

/**
 * Dagger factory of SelectionModule.provideSelectionModeProvider.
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
public final class SelectionModule_ProvideSelectionModeProviderFactory implements Factory<SelectionModeProvider> {
  private final SelectionModule module;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionModeProviderFactory(SelectionModule module, Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public SelectionModeProvider get() {
    return provideSelectionModeProvider(module, configProvider.get());
  }

  public static SelectionModule_ProvideSelectionModeProviderFactory create(SelectionModule module, Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionModeProviderFactory(module, configProvider);
  }

  public static SelectionModeProvider provideSelectionModeProvider(SelectionModule instance, SelectionConfig config) {
    // A null return from the module is turned into a NullPointerException here rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionModeProvider(config));
  }
}
