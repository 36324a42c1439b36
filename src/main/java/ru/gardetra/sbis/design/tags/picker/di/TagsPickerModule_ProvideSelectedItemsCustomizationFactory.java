/*
 * Supplies the selected-items customization for tag picker items by passing the module a selection
 * customization taken from a provider. get() pulls a value from selectorCustomisationProvider on
 * every call. It hands that value, with the stored module, to the static
 * provideSelectedItemsCustomization, which runs the module method and rejects a null result. The
 * factory keeps no result between calls, so reuse of one instance has to come from outside it.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerSelectionCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TagsPickerModule_ProvideSelectedItemsCustomizationFactory implements Factory<TagsPickerSelectedItemsCustomization<TagPickerItem>> {
  private final TagsPickerModule module;

  // Queried only inside get() and never in the constructor, so building the factory does no work
  // in the selection customization.
  private final Provider<TagsPickerSelectionCustomization<TagPickerItem>> selectorCustomisationProvider;

  public TagsPickerModule_ProvideSelectedItemsCustomizationFactory(TagsPickerModule module,
      Provider<TagsPickerSelectionCustomization<TagPickerItem>> selectorCustomisationProvider) {
    this.module = module;
    this.selectorCustomisationProvider = selectorCustomisationProvider;
  }

  @Override
  public TagsPickerSelectedItemsCustomization<TagPickerItem> get() {
    return provideSelectedItemsCustomization(module, selectorCustomisationProvider.get());
  }

  public static TagsPickerModule_ProvideSelectedItemsCustomizationFactory create(
      TagsPickerModule module,
      Provider<TagsPickerSelectionCustomization<TagPickerItem>> selectorCustomisationProvider) {
    return new TagsPickerModule_ProvideSelectedItemsCustomizationFactory(module, selectorCustomisationProvider);
  }

  public static TagsPickerSelectedItemsCustomization<TagPickerItem> provideSelectedItemsCustomization(
      TagsPickerModule instance,
      TagsPickerSelectionCustomization<TagPickerItem> selectorCustomisation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemsCustomization(selectorCustomisation));
  }
}
