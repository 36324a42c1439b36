/*
 * Supplies the TagsPickerCustomSourceDependenciesFactory, a type consumed in two places in this
 * package. The custom-source supplier turns it into a TagsPickerCustomSource, and the
 * dependencies-factory supplier combines it with its collection counterpart. The module builds it
 * from the application Context, a TagsPickerConfig and a
 * TagsPickerCustomSourceDependenciesFactory.Provider. get() resolves these three providers and
 * forwards their values through the static provideTagsPickerCustomSourceDependenciesFactory. The
 * result may be null and is passed on unchecked.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory;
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
public final class TagsPickerDependencyModule_ProvideTagsPickerCustomSourceDependenciesFactoryFactory implements Factory<TagsPickerCustomSourceDependenciesFactory> {
  private final TagsPickerDependencyModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<TagsPickerConfig> configProvider;

  // Holds the Provider type nested in TagsPickerCustomSourceDependenciesFactory, wrapped in a
  // javax Provider so the lookup waits until get().
  private final Provider<TagsPickerCustomSourceDependenciesFactory.Provider> dependencyFactoryProvider;

  // Only stores the four references and calls no provider, so creating the factory does not touch
  // any dependency.
  public TagsPickerDependencyModule_ProvideTagsPickerCustomSourceDependenciesFactoryFactory(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerCustomSourceDependenciesFactory.Provider> dependencyFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
    this.dependencyFactoryProvider = dependencyFactoryProvider;
  }

  @Override
  @Nullable
  public TagsPickerCustomSourceDependenciesFactory get() {
    return provideTagsPickerCustomSourceDependenciesFactory(module, appContextProvider.get(), configProvider.get(), dependencyFactoryProvider.get());
  }

  public static TagsPickerDependencyModule_ProvideTagsPickerCustomSourceDependenciesFactoryFactory create(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerCustomSourceDependenciesFactory.Provider> dependencyFactoryProvider) {
    return new TagsPickerDependencyModule_ProvideTagsPickerCustomSourceDependenciesFactoryFactory(module, appContextProvider, configProvider, dependencyFactoryProvider);
  }

  // Does the same as get() for callers holding resolved values; a null from the module is returned
  // as is.
  @Nullable
  public static TagsPickerCustomSourceDependenciesFactory provideTagsPickerCustomSourceDependenciesFactory(
      TagsPickerDependencyModule instance, Context appContext, TagsPickerConfig config,
      TagsPickerCustomSourceDependenciesFactory.Provider dependencyFactory) {
    return instance.provideTagsPickerCustomSourceDependenciesFactory(appContext, config, dependencyFactory);
  }
}
