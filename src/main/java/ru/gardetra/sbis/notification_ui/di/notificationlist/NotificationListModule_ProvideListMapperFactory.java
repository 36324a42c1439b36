/*
 * Supplies the list mapper that turns a NotificationListResult into a PagedListResult of
 * UniversalBindingItem rows. A component builds one instance through create, holding the module
 * and two providers. Each get() pulls a fresh NotificationMapperFactory and
 * NotificationViewPoolManager, then hands them to the module's provideListMapper through the
 * static helper. The factory keeps no produced value, so any reuse within the
 * NotificationListScope named in the metadata has to come from whatever wraps this factory.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notification_api.model.NotificationListResult;
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideListMapperFactory implements Factory<NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>>> {
  // Module instance whose provideListMapper does the real construction; the static helper calls a
  // method on it, so it must be non-null.
  private final NotificationListModule module;

  private final Provider<NotificationMapperFactory> factoryProvider;

  private final Provider<NotificationViewPoolManager> viewPoolManagerProvider;

  public NotificationListModule_ProvideListMapperFactory(NotificationListModule module,
      Provider<NotificationMapperFactory> factoryProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.viewPoolManagerProvider = viewPoolManagerProvider;
  }

  @Override
  public NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>> get() {
    // Both dependencies are resolved on every call, mapper factory first and view pool manager
    // second, before the module runs.
    return provideListMapper(module, factoryProvider.get(), viewPoolManagerProvider.get());
  }

  public static NotificationListModule_ProvideListMapperFactory create(NotificationListModule module,
      Provider<NotificationMapperFactory> factoryProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    return new NotificationListModule_ProvideListMapperFactory(module, factoryProvider, viewPoolManagerProvider);
  }

  public static NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>> provideListMapper(
      NotificationListModule instance, NotificationMapperFactory factory,
      NotificationViewPoolManager viewPoolManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper(factory, viewPoolManager));
  }
}
