/*
 * Supplies the done-button delegate for the selection screen to Dagger. get() takes a
 * SelectionConfig and a DoneButtonViewModelFactory from the two providers and passes them, with
 * the module, to SelectionModule.provideDoneButtonViewModel. The static create builds this factory
 * from providers, and the static provide method lets a caller run the module call with values it
 * already holds. No instance is kept here, so each get() calls the module method again.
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
import ru.gardetra.sbis.design_selection.domain.completion.button.DoneButtonViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate;

/**
 * Dagger factory of SelectionModule.provideDoneButtonViewModel.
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
public final class SelectionModule_ProvideDoneButtonViewModelFactory implements Factory<DoneButtonDelegate<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionConfig> configProvider;

  private final Provider<DoneButtonViewModelFactory> factoryProvider;

  public SelectionModule_ProvideDoneButtonViewModelFactory(SelectionModule module, Provider<SelectionConfig> configProvider, Provider<DoneButtonViewModelFactory> factoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DoneButtonDelegate<SelectionItem> get() {
    // Java evaluates arguments left to right, so the config is fetched before the factory, and
    // both are requested from their providers on every call.
    return provideDoneButtonViewModel(module, configProvider.get(), factoryProvider.get());
  }

  public static SelectionModule_ProvideDoneButtonViewModelFactory create(SelectionModule module, Provider<SelectionConfig> configProvider, Provider<DoneButtonViewModelFactory> factoryProvider) {
    return new SelectionModule_ProvideDoneButtonViewModelFactory(module, configProvider, factoryProvider);
  }

  public static DoneButtonDelegate<SelectionItem> provideDoneButtonViewModel(SelectionModule instance, SelectionConfig config, DoneButtonViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null delegate never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDoneButtonViewModel(config, factory));
  }
}
