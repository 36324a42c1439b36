/*
 * Supplies the selected-items info object from the module's no-argument
 * provideTagsPickerSelectedItemsInfo. The tag-creation helper factory takes this same type as an
 * input through its own provider. This factory calls the module on each get() and stores nothing
 * but the module.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo;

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
public final class TagsPickerModule_ProvideTagsPickerSelectedItemsInfoFactory implements Factory<TagsPickerSelectedItemsInfo> {
  private final TagsPickerModule module;

  public TagsPickerModule_ProvideTagsPickerSelectedItemsInfoFactory(TagsPickerModule module) {
    this.module = module;
  }

  @Override
  public TagsPickerSelectedItemsInfo get() {
    return provideTagsPickerSelectedItemsInfo(module);
  }

  public static TagsPickerModule_ProvideTagsPickerSelectedItemsInfoFactory create(
      TagsPickerModule module) {
    return new TagsPickerModule_ProvideTagsPickerSelectedItemsInfoFactory(module);
  }

  public static TagsPickerSelectedItemsInfo provideTagsPickerSelectedItemsInfo(
      TagsPickerModule instance) {
    // A null module result throws a NullPointerException here, so consumers of this value never
    // see null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerSelectedItemsInfo());
  }
}
