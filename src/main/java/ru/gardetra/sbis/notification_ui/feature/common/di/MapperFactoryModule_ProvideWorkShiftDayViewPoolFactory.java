/*
 * Supplies a WorkShiftDayViewPool from a themed context and two integer limits, maximum days and
 * maximum notifications, passed to the module's provideWorkShiftDayViewPool. It mirrors the
 * product item pool factory with days in place of products. Each get re-resolves all three
 * providers and calls the module again.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideWorkShiftDayViewPoolFactory implements Factory<WorkShiftDayViewPool> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Both limits are Integer providers kept apart only by their Named qualifiers; passing them to
   * the constructor in swapped order would still compile.
   */
  private final Provider<Integer> maxDaysProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideWorkShiftDayViewPoolFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxDaysProvider,
      Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxDaysProvider = maxDaysProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public WorkShiftDayViewPool get() {
    // Arguments resolve left to right, context, days, then notifications; a null Integer fails at
    // unboxing before the module runs.
    return provideWorkShiftDayViewPool(module, contextProvider.get(), maxDaysProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideWorkShiftDayViewPoolFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxDaysProvider, Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideWorkShiftDayViewPoolFactory(module, contextProvider, maxDaysProvider, maxNotificationsProvider);
  }

  public static WorkShiftDayViewPool provideWorkShiftDayViewPool(MapperFactoryModule module,
      SbisThemedContext context, int maxDays, int maxNotifications) {
    // checkNotNullFromProvides makes a null pool from the module throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWorkShiftDayViewPool(context, maxDays, maxNotifications));
  }
}
