/*
 * Produces the adapter for the panel of selected items. get() reads a click delegate and then the
 * selected-items customization from their providers, and passes both to
 * SelectionModule.provideSelectedItemsAdapter. The customization is the value that the
 * selected-items customization factory derives from the shared SelectionCustomization. create and
 * the static provide method mirror the constructor and get() for callers that hold providers or
 * plain values. This factory caches nothing itself, so every get() goes through the module again.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter.SelectedItemsAdapter;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Dagger factory of SelectionModule.provideSelectedItemsAdapter.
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
public final class SelectionModule_ProvideSelectedItemsAdapterFactory implements Factory<SelectedItemsAdapter> {
  private final SelectionModule module;

  private final Provider<SelectedItemClickDelegate<SelectionItem>> clickDelegateProvider;

  private final Provider<SelectedItemsCustomization<SelectionItem>> selectedCustomizationProvider;

  public SelectionModule_ProvideSelectedItemsAdapterFactory(SelectionModule module, Provider<SelectedItemClickDelegate<SelectionItem>> clickDelegateProvider, Provider<SelectedItemsCustomization<SelectionItem>> selectedCustomizationProvider) {
    this.module = module;
    this.clickDelegateProvider = clickDelegateProvider;
    this.selectedCustomizationProvider = selectedCustomizationProvider;
  }

  @Override
  public SelectedItemsAdapter get() {
    // The click delegate is fetched before the customization because Java evaluates arguments left
    // to right. Both are requested fresh on each call.
    return provideSelectedItemsAdapter(module, clickDelegateProvider.get(), selectedCustomizationProvider.get());
  }

  public static SelectionModule_ProvideSelectedItemsAdapterFactory create(SelectionModule module, Provider<SelectedItemClickDelegate<SelectionItem>> clickDelegateProvider, Provider<SelectedItemsCustomization<SelectionItem>> selectedCustomizationProvider) {
    return new SelectionModule_ProvideSelectedItemsAdapterFactory(module, clickDelegateProvider, selectedCustomizationProvider);
  }

  public static SelectedItemsAdapter provideSelectedItemsAdapter(SelectionModule instance, SelectedItemClickDelegate<SelectionItem> clickDelegate, SelectedItemsCustomization<SelectionItem> selectedCustomization) {
    // checkNotNullFromProvides turns a null adapter from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemsAdapter(clickDelegate, selectedCustomization));
  }
}
