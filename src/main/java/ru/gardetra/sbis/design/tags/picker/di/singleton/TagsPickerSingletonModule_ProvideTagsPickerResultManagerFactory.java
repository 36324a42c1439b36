/*
 * Supplies the TagsPickerResultManager contract by handing the TagsPickerResultManagerImpl from
 * the given provider to the module's provideTagsPickerResultManager. The PerApp scope named in
 * ScopeMetadata takes effect only through the component, which wraps this factory in DoubleCheck.
 * The factory itself holds no instance, only the module and the impl provider.
 */
package ru.gardetra.sbis.design.tags.picker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager;
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerResultManagerImpl;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TagsPickerSingletonModule_ProvideTagsPickerResultManagerFactory implements Factory<TagsPickerResultManager> {
  private final TagsPickerSingletonModule module;

  private final Provider<TagsPickerResultManagerImpl> managerImplProvider;

  public TagsPickerSingletonModule_ProvideTagsPickerResultManagerFactory(
      TagsPickerSingletonModule module,
      Provider<TagsPickerResultManagerImpl> managerImplProvider) {
    this.module = module;
    this.managerImplProvider = managerImplProvider;
  }

  @Override
  public TagsPickerResultManager get() {
    // Each call queries the impl provider again; with the component's shared impl provider, the
    // manager and the delegate end up built on one impl object.
    return provideTagsPickerResultManager(module, managerImplProvider.get());
  }

  public static TagsPickerSingletonModule_ProvideTagsPickerResultManagerFactory create(
      TagsPickerSingletonModule module,
      Provider<TagsPickerResultManagerImpl> managerImplProvider) {
    return new TagsPickerSingletonModule_ProvideTagsPickerResultManagerFactory(module, managerImplProvider);
  }

  public static TagsPickerResultManager provideTagsPickerResultManager(
      TagsPickerSingletonModule instance, TagsPickerResultManagerImpl managerImpl) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerResultManager(managerImpl));
  }
}
