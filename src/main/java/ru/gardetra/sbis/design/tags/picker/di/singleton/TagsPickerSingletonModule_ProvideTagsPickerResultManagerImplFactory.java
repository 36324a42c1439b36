/*
 * Supplies the TagsPickerResultManagerImpl that the result-manager and delegate factories both
 * depend on, by calling the module's no-argument provideTagsPickerResultManagerImpl. It has no
 * provider dependencies, so it is the first binding the component wires.
 */
package ru.gardetra.sbis.design.tags.picker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerResultManagerImpl;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TagsPickerSingletonModule_ProvideTagsPickerResultManagerImplFactory implements Factory<TagsPickerResultManagerImpl> {
  private final TagsPickerSingletonModule module;

  public TagsPickerSingletonModule_ProvideTagsPickerResultManagerImplFactory(
      TagsPickerSingletonModule module) {
    this.module = module;
  }

  @Override
  public TagsPickerResultManagerImpl get() {
    // The module method runs again on every get(); there is a single shared impl only because the
    // component wraps this factory in DoubleCheck.
    return provideTagsPickerResultManagerImpl(module);
  }

  public static TagsPickerSingletonModule_ProvideTagsPickerResultManagerImplFactory create(
      TagsPickerSingletonModule module) {
    return new TagsPickerSingletonModule_ProvideTagsPickerResultManagerImplFactory(module);
  }

  public static TagsPickerResultManagerImpl provideTagsPickerResultManagerImpl(
      TagsPickerSingletonModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerResultManagerImpl());
  }
}
