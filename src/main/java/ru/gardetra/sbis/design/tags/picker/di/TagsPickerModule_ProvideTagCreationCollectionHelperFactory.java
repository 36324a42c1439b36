/*
 * Supplies an optional tag-creation collection helper, which the module builds from the picker
 * config, an item mapper, a filter provider and the selected-items info. get() fetches each of the
 * four inputs from its provider in argument order, left to right. It then passes them with the
 * module to the static provideTagCreationCollectionHelper. The result is marked @Nullable and
 * forwarded without a null check, so a null from the module reaches the caller.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerFilterProvider;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo;
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper;
import ru.gardetra.sbis.service.IdentifierProtocol;
import ru.gardetra.sbis.service.generated.Decorated;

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
public final class TagsPickerModule_ProvideTagCreationCollectionHelperFactory implements Factory<TagCreationCollectionHelper> {
  private final TagsPickerModule module;

  private final Provider<TagsPickerConfig> configProvider;

  private final Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider;

  private final Provider<TagsPickerFilterProvider> filterProvider;

  private final Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider;

  public TagsPickerModule_ProvideTagCreationCollectionHelperFactory(TagsPickerModule module,
      Provider<TagsPickerConfig> configProvider,
      Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider,
      Provider<TagsPickerFilterProvider> filterProvider,
      Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.filterProvider = filterProvider;
    this.selectedItemsInfoProvider = selectedItemsInfoProvider;
  }

  @Override
  @Nullable
  public TagCreationCollectionHelper get() {
    // All four providers are called even when the module ends up returning null, so whatever it
    // costs to obtain those inputs is paid on every get().
    return provideTagCreationCollectionHelper(module, configProvider.get(), itemMapperProvider.get(), filterProvider.get(), selectedItemsInfoProvider.get());
  }

  public static TagsPickerModule_ProvideTagCreationCollectionHelperFactory create(
      TagsPickerModule module,
      Provider<TagsPickerConfig> configProvider,
      Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider,
      Provider<TagsPickerFilterProvider> filterProvider,
      Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider) {
    return new TagsPickerModule_ProvideTagCreationCollectionHelperFactory(module, configProvider, itemMapperProvider, filterProvider, selectedItemsInfoProvider);
  }

  // No Preconditions check wraps this call: a null helper from the module is returned as is, and
  // callers must handle that case.
  @Nullable
  public static TagCreationCollectionHelper provideTagCreationCollectionHelper(TagsPickerModule instance,
      TagsPickerConfig config,
      AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object> itemMapper,
      TagsPickerFilterProvider filterProvider,
      TagsPickerSelectedItemsInfo selectedItemsInfo) {
    // This static entry point takes values that are already resolved, so a caller can invoke the
    // module method without going through the providers.
    return instance.provideTagCreationCollectionHelper(config, itemMapper, filterProvider, selectedItemsInfo);
  }
}
