/*
 * Supplies the TagsPickerFilterProvider from TagsPickerModule by combining a TagsPickerConfig, the
 * collection filter factory and a TagsDisplayMode. Each of the three inputs has its own provider.
 * get() resolves them in the order config, filter factory, mode and hands them to the static
 * provideCollectionFilterProvider. The filter factory it consumes is the type returned by a
 * providing method marked @Nullable, so null can reach the module here. The result is @Nullable
 * too and is not checked.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter;
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerFilterProvider;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TagsPickerModule_ProvideCollectionFilterProviderFactory implements Factory<TagsPickerFilterProvider> {
  private final TagsPickerModule module;

  private final Provider<TagsPickerConfig> configProvider;

  private final Provider<TagsPickerCollectionFilter.Factory<Object, Object, Object>> collectionFilterFactoryProvider;

  // Resolved last on each get(), after config and filter factory. If this provider throws, the two
  // values already fetched are discarded and the module is never called.
  private final Provider<TagsDisplayMode> modeProvider;

  public TagsPickerModule_ProvideCollectionFilterProviderFactory(TagsPickerModule module,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerCollectionFilter.Factory<Object, Object, Object>> collectionFilterFactoryProvider,
      Provider<TagsDisplayMode> modeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.collectionFilterFactoryProvider = collectionFilterFactoryProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  @Nullable
  public TagsPickerFilterProvider get() {
    return provideCollectionFilterProvider(module, configProvider.get(), collectionFilterFactoryProvider.get(), modeProvider.get());
  }

  public static TagsPickerModule_ProvideCollectionFilterProviderFactory create(
      TagsPickerModule module, Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerCollectionFilter.Factory<Object, Object, Object>> collectionFilterFactoryProvider,
      Provider<TagsDisplayMode> modeProvider) {
    return new TagsPickerModule_ProvideCollectionFilterProviderFactory(module, configProvider, collectionFilterFactoryProvider, modeProvider);
  }

  // Forwards the three values in the order the module method declares them and returns its result,
  // null included.
  @Nullable
  public static TagsPickerFilterProvider provideCollectionFilterProvider(TagsPickerModule instance,
      TagsPickerConfig config,
      TagsPickerCollectionFilter.Factory<Object, Object, Object> collectionFilterFactory,
      TagsDisplayMode mode) {
    return instance.provideCollectionFilterProvider(config, collectionFilterFactory, mode);
  }
}
