/*
 * Builds a NotificationReadOptionMapper by handing an SbisThemedContext to
 * NotificationListModule.provideReadOptionsMapper. The context is taken from its Provider only
 * when get() is called, so building the factory through create() touches neither the module nor
 * the context. get() forwards to the static provideReadOptionsMapper, which can also be called
 * directly with a context already in hand.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideReadOptionsMapperFactory implements Factory<NotificationReadOptionMapper> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> themedContextProvider;

  public NotificationListModule_ProvideReadOptionsMapperFactory(NotificationListModule module,
      Provider<SbisThemedContext> themedContextProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
  }

  // Nothing is memoised here. Two calls ask the context provider twice and call the module twice,
  // and may yield two separate mappers.
  @Override
  public NotificationReadOptionMapper get() {
    return provideReadOptionsMapper(module, themedContextProvider.get());
  }

  public static NotificationListModule_ProvideReadOptionsMapperFactory create(
      NotificationListModule module, Provider<SbisThemedContext> themedContextProvider) {
    return new NotificationListModule_ProvideReadOptionsMapperFactory(module, themedContextProvider);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
  // consumers never get a null mapper.
  public static NotificationReadOptionMapper provideReadOptionsMapper(NotificationListModule instance,
      SbisThemedContext themedContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadOptionsMapper(themedContext));
  }
}
