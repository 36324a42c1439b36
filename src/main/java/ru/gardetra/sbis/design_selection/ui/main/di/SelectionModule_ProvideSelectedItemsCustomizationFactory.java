/*
 * Derives the customization for already selected items from the shared
 * SelectionCustomization<SelectionItem> through SelectionModule.provideSelectedItemsCustomization.
 * The list-items customization factory reads the same source type, so list and panel
 * customizations stem from one object graph binding. get() fetches the source from its provider
 * each time and calls the module. create and the static provide method are the entry points for
 * providers or for plain values. Its result feeds the selected-items adapter factory.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Dagger factory of SelectionModule.provideSelectedItemsCustomization.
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
public final class SelectionModule_ProvideSelectedItemsCustomizationFactory implements Factory<SelectedItemsCustomization<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionCustomization<SelectionItem>> customizationProvider;

  public SelectionModule_ProvideSelectedItemsCustomizationFactory(SelectionModule module, Provider<SelectionCustomization<SelectionItem>> customizationProvider) {
    this.module = module;
    this.customizationProvider = customizationProvider;
  }

  @Override
  public SelectedItemsCustomization<SelectionItem> get() {
    return provideSelectedItemsCustomization(module, customizationProvider.get());
  }

  public static SelectionModule_ProvideSelectedItemsCustomizationFactory create(SelectionModule module, Provider<SelectionCustomization<SelectionItem>> customizationProvider) {
    return new SelectionModule_ProvideSelectedItemsCustomizationFactory(module, customizationProvider);
  }

  public static SelectedItemsCustomization<SelectionItem> provideSelectedItemsCustomization(SelectionModule instance, SelectionCustomization<SelectionItem> customization) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemsCustomization(customization));
  }
}
