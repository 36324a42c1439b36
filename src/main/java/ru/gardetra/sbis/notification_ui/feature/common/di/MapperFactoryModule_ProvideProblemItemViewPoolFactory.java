/*
 * Supplies a LimitedStringListItemViewPool by handing a view factory and two integer limits, all
 * read from providers, to the module's provideProblemItemViewPool. The limits arrive as Integer
 * and are unboxed into ints, so a null from either provider throws NullPointerException. The
 * module's result passes through Dagger's null check. Nothing is cached, so each get builds its
 * inputs and asks the module again.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideProblemItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  private final MapperFactoryModule module;

  private final Provider<LimitedStringListItemViewFactory> viewFactoryProvider;

  /**
   * Both limit providers have type Provider<Integer>. Only their order in the constructor and in
   * create separates maxProblem from maxNotifications, so a swap compiles and silently exchanges
   * the two limits.
   */
  private final Provider<Integer> maxProblemProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideProblemItemViewPoolFactory(MapperFactoryModule module,
      Provider<LimitedStringListItemViewFactory> viewFactoryProvider,
      Provider<Integer> maxProblemProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.viewFactoryProvider = viewFactoryProvider;
    this.maxProblemProvider = maxProblemProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // The view factory is fetched first, then maxProblem, then maxNotifications, matching the
    // module method's parameter order.
    return provideProblemItemViewPool(module, viewFactoryProvider.get(), maxProblemProvider.get(), maxNotificationsProvider.get());
  }

  /**
   * Same argument order as the constructor; calls no provider.
   */
  public static MapperFactoryModule_ProvideProblemItemViewPoolFactory create(
      MapperFactoryModule module, Provider<LimitedStringListItemViewFactory> viewFactoryProvider,
      Provider<Integer> maxProblemProvider, Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideProblemItemViewPoolFactory(module, viewFactoryProvider, maxProblemProvider, maxNotificationsProvider);
  }

  public static LimitedStringListItemViewPool provideProblemItemViewPool(MapperFactoryModule instance,
      LimitedStringListItemViewFactory viewFactory, int maxProblem, int maxNotifications) {
    // A null pool from the module is turned into a NullPointerException here instead of being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemItemViewPool(viewFactory, maxProblem, maxNotifications));
  }
}
