/*
 * Supplies the NotificationFilterMapper by calling the module's provideFilterOptionsMapper with a
 * themed context read from its provider. The scope metadata marks the binding as
 * NotificationListScope, and DaggerNotificationListComponent wraps this factory in DoubleCheck, so
 * the mapper is built once per component.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideFilterOptionsMapperFactory implements Factory<NotificationFilterMapper> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> themedContextProvider;

  public NotificationListModule_ProvideFilterOptionsMapperFactory(NotificationListModule module,
      Provider<SbisThemedContext> themedContextProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
  }

  // Reads the themed context anew on every call and asks the module for a new mapper; caching
  // happens only in the wrapping provider.
  @Override
  public NotificationFilterMapper get() {
    return provideFilterOptionsMapper(module, themedContextProvider.get());
  }

  public static NotificationListModule_ProvideFilterOptionsMapperFactory create(
      NotificationListModule module, Provider<SbisThemedContext> themedContextProvider) {
    return new NotificationListModule_ProvideFilterOptionsMapperFactory(module, themedContextProvider);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException
  // instead of injecting null.
  public static NotificationFilterMapper provideFilterOptionsMapper(
      NotificationListModule instance, SbisThemedContext themedContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterOptionsMapper(themedContext));
  }
}
