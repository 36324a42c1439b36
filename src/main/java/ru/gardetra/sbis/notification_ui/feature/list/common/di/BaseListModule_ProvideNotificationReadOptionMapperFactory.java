/*
 * Produces a NotificationReadOptionMapper from the themed context: get() asks contextProvider for
 * an SbisThemedContext and passes it to BaseListModule.provideNotificationReadOptionMapper. The
 * static create method builds the factory, and the static provideNotificationReadOptionMapper runs
 * the module call directly with a context already obtained.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideNotificationReadOptionMapperFactory implements Factory<NotificationReadOptionMapper> {
  private final BaseListModule module;

  // This provider is read on every get(), not at construction, so the context is requested only
  // when a mapper is needed.
  private final Provider<SbisThemedContext> contextProvider;

  public BaseListModule_ProvideNotificationReadOptionMapperFactory(BaseListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationReadOptionMapper get() {
    return provideNotificationReadOptionMapper(module, contextProvider.get());
  }

  public static BaseListModule_ProvideNotificationReadOptionMapperFactory create(
      BaseListModule module, Provider<SbisThemedContext> contextProvider) {
    return new BaseListModule_ProvideNotificationReadOptionMapperFactory(module, contextProvider);
  }

  public static NotificationReadOptionMapper provideNotificationReadOptionMapper(
      BaseListModule instance, SbisThemedContext sbisContext) {
    // A null mapper from the module fails here with a NullPointerException, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationReadOptionMapper(sbisContext));
  }
}
