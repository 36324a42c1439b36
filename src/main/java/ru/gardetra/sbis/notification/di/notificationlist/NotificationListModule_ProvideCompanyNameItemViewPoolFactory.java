/*
 * Supplies the LimitedStringListItemViewPool for company names. NotificationListModule builds the
 * pool from a view factory and two integer limits, a company cap and a notification cap. The
 * limits arrive as Provider<Integer> and are unboxed to int before the module call, and the result
 * is null-checked. The company name list pool config factory takes the same pair of limits.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationListModule_ProvideCompanyNameItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  private final NotificationListModule module;

  private final Provider<LimitedStringListItemViewFactory> viewFactoryProvider;

  /**
   * Both limit fields share the type Provider<Integer>. Only constructor argument order decides
   * which value lands in which parameter, so swapping them in a call to create silently swaps the
   * limits.
   */
  private final Provider<Integer> maxCompanyProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public NotificationListModule_ProvideCompanyNameItemViewPoolFactory(
      NotificationListModule module,
      Provider<LimitedStringListItemViewFactory> viewFactoryProvider,
      Provider<Integer> maxCompanyProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.viewFactoryProvider = viewFactoryProvider;
    this.maxCompanyProvider = maxCompanyProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // Unboxing happens on this line: if either Integer provider returns null, a
    // NullPointerException is thrown before the module is called.
    return provideCompanyNameItemViewPool(module, viewFactoryProvider.get(), maxCompanyProvider.get(), maxNotificationsProvider.get());
  }

  public static NotificationListModule_ProvideCompanyNameItemViewPoolFactory create(
      NotificationListModule module,
      Provider<LimitedStringListItemViewFactory> viewFactoryProvider,
      Provider<Integer> maxCompanyProvider, Provider<Integer> maxNotificationsProvider) {
    return new NotificationListModule_ProvideCompanyNameItemViewPoolFactory(module, viewFactoryProvider, maxCompanyProvider, maxNotificationsProvider);
  }

  public static LimitedStringListItemViewPool provideCompanyNameItemViewPool(
      NotificationListModule module, LimitedStringListItemViewFactory viewFactory, int maxCompany,
      int maxNotifications) {
    return Preconditions.checkNotNullFromProvides(module.provideCompanyNameItemViewPool(viewFactory, maxCompany, maxNotifications));
  }
}
