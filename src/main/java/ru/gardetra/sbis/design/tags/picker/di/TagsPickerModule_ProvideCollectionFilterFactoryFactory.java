/*
 * Supplies a TagsPickerCollectionFilter.Factory with three Object type arguments. TagsPickerModule
 * derives it from a TagsPickerListComponentFactory keyed by IdentifierProtocol<Object>. get()
 * fetches the list component factory from its provider and passes it to the static
 * provideCollectionFilterFactory. The module's result, possibly null, is returned unchecked. The
 * filter-provider supplier in this package takes this same filter-factory type as one of its
 * inputs.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter;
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
public final class TagsPickerModule_ProvideCollectionFilterFactoryFactory implements Factory<TagsPickerCollectionFilter.Factory<Object, Object, Object>> {
  private final TagsPickerModule module;

  // Has the same TagsPickerListComponentFactory type as the collection-storage supplier's input,
  // so the filter factory and the storage are both built from this one kind of list component
  // factory.
  private final Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> collectionFactoryProvider;

  public TagsPickerModule_ProvideCollectionFilterFactoryFactory(TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> collectionFactoryProvider) {
    this.module = module;
    this.collectionFactoryProvider = collectionFactoryProvider;
  }

  @Override
  @Nullable
  public TagsPickerCollectionFilter.Factory<Object, Object, Object> get() {
    return provideCollectionFilterFactory(module, collectionFactoryProvider.get());
  }

  public static TagsPickerModule_ProvideCollectionFilterFactoryFactory create(
      TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> collectionFactoryProvider) {
    return new TagsPickerModule_ProvideCollectionFilterFactoryFactory(module, collectionFactoryProvider);
  }

  // Usable without a factory instance. Whatever the module returns, null included, goes straight
  // back to the caller.
  @Nullable
  public static TagsPickerCollectionFilter.Factory<Object, Object, Object> provideCollectionFilterFactory(
      TagsPickerModule instance,
      TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object> collectionFactory) {
    return instance.provideCollectionFilterFactory(collectionFactory);
  }
}
