/*
 * Supplies the tags picker's item mapper to the Dagger graph by delegating to
 * TagsPickerModule.provideItemMapper. get() first pulls a list component factory from its
 * provider, then passes it with the stored module to the static provideItemMapper, which makes the
 * single module call. The class keeps no cache, so every get() asks both the provider and the
 * module again; the scope named in ScopeMetadata is not applied inside this class.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory;
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper;
import ru.gardetra.sbis.service.IdentifierProtocol;
import ru.gardetra.sbis.service.generated.Decorated;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideItemMapperFactory implements Factory<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> {
  // Module whose provideItemMapper builds the result; it is fixed at construction and reused for
  // every get().
  private final TagsPickerModule module;

  private final Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> listComponentFactoryProvider;

  public TagsPickerModule_ProvideItemMapperFactory(TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> listComponentFactoryProvider) {
    this.module = module;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
  }

  @Override
  @Nullable
  public AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object> get(
      ) {
    // The result may be null, as @Nullable marks, and it is returned unchecked, unlike the adapter
    // factories in this package that pass the module result through
    // Preconditions.checkNotNullFromProvides.
    return provideItemMapper(module, listComponentFactoryProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static TagsPickerModule_ProvideItemMapperFactory create(TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> listComponentFactoryProvider) {
    return new TagsPickerModule_ProvideItemMapperFactory(module, listComponentFactoryProvider);
  }

  @Nullable
  public static AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object> provideItemMapper(
      TagsPickerModule instance,
      TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object> listComponentFactory) {
    // Static so that a caller already holding a resolved list component factory can skip the
    // Provider layer.
    return instance.provideItemMapper(listComponentFactory);
  }
}
