/*
 * Builds the segment-control delegate that switches selection types, from the SelectionConfig
 * through SelectionModule.provideSelectionSegmentControlViewModel. SelectionViewModel uses this
 * delegate for its default type and forwards search text, focus and selected data to it. get()
 * reads the config fresh each time and keeps no result.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate;

/**
 * Dagger factory of SelectionModule.provideSelectionSegmentControlViewModel.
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
public final class SelectionModule_ProvideSelectionSegmentControlViewModelFactory implements Factory<SelectionSegmentControlDelegate<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionSegmentControlViewModelFactory(SelectionModule module, Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public SelectionSegmentControlDelegate<SelectionItem> get() {
    // The config is taken from its provider at call time, so any config binding change is picked
    // up by the next get().
    return provideSelectionSegmentControlViewModel(module, configProvider.get());
  }

  public static SelectionModule_ProvideSelectionSegmentControlViewModelFactory create(SelectionModule module, Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionSegmentControlViewModelFactory(module, configProvider);
  }

  public static SelectionSegmentControlDelegate<SelectionItem> provideSelectionSegmentControlViewModel(SelectionModule instance, SelectionConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionSegmentControlViewModel(config));
  }
}
