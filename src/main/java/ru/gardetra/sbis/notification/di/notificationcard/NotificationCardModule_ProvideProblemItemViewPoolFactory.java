/*
 * Dagger factory that builds the view pool for problem-list items. Its get() first obtains a
 * LimitedStringListItemViewFactory from its provider, then hands it to the module's
 * provideProblemItemViewPool through the static helper of the same name. The pool therefore
 * depends on the item-view factory binding, and @ScopeMetadata ties this binding to
 * NotificationCardScope.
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
public final class NotificationCardModule_ProvideProblemItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  private final NotificationCardModule module;

  private final Provider<LimitedStringListItemViewFactory> viewFactoryProvider;

  public NotificationCardModule_ProvideProblemItemViewPoolFactory(NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> viewFactoryProvider) {
    this.module = module;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // The view-factory provider is resolved before the module method runs, so a failure while
    // building that dependency surfaces here before any pool is made.
    return provideProblemItemViewPool(module, viewFactoryProvider.get());
  }

  public static NotificationCardModule_ProvideProblemItemViewPoolFactory create(
      NotificationCardModule module,
      Provider<LimitedStringListItemViewFactory> viewFactoryProvider) {
    return new NotificationCardModule_ProvideProblemItemViewPoolFactory(module, viewFactoryProvider);
  }

  public static LimitedStringListItemViewPool provideProblemItemViewPool(
      NotificationCardModule instance, LimitedStringListItemViewFactory viewFactory) {
    // Being static, it can be called with an already-resolved view factory and no Provider. A null
    // pool from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemItemViewPool(viewFactory));
  }
}
