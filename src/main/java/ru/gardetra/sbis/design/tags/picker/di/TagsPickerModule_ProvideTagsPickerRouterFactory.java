/*
 * Supplies the tags picker router from the module's no-argument provideTagsPickerRouter. get()
 * forwards to the static provideTagsPickerRouter, which can also be called directly with a module
 * instance. Neither caches the router, so each call asks the module again.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerRouter;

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
public final class TagsPickerModule_ProvideTagsPickerRouterFactory implements Factory<TagsPickerRouter> {
  private final TagsPickerModule module;

  public TagsPickerModule_ProvideTagsPickerRouterFactory(TagsPickerModule module) {
    this.module = module;
  }

  @Override
  public TagsPickerRouter get() {
    return provideTagsPickerRouter(module);
  }

  public static TagsPickerModule_ProvideTagsPickerRouterFactory create(TagsPickerModule module) {
    return new TagsPickerModule_ProvideTagsPickerRouterFactory(module);
  }

  public static TagsPickerRouter provideTagsPickerRouter(TagsPickerModule instance) {
    // A null router is rejected with a NullPointerException, so every value returned is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerRouter());
  }
}
