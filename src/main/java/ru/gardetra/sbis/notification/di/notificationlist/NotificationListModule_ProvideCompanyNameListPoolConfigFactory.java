/*
 * Supplies the LimitedStringListPoolConfig for company names by passing the company cap and the
 * notification cap to NotificationListModule. Both caps come from Integer providers read at get()
 * time and unboxed to int. The module's result is null-checked before it is returned.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationListModule_ProvideCompanyNameListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  private final NotificationListModule module;

  /**
   * Both caps are Provider<Integer>, so only argument order in the constructor and create tells
   * maxCompany apart from maxNotifications.
   */
  private final Provider<Integer> maxCompanyProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public NotificationListModule_ProvideCompanyNameListPoolConfigFactory(
      NotificationListModule module, Provider<Integer> maxCompanyProvider,
      Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxCompanyProvider = maxCompanyProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // A null from either Integer provider fails here during unboxing, before the module runs.
    return provideCompanyNameListPoolConfig(module, maxCompanyProvider.get(), maxNotificationsProvider.get());
  }

  public static NotificationListModule_ProvideCompanyNameListPoolConfigFactory create(
      NotificationListModule module, Provider<Integer> maxCompanyProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new NotificationListModule_ProvideCompanyNameListPoolConfigFactory(module, maxCompanyProvider, maxNotificationsProvider);
  }

  public static LimitedStringListPoolConfig provideCompanyNameListPoolConfig(
      NotificationListModule module, int maxCompany, int maxNotifications) {
    // If the module returns null, a NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideCompanyNameListPoolConfig(maxCompany, maxNotifications));
  }
}
