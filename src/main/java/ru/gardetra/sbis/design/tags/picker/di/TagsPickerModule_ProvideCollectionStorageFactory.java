/*
 * Supplies a TagsPickerCollectionStorage over IdentifierProtocol<Object> items, with Object for
 * the remaining type arguments, built by TagsPickerModule from a TagsPickerListComponentFactory.
 * get() fetches that list component factory from its provider and forwards it through the static
 * provideCollectionStorage. The module's result is returned without a null check. The same list
 * component factory type also feeds the collection-filter-factory supplier, so storage and
 * filtering both derive from one kind of factory.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionStorage;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory;
import ru.gardetra.sbis.service.IdentifierProtocol;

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
public final class TagsPickerModule_ProvideCollectionStorageFactory implements Factory<TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object>> {
  private final TagsPickerModule module;

  private final Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> factoryProvider;

  public TagsPickerModule_ProvideCollectionStorageFactory(TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  // Nothing is cached: two get() calls ask the provider and the module twice, giving two storages
  // unless the module hands back the same one.
  @Override
  @Nullable
  public TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object> get() {
    return provideCollectionStorage(module, factoryProvider.get());
  }

  public static TagsPickerModule_ProvideCollectionStorageFactory create(TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> factoryProvider) {
    return new TagsPickerModule_ProvideCollectionStorageFactory(module, factoryProvider);
  }

  @Nullable
  public static TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object> provideCollectionStorage(
      TagsPickerModule instance,
      TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object> factory) {
    return instance.provideCollectionStorage(factory);
  }
}
