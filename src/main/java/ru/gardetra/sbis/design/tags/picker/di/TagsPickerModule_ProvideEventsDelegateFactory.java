/*
 * Supplies the TagsPickerEventsDelegate directly from TagsPickerModule; no injected inputs are
 * needed, since the module alone builds it. get() calls the static provideEventsDelegate, which
 * rejects a null result, so callers get either a delegate or an exception.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegate;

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
public final class TagsPickerModule_ProvideEventsDelegateFactory implements Factory<TagsPickerEventsDelegate> {
  // The only state. With no providers to hold, the constructor and create need nothing but this
  // module.
  private final TagsPickerModule module;

  public TagsPickerModule_ProvideEventsDelegateFactory(TagsPickerModule module) {
    this.module = module;
  }

  @Override
  public TagsPickerEventsDelegate get() {
    return provideEventsDelegate(module);
  }

  public static TagsPickerModule_ProvideEventsDelegateFactory create(TagsPickerModule module) {
    return new TagsPickerModule_ProvideEventsDelegateFactory(module);
  }

  public static TagsPickerEventsDelegate provideEventsDelegate(TagsPickerModule instance) {
    return Preconditions.<TagsPickerEventsDelegate>checkNotNullFromProvides(instance.provideEventsDelegate());
  }
}
