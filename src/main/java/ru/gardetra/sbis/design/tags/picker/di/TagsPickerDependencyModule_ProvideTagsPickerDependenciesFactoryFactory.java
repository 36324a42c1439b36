/*
 * Supplies the TagsPickerDependenciesFactory by combining the collection and custom-source
 * dependency factories through TagsPickerDependencyModule. It sits in the middle of the chain
 * formed by these suppliers. Its two inputs are the types the two dependencies-factory suppliers
 * return, and its output is what the controller-wrapper and selection-customization suppliers
 * take. Each get() resolves both inputs, calls the module and rejects a null result. The inputs
 * come from methods marked @Nullable and are passed in without checks.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerDependenciesFactory;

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
public final class TagsPickerDependencyModule_ProvideTagsPickerDependenciesFactoryFactory implements Factory<TagsPickerDependenciesFactory> {
  private final TagsPickerDependencyModule module;

  // Asked on each get() before the custom-source provider, matching the module method's argument
  // order.
  private final Provider<TagsPickerCollectionDependenciesFactory> collectionDependenciesFactoryProvider;

  private final Provider<TagsPickerCustomSourceDependenciesFactory> customSourceDependenciesFactoryProvider;

  public TagsPickerDependencyModule_ProvideTagsPickerDependenciesFactoryFactory(
      TagsPickerDependencyModule module,
      Provider<TagsPickerCollectionDependenciesFactory> collectionDependenciesFactoryProvider,
      Provider<TagsPickerCustomSourceDependenciesFactory> customSourceDependenciesFactoryProvider) {
    this.module = module;
    this.collectionDependenciesFactoryProvider = collectionDependenciesFactoryProvider;
    this.customSourceDependenciesFactoryProvider = customSourceDependenciesFactoryProvider;
  }

  @Override
  public TagsPickerDependenciesFactory get() {
    return provideTagsPickerDependenciesFactory(module, collectionDependenciesFactoryProvider.get(), customSourceDependenciesFactoryProvider.get());
  }

  public static TagsPickerDependencyModule_ProvideTagsPickerDependenciesFactoryFactory create(
      TagsPickerDependencyModule module,
      Provider<TagsPickerCollectionDependenciesFactory> collectionDependenciesFactoryProvider,
      Provider<TagsPickerCustomSourceDependenciesFactory> customSourceDependenciesFactoryProvider) {
    return new TagsPickerDependencyModule_ProvideTagsPickerDependenciesFactoryFactory(module, collectionDependenciesFactoryProvider, customSourceDependenciesFactoryProvider);
  }

  // Wraps the module call in checkNotNullFromProvides. A null TagsPickerDependenciesFactory
  // therefore throws a NullPointerException here instead of reaching the controller-wrapper or
  // selection-customization builders.
  public static TagsPickerDependenciesFactory provideTagsPickerDependenciesFactory(
      TagsPickerDependencyModule module,
      TagsPickerCollectionDependenciesFactory collectionDependenciesFactory,
      TagsPickerCustomSourceDependenciesFactory customSourceDependenciesFactory) {
    return Preconditions.<TagsPickerDependenciesFactory>checkNotNullFromProvides(module.provideTagsPickerDependenciesFactory(collectionDependenciesFactory, customSourceDependenciesFactory));
  }
}
