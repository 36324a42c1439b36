/*
 * Dagger Factory for the company-name LimitedStringListItemViewPool binding. On each get() it asks
 * its provider for a LimitedStringListItemViewFactory, passes it to provideCompanyNameItemViewPool
 * on the held module, and null-checks the result. Nothing is cached here, so each call creates a
 * new pool.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideCompanyNameItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  private final NotificationCardModule module;

  // The Provider type carries no qualifier, so nothing in this class ensures it yields the
  // company-name-styled factory rather than the problems one. Correct wiring falls on whoever
  // builds this factory.
  private final Provider<LimitedStringListItemViewFactory> notificationItemViewFactoryProvider;

  public NotificationCardModule_ProvideCompanyNameItemViewPoolFactory(
      NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> notificationItemViewFactoryProvider) {
    this.module = module;
    this.notificationItemViewFactoryProvider = notificationItemViewFactoryProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // The item-view factory is resolved anew on each call, then handed to the module method.
    return provideCompanyNameItemViewPool(module, notificationItemViewFactoryProvider.get());
  }

  public static NotificationCardModule_ProvideCompanyNameItemViewPoolFactory create(
      NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> notificationItemViewFactoryProvider) {
    return new NotificationCardModule_ProvideCompanyNameItemViewPoolFactory(module, notificationItemViewFactoryProvider);
  }

  public static LimitedStringListItemViewPool provideCompanyNameItemViewPool(
      NotificationCardModule instance,
      LimitedStringListItemViewFactory notificationItemViewFactory) {
    // Throws rather than returning null when the module yields no pool.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameItemViewPool(notificationItemViewFactory));
  }
}
