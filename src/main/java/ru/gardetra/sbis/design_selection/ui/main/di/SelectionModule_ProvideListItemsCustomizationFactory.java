/*
 * Builds the customization for selectable list items by taking the
 * SelectionCustomization<SelectionItem> from its provider on each get() and handing it to
 * SelectionModule.provideListItemsCustomization. The selected-items customization factory asks for
 * the same unqualified type, so both customizations come from one source binding. create wraps the
 * module and provider, and the static provide method runs the module call with a value already in
 * hand. Nothing is stored between calls.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Dagger factory of SelectionModule.provideListItemsCustomization.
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
public final class SelectionModule_ProvideListItemsCustomizationFactory implements Factory<SelectableItemsCustomization<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionCustomization<SelectionItem>> customizationProvider;

  public SelectionModule_ProvideListItemsCustomizationFactory(SelectionModule module, Provider<SelectionCustomization<SelectionItem>> customizationProvider) {
    this.module = module;
    this.customizationProvider = customizationProvider;
  }

  @Override
  public SelectableItemsCustomization<SelectionItem> get() {
    // The customization is read from the provider at call time rather than in the constructor, so
    // building this factory does not force the customization to be created.
    return provideListItemsCustomization(module, customizationProvider.get());
  }

  public static SelectionModule_ProvideListItemsCustomizationFactory create(SelectionModule module, Provider<SelectionCustomization<SelectionItem>> customizationProvider) {
    return new SelectionModule_ProvideListItemsCustomizationFactory(module, customizationProvider);
  }

  public static SelectableItemsCustomization<SelectionItem> provideListItemsCustomization(SelectionModule instance, SelectionCustomization<SelectionItem> customization) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideListItemsCustomization(customization));
  }
}
