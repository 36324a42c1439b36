/*
 * Supplies the TagsPickerSelectionCustomization for TagPickerItem values, built by
 * TagsPickerDependencyModule from the application Context and a TagsPickerDependenciesFactory.
 * That dependencies factory is the same type the controller-wrapper supplier consumes, so the
 * customization and the controller wrapper both derive from one kind of dependencies object. get()
 * resolves the context provider, then the dependencies-factory provider, and passes both to the
 * static method, which insists on a non-null result.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerSelectionCustomization;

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
public final class TagsPickerDependencyModule_ProvideTagsPickerSelectionCustomizationFactory implements Factory<TagsPickerSelectionCustomization<TagPickerItem>> {
  private final TagsPickerDependencyModule module;

  private final Provider<Context> appContextProvider;

  // Resolved on every get(). An exception from this provider propagates out of get() before the
  // module is ever called, because arguments are evaluated first.
  private final Provider<TagsPickerDependenciesFactory> dependenciesFactoryProvider;

  public TagsPickerDependencyModule_ProvideTagsPickerSelectionCustomizationFactory(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerDependenciesFactory> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public TagsPickerSelectionCustomization<TagPickerItem> get() {
    return provideTagsPickerSelectionCustomization(module, appContextProvider.get(), dependenciesFactoryProvider.get());
  }

  public static TagsPickerDependencyModule_ProvideTagsPickerSelectionCustomizationFactory create(
      TagsPickerDependencyModule module, Provider<Context> appContextProvider,
      Provider<TagsPickerDependenciesFactory> dependenciesFactoryProvider) {
    return new TagsPickerDependencyModule_ProvideTagsPickerSelectionCustomizationFactory(module, appContextProvider, dependenciesFactoryProvider);
  }

  // A null from provideTagsPickerSelectionCustomization makes checkNotNullFromProvides throw a
  // NullPointerException. Unlike the @Nullable suppliers nearby, this method never returns null.
  public static TagsPickerSelectionCustomization<TagPickerItem> provideTagsPickerSelectionCustomization(
      TagsPickerDependencyModule instance, Context appContext,
      TagsPickerDependenciesFactory dependenciesFactory) {
    return Preconditions.<TagsPickerSelectionCustomization<TagPickerItem>>checkNotNullFromProvides(instance.provideTagsPickerSelectionCustomization(appContext, dependenciesFactory));
  }
}
