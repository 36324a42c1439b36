/*
 * Fills the two setter-injected dependencies of NotificationSyncAdapter. injectMembers takes a
 * value from each Provider and passes it through the static helpers, which call the adapter's
 * setters: first the NotificationsService dependency provider, then NetworkUtils. The static
 * create method only wraps the constructor, and each helper can also set a single dependency on
 * its own.
 */
package ru.gardetra.sbis.notification.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.notices.generated.NotificationsService;

@DaggerGenerated
@QualifierMetadata
public final class NotificationSyncAdapter_MembersInjector implements MembersInjector<NotificationSyncAdapter> {
  private final Provider<DependencyProvider<NotificationsService>> notificationServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NotificationSyncAdapter_MembersInjector(
      Provider<DependencyProvider<NotificationsService>> notificationServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<NotificationSyncAdapter> create(
      Provider<DependencyProvider<NotificationsService>> notificationServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NotificationSyncAdapter_MembersInjector(notificationServiceProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationSyncAdapter instance) {
    // The providers are queried on every call, so whether instances are shared across adapters
    // depends on how those providers are scoped.
    injectSetDocumentCacheService(instance, notificationServiceProvider.get());
    injectSetNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectSetDocumentCacheService(NotificationSyncAdapter instance,
      DependencyProvider<NotificationsService> provider) {
    instance.setDocumentCacheService(provider);
  }

  public static void injectSetNetworkUtils(NotificationSyncAdapter instance,
      NetworkUtils networkUtils) {
    instance.setNetworkUtils(networkUtils);
  }
}
