/*
 * Dagger factory for the WorkShiftDayViewPoolConfig of a notification card. It has no injected
 * dependencies and only forwards get() to the module's provideWorkShiftDayViewPoolConfig through
 * the static helper, which rejects a null config.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory implements Factory<WorkShiftDayViewPoolConfig> {
  private final NotificationCardModule module;

  public NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory(
      NotificationCardModule module) {
    this.module = module;
  }

  @Override
  public WorkShiftDayViewPoolConfig get() {
    // No provider feeds this call, so every value in the config comes from the module method
    // itself, and each call invokes that method again.
    return provideWorkShiftDayViewPoolConfig(module);
  }

  public static NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory create(
      NotificationCardModule module) {
    return new NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory(module);
  }

  public static WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig(
      NotificationCardModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkShiftDayViewPoolConfig());
  }
}
