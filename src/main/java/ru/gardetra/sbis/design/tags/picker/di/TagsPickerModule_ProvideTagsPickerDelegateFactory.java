/*
 * Supplies the tags picker delegate by calling the module's no-argument provideTagsPickerDelegate.
 * Each get() runs the module method again through the static provideTagsPickerDelegate. The
 * factory itself holds only the module and never a result.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TagsPickerModule_ProvideTagsPickerDelegateFactory implements Factory<TagsPickerDelegate> {
  private final TagsPickerModule module;

  public TagsPickerModule_ProvideTagsPickerDelegateFactory(TagsPickerModule module) {
    this.module = module;
  }

  @Override
  public TagsPickerDelegate get() {
    return provideTagsPickerDelegate(module);
  }

  public static TagsPickerModule_ProvideTagsPickerDelegateFactory create(TagsPickerModule module) {
    return new TagsPickerModule_ProvideTagsPickerDelegateFactory(module);
  }

  public static TagsPickerDelegate provideTagsPickerDelegate(TagsPickerModule instance) {
    // A null from the module triggers a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerDelegate());
  }
}
