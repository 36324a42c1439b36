/*
 * Supplies the adapter for already selected tags by calling
 * TagsPickerModule.provideSelectedAdapter with a click delegate and a
 * TagsPickerSelectedItemsCustomization. get() resolves the click delegate first and then the
 * customization, and passes both with the stored module to the static helper. The helper rejects a
 * null result through Preconditions.checkNotNullFromProvides. Unlike the selectable adapter
 * factory, this one requests no TagsPickerConfig.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate;
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideSelectedAdapterFactory implements Factory<TagsPickerSelectedItemsAdapter> {
  private final TagsPickerModule module;

  private final Provider<TagsPickerClickDelegate> clickDelegateProvider;

  // This customization comes from the selected package and is a different type from the selectable
  // items customization that the other adapter uses.
  private final Provider<TagsPickerSelectedItemsCustomization<TagPickerItem>> selectedItemsCustomizationProvider;

  public TagsPickerModule_ProvideSelectedAdapterFactory(TagsPickerModule module,
      Provider<TagsPickerClickDelegate> clickDelegateProvider,
      Provider<TagsPickerSelectedItemsCustomization<TagPickerItem>> selectedItemsCustomizationProvider) {
    this.module = module;
    this.clickDelegateProvider = clickDelegateProvider;
    this.selectedItemsCustomizationProvider = selectedItemsCustomizationProvider;
  }

  @Override
  public TagsPickerSelectedItemsAdapter get() {
    // The providers are resolved in argument order on every call, with no caching.
    return provideSelectedAdapter(module, clickDelegateProvider.get(), selectedItemsCustomizationProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static TagsPickerModule_ProvideSelectedAdapterFactory create(TagsPickerModule module,
      Provider<TagsPickerClickDelegate> clickDelegateProvider,
      Provider<TagsPickerSelectedItemsCustomization<TagPickerItem>> selectedItemsCustomizationProvider) {
    return new TagsPickerModule_ProvideSelectedAdapterFactory(module, clickDelegateProvider, selectedItemsCustomizationProvider);
  }

  public static TagsPickerSelectedItemsAdapter provideSelectedAdapter(TagsPickerModule instance,
      TagsPickerClickDelegate clickDelegate,
      TagsPickerSelectedItemsCustomization<TagPickerItem> selectedItemsCustomization) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedAdapter(clickDelegate, selectedItemsCustomization));
  }
}
