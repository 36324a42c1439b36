/*
 * Supplies the adapter for selectable tag items by calling
 * TagsPickerModule.provideSelectableAdapter with the picker config, the click delegate and the
 * selectable items customization. get() resolves those three providers in that order and passes
 * them with the stored module to the static helper. Unlike the @Nullable bindings in this package,
 * the helper sends the module's result through Preconditions.checkNotNullFromProvides, so a null
 * from the module becomes an exception instead of a returned value. The factory caches nothing, so
 * each get() makes one module call.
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
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideSelectableAdapterFactory implements Factory<TagsPickerSelectableItemsAdapter> {
  private final TagsPickerModule module;

  private final Provider<TagsPickerConfig> configProvider;

  private final Provider<TagsPickerClickDelegate> clickDelegateProvider;

  // Has the output type of the selectable items customization factory, which is also passed to the
  // view model factory.
  private final Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> selectedItemsCustomizationProvider;

  public TagsPickerModule_ProvideSelectableAdapterFactory(TagsPickerModule module,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerClickDelegate> clickDelegateProvider,
      Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> selectedItemsCustomizationProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.selectedItemsCustomizationProvider = selectedItemsCustomizationProvider;
  }

  @Override
  public TagsPickerSelectableItemsAdapter get() {
    // Each call resolves all three providers again; there is no memoization here.
    return provideSelectableAdapter(module, configProvider.get(), clickDelegateProvider.get(), selectedItemsCustomizationProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static TagsPickerModule_ProvideSelectableAdapterFactory create(TagsPickerModule module,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerClickDelegate> clickDelegateProvider,
      Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> selectedItemsCustomizationProvider) {
    return new TagsPickerModule_ProvideSelectableAdapterFactory(module, configProvider, clickDelegateProvider, selectedItemsCustomizationProvider);
  }

  public static TagsPickerSelectableItemsAdapter provideSelectableAdapter(TagsPickerModule instance,
      TagsPickerConfig config, TagsPickerClickDelegate clickDelegate,
      TagsPickerSelectableItemsCustomization<TagPickerItem> selectedItemsCustomization) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and otherwise
    // throws a NullPointerException that names the @Provides method contract.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectableAdapter(config, clickDelegate, selectedItemsCustomization));
  }
}
