/*
 * Supplies the MVIKotlin StoreFactory by delegating to the module's provideStoreFactory, which
 * takes no inputs. get() and the static provideStoreFactory both run the module method on every
 * call, and no instance is cached here.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class TagsPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final TagsPickerModule module;

  public TagsPickerModule_ProvideStoreFactoryFactory(TagsPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static TagsPickerModule_ProvideStoreFactoryFactory create(TagsPickerModule module) {
    return new TagsPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(TagsPickerModule instance) {
    // If the module method yields null, this throws a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
