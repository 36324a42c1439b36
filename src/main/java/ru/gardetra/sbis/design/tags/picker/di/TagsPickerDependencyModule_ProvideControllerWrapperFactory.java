/*
 * Supplies a TagsControllerWrapper by asking TagsPickerDependencyModule to build one from a
 * TagsPickerDependenciesFactory. The class holds the module and a provider for that dependencies
 * factory. Each get() resolves the provider, hands the value to the static
 * provideControllerWrapper and returns the module's answer after a non-null check. Nothing is kept
 * between calls, so every get() builds through the module again.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper;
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
public final class TagsPickerDependencyModule_ProvideControllerWrapperFactory implements Factory<TagsControllerWrapper> {
  private final TagsPickerDependencyModule module;

  // Resolved lazily: the constructor only stores it, and each get() asks it once.
  private final Provider<TagsPickerDependenciesFactory> dependenciesFactoryProvider;

  public TagsPickerDependencyModule_ProvideControllerWrapperFactory(
      TagsPickerDependencyModule module,
      Provider<TagsPickerDependenciesFactory> dependenciesFactoryProvider) {
    this.module = module;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public TagsControllerWrapper get() {
    return provideControllerWrapper(module, dependenciesFactoryProvider.get());
  }

  public static TagsPickerDependencyModule_ProvideControllerWrapperFactory create(
      TagsPickerDependencyModule module,
      Provider<TagsPickerDependenciesFactory> dependenciesFactoryProvider) {
    return new TagsPickerDependencyModule_ProvideControllerWrapperFactory(module, dependenciesFactoryProvider);
  }

  // Lets callers that already hold the dependencies factory build the wrapper without a factory
  // instance. If module.provideControllerWrapper returns null, checkNotNullFromProvides throws a
  // NullPointerException instead of passing it on.
  public static TagsControllerWrapper provideControllerWrapper(
      TagsPickerDependencyModule module,
      TagsPickerDependenciesFactory dependenciesFactory) {
    return Preconditions.<TagsControllerWrapper>checkNotNullFromProvides(module.provideControllerWrapper(dependenciesFactory));
  }
}
