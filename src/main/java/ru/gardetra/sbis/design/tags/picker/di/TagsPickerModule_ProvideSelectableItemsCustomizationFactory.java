/*
 * Turns a TagsPickerSelectionCustomization into a TagsPickerSelectableItemsCustomization through
 * TagsPickerModule.provideSelectableItemsCustomization, with both typed for TagPickerItem. get()
 * resolves the single input provider and hands it with the module to the static helper, which does
 * not allow a null result. The output type is what the selectable adapter and view model factories
 * consume.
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
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideSelectableItemsCustomizationFactory implements Factory<TagsPickerSelectableItemsCustomization<TagPickerItem>> {
  private final TagsPickerModule module;

  // Provider of the input customization, whose type differs from this factory's output type.
  private final Provider<TagsPickerSelectionCustomization<TagPickerItem>> selectorCustomisationProvider;

  public TagsPickerModule_ProvideSelectableItemsCustomizationFactory(TagsPickerModule module,
      Provider<TagsPickerSelectionCustomization<TagPickerItem>> selectorCustomisationProvider) {
    this.module = module;
    this.selectorCustomisationProvider = selectorCustomisationProvider;
  }

  @Override
  public TagsPickerSelectableItemsCustomization<TagPickerItem> get() {
    // Each call resolves the input again and calls the module once; nothing is kept between calls.
    return provideSelectableItemsCustomization(module, selectorCustomisationProvider.get());
  }

  public static TagsPickerModule_ProvideSelectableItemsCustomizationFactory create(
      TagsPickerModule module,
      Provider<TagsPickerSelectionCustomization<TagPickerItem>> selectorCustomisationProvider) {
    return new TagsPickerModule_ProvideSelectableItemsCustomizationFactory(module, selectorCustomisationProvider);
  }

  public static TagsPickerSelectableItemsCustomization<TagPickerItem> provideSelectableItemsCustomization(
      TagsPickerModule instance,
      TagsPickerSelectionCustomization<TagPickerItem> selectorCustomisation) {
    // A null from the module raises a NullPointerException through checkNotNullFromProvides, and a
    // non-null value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectableItemsCustomization(selectorCustomisation));
  }
}
