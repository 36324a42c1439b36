/*
 * Supplies the TagsPickerCollectionDependenciesFactory, one of the two inputs that the
 * dependencies-factory supplier in this package combines. The module builds it from the
 * application Context, a TagsPickerConfig and a TagsPickerCollectionDependenciesFactory.Provider,
 * all three taken from providers when get() runs. The result is declared @Nullable and returned
 * without a check, so a null here can flow on into
 * TagsPickerDependencyModule.provideTagsPickerDependenciesFactory.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;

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
public final class TagsPickerDependencyModule_ProvideTagsPickerCollectionDependenciesFactoryFactory implements Factory<TagsPickerCollectionDependenciesFactory> {
  private final TagsPickerDependencyModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<TagsPickerConfig> configProvider;

  // Its type argument is the nested Provider interface of TagsPickerCollectionDependenciesFactory,
  // not javax.inject.Provider. The outer javax Provider wraps it, so it too is fetched only inside
  // get().
  private final Provider<TagsPickerCollectionDependenciesFactory.Provider> dependencyFactoryProvider;

  public TagsPickerDependencyModule_ProvideTagsPickerCollectionDependenciesFactoryFactory(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerCollectionDependenciesFactory.Provider> dependencyFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
    this.dependencyFactoryProvider = dependencyFactoryProvider;
  }

  // Resolves context, config and the nested provider in that order on every call; none of them is
  // cached between calls.
  @Override
  @Nullable
  public TagsPickerCollectionDependenciesFactory get() {
    return provideTagsPickerCollectionDependenciesFactory(module, appContextProvider.get(), configProvider.get(), dependencyFactoryProvider.get());
  }

  public static TagsPickerDependencyModule_ProvideTagsPickerCollectionDependenciesFactoryFactory create(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerCollectionDependenciesFactory.Provider> dependencyFactoryProvider) {
    return new TagsPickerDependencyModule_ProvideTagsPickerCollectionDependenciesFactoryFactory(module, appContextProvider, configProvider, dependencyFactoryProvider);
  }

  // Static entry point for values that are already resolved. It forwards them unchanged to the
  // module and applies no null check.
  @Nullable
  public static TagsPickerCollectionDependenciesFactory provideTagsPickerCollectionDependenciesFactory(
      TagsPickerDependencyModule instance, Context appContext, TagsPickerConfig config,
      TagsPickerCollectionDependenciesFactory.Provider dependencyFactory) {
    return instance.provideTagsPickerCollectionDependenciesFactory(appContext, config, dependencyFactory);
  }
}
