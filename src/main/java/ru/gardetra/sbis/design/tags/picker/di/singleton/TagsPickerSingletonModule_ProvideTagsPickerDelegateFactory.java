/*
 * Supplies TagsPickerDelegate by passing the TagsPickerResultManagerImpl fetched from the given
 * provider into the module's provideTagsPickerDelegate. get() uses the stored module and provider.
 * The static methods let a caller build the factory or call the provide method directly with a
 * ready impl.
 */
package ru.gardetra.sbis.design.tags.picker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate;
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerResultManagerImpl;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TagsPickerSingletonModule_ProvideTagsPickerDelegateFactory implements Factory<TagsPickerDelegate> {
  private final TagsPickerSingletonModule module;

  private final Provider<TagsPickerResultManagerImpl> managerImplProvider;

  public TagsPickerSingletonModule_ProvideTagsPickerDelegateFactory(TagsPickerSingletonModule module,
      Provider<TagsPickerResultManagerImpl> managerImplProvider) {
    this.module = module;
    this.managerImplProvider = managerImplProvider;
  }

  @Override
  public TagsPickerDelegate get() {
    // The impl provider is asked again on every call and nothing is cached here, so repeated
    // delegates are avoided only by the DoubleCheck wrapper the component puts around this
    // factory.
    return provideTagsPickerDelegate(module, managerImplProvider.get());
  }

  public static TagsPickerSingletonModule_ProvideTagsPickerDelegateFactory create(
      TagsPickerSingletonModule module,
      Provider<TagsPickerResultManagerImpl> managerImplProvider) {
    return new TagsPickerSingletonModule_ProvideTagsPickerDelegateFactory(module, managerImplProvider);
  }

  public static TagsPickerDelegate provideTagsPickerDelegate(TagsPickerSingletonModule instance,
      TagsPickerResultManagerImpl manager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerDelegate(manager));
  }
}
