/*
 * Supplies a WorkShiftDayViewPoolConfig from one integer limit, the maximum notifications, through
 * the module's provideWorkShiftDayViewPoolConfig. Each get reads that provider and calls the
 * module again.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPoolConfig;

/**
 * The Named qualifier metadata reflects that the integer input is told apart by name rather than
 * by type, since several inputs in these factories are plain Integers.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideWorkShiftDayViewPoolConfigFactory implements Factory<WorkShiftDayViewPoolConfig> {
  private final MapperFactoryModule module;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideWorkShiftDayViewPoolConfigFactory(MapperFactoryModule module,
      Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public WorkShiftDayViewPoolConfig get() {
    // The boxed Integer is unboxed to int; a null from the provider throws NullPointerException
    // before the module runs.
    return provideWorkShiftDayViewPoolConfig(module, maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideWorkShiftDayViewPoolConfigFactory create(
      MapperFactoryModule module, Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideWorkShiftDayViewPoolConfigFactory(module, maxNotificationsProvider);
  }

  public static WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig(
      MapperFactoryModule module, int maxNotifications) {
    // A null config from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWorkShiftDayViewPoolConfig(maxNotifications));
  }
}
