/*
 * Supplies the NotificationListUiFilter that the module derives from a
 * NotificationListViewConfiguration. create wires the module with a configuration provider. get()
 * reads the configuration and delegates to the static provideNotificationListFilter, which invokes
 * the module and throws on a null filter. Each get() returns whatever the module builds at that
 * moment, with no caching in the factory.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationListFilterFactory implements Factory<NotificationListUiFilter> {
  private final NotificationListModule module;

  private final Provider<NotificationListViewConfiguration> configurationProvider;

  public NotificationListModule_ProvideNotificationListFilterFactory(
      NotificationListModule module,
      Provider<NotificationListViewConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationListUiFilter get() {
    // The configuration is read on every call before the module runs, so a failure in its provider
    // surfaces here.
    return provideNotificationListFilter(module, configurationProvider.get());
  }

  public static NotificationListModule_ProvideNotificationListFilterFactory create(
      NotificationListModule module,
      Provider<NotificationListViewConfiguration> configurationProvider) {
    return new NotificationListModule_ProvideNotificationListFilterFactory(module, configurationProvider);
  }

  public static NotificationListUiFilter provideNotificationListFilter(
      NotificationListModule instance, NotificationListViewConfiguration configuration) {
    // Guarantees a non-null filter or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListFilter(configuration));
  }
}
