/*
 * Supplies the click delegate for the tags picker, which the module's
 * provideTagsPickerSelectionDelegate builds from the picker config and an events delegate. On
 * every call, get() fetches the config first and then the events delegate, each from its provider.
 * It hands both, with the module, to the static method.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegate;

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
public final class TagsPickerModule_ProvideTagsPickerSelectionDelegateFactory implements Factory<TagsPickerClickDelegate> {
  private final TagsPickerModule module;

  // The tag-creation helper factory also takes this config type, and each factory queries its own
  // provider on every get().
  private final Provider<TagsPickerConfig> configProvider;

  // Read only inside get(), so constructing the factory does not create the events delegate.
  private final Provider<TagsPickerEventsDelegate> eventsDelegateProvider;

  public TagsPickerModule_ProvideTagsPickerSelectionDelegateFactory(TagsPickerModule module,
      Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerEventsDelegate> eventsDelegateProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.eventsDelegateProvider = eventsDelegateProvider;
  }

  @Override
  public TagsPickerClickDelegate get() {
    return provideTagsPickerSelectionDelegate(module, configProvider.get(), eventsDelegateProvider.get());
  }

  public static TagsPickerModule_ProvideTagsPickerSelectionDelegateFactory create(
      TagsPickerModule module, Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerEventsDelegate> eventsDelegateProvider) {
    return new TagsPickerModule_ProvideTagsPickerSelectionDelegateFactory(module, configProvider, eventsDelegateProvider);
  }

  public static TagsPickerClickDelegate provideTagsPickerSelectionDelegate(TagsPickerModule instance,
      TagsPickerConfig config, TagsPickerEventsDelegate eventsDelegate) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsPickerSelectionDelegate(config, eventsDelegate));
  }
}
