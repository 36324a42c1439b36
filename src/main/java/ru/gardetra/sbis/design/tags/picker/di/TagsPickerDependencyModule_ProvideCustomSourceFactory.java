/*
 * Supplies the optional TagsPickerCustomSource for TagPickerItem values from
 * TagsPickerDependencyModule, using the application Context and a
 * TagsPickerCustomSourceDependenciesFactory. Both inputs come from providers held in fields. get()
 * resolves them, passes them to the static provideCustomSource and returns whatever the module
 * gives back. Unlike the controller-wrapper and selection-customization suppliers in this package,
 * it makes no non-null check, so a null source reaches the caller as is.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory;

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
public final class TagsPickerDependencyModule_ProvideCustomSourceFactory implements Factory<TagsPickerCustomSource<TagPickerItem>> {
  private final TagsPickerDependencyModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<TagsPickerCustomSourceDependenciesFactory> customSourceDependenciesFactoryProvider;

  public TagsPickerDependencyModule_ProvideCustomSourceFactory(TagsPickerDependencyModule module,
      Provider<Context> appContextProvider,
      Provider<TagsPickerCustomSourceDependenciesFactory> customSourceDependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.customSourceDependenciesFactoryProvider = customSourceDependenciesFactoryProvider;
  }

  // Java evaluates arguments left to right, so the context provider is asked before the
  // dependencies-factory provider. Each call repeats both lookups and calls the module again,
  // keeping nothing.
  @Override
  @Nullable
  public TagsPickerCustomSource<TagPickerItem> get() {
    return provideCustomSource(module, appContextProvider.get(), customSourceDependenciesFactoryProvider.get());
  }

  public static TagsPickerDependencyModule_ProvideCustomSourceFactory create(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerCustomSourceDependenciesFactory> customSourceDependenciesFactoryProvider) {
    return new TagsPickerDependencyModule_ProvideCustomSourceFactory(module, appContextProvider, customSourceDependenciesFactoryProvider);
  }

  // Returns the module result unchecked under @Nullable, so callers must handle a missing custom
  // source.
  @Nullable
  public static TagsPickerCustomSource<TagPickerItem> provideCustomSource(
      TagsPickerDependencyModule instance, Context appContext,
      TagsPickerCustomSourceDependenciesFactory customSourceDependenciesFactory) {
    return instance.provideCustomSource(appContext, customSourceDependenciesFactory);
  }
}
